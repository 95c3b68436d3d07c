/*
 * Declares an empty final class with no plurals resource identifier constants.
 */
package headphones.hearing.amplifier;

public final class R$plurals {
}
