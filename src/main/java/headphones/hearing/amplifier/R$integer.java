/*
 * Declares an empty final class with no integer resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$integer {
}
