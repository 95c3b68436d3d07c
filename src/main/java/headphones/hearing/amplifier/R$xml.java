/*
 * Declares an empty final class with no XML resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$xml {
}
