package fc;

/** Names a delegated property when its delegate is set from Java. */
public final class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
