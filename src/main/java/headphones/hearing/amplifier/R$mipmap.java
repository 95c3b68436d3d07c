/*
 * Declares an empty final class with no mipmap resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$mipmap {
}
