/*
 * Declares an empty final class with no boolean resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$bool {
}
