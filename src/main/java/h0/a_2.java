/*
 * Exposes one shared instance, created when the class loads, through field a.
 */
package h0;

/** Holder of the app-wide ad settings. */
public final class a_2 {
    public static final com.velvovik.internal.impl.a_2 a = new com.velvovik.internal.impl.a_2();
}
