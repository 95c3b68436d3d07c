/*
 * Declares an empty final class with no font resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$font {
}
