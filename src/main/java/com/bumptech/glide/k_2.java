package com.bumptech.glide;

/** A node of a LinkedQueue: d holds the value, e the next node. */
public final class k_2 {
    public Object d;
    public k_2 e;

    public k_2(Object value) {
        this.d = value;
    }
}
