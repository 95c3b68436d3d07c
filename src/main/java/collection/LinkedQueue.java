package collection;

import com.bumptech.glide.k_2;

/** A singly linked list of listeners walked from head; new entries go to the tail. */
public final class LinkedQueue {
    public Object head;
    private k_2 tail;

    public LinkedQueue(int capacity, int flags) {
    }

    public final void addListener(Object listener) {
        k_2 node = new k_2(listener);
        if (tail == null) {
            head = node;
        } else {
            tail.e = node;
        }
        tail = node;
    }

    public final void clear() {
        head = null;
        tail = null;
    }
}
