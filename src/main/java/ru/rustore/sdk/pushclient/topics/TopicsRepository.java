/*
 * Declares topic operations: two suspending calls that take a Continuation, and a synchronous
 * getter that returns a list.
 */
package ru.rustore.sdk.pushclient.topics;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.core.IpcClient;

public interface TopicsRepository {
    Object fetchTopics(Continuation continuation);

    List<IpcClient> getTopics();

    Object syncTopics(Continuation continuation);
}
