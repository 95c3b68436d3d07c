/*
 * Appends listeners in constant time by keeping a tail reference; walkers start at head, which
 * holds the first QueueNode.
 */
package collection;

/** A singly linked list of listeners walked from head; new entries go to the tail. */
public final class LinkedQueue {
    public Object head;
    private QueueNode tail;

    public LinkedQueue(int capacity, int flags) {
    }

    public final void addListener(Object listener) {
        QueueNode node = new QueueNode(listener);
        // A null tail means the queue is empty, so the first node also becomes head.
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
        }
        tail = node;
    }

    public final void clear() {
        head = null;
        tail = null;
    }
}
