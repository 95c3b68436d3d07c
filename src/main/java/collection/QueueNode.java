/*
 * Mutable list node whose next is null on the last node.
 */
package collection;

/** A node of a LinkedQueue: the value it holds and the next node. */
public final class QueueNode {
    public Object value;
    public QueueNode next;

    public QueueNode(Object value) {
        this.value = value;
    }
}
