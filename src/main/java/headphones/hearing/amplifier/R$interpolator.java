/*
 * Declares an empty final class with no interpolator resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$interpolator {
}
