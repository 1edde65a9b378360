package app.core;

import kotlin.jvm.functions.Function1;

/** A one-argument callback; every instance is a Kotlin Function1. */
public interface ValueCallback extends Function1 {
}
