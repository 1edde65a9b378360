package app.core;

import kotlin.jvm.functions.Function0;

/** A no-argument callback; every instance is a Kotlin Function0. */
public interface ValueProvider extends Function0 {
}
