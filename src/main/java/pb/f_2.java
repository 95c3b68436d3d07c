package pb;

/** A pair of values (c, d). */
public final class f_2 {
    public final Object c;
    public final Object d;

    public f_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
