/*
 * Declares an empty final class with no animator resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$animator {
}
