/*
 * Declares an empty final class with no array resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$array {
}
