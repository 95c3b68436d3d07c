/*
 * Declares an empty final class with no menu resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$menu {
}
