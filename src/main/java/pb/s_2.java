package pb;

/** The one value of callbacks that carry no value. */
public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
