package fc;

/** A delegated property, as Java hands it to the delegate's setter. */
public final class l_2 {
}
