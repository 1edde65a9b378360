// Stand-in for the push SDK's obfuscated continuation type (m.k) that awaited results resume.
package ru.rustore.sdk.pushclient.m;

import kotlin.coroutines.Continuation;

public interface k extends Continuation<Object> {
}
