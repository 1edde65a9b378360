package app.core;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/** A node of a lock-free list whose removal is marked by RemovedNotice. */
public class NoticeItem extends LockFreeLinkedListNode {
}
