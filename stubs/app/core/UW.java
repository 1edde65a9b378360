// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection.
package app.core;

import kotlin.coroutines.Continuation;

public interface UW {
    /** onPostScroll(consumed, available, source): the part of the packed offset available that this connection used. */
    long W(long consumed, long available, int source);

    /** onPostFling(consumed, available): the velocity this connection used, as a suspend call. */
    Object z(long consumed, long available, Continuation<? super Ns0> continuation);
}
