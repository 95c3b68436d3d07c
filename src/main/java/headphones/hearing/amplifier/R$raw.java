/*
 * Declares an empty final class with no raw resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$raw {
}
