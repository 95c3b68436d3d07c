/*
 * Mutable fields with no range checks; a new instance starts with both fields at 0.
 */
package targeting;

/** The user's targeting the app may set: age in years and gender (1 male, 2 female), 0 unknown. */
public final class TargetingOptions {
    public int age;
    public int gender;
}
