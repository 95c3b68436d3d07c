/*
 * Throws a NullPointerException naming the first of three arguments that is null, checking them in
 * order.
 */
package checks

/** Non-null checks of a field reader's arguments. */
object ArgumentChecks {
    @JvmStatic
    fun checkParameters(first: Any?, firstName: String, second: Any?, secondName: String, third: Any?, thirdName: String) {
        // A null second argument named "key", for example, throws with a message ending in ":
        // key", and the third argument is never checked.
        if (first == null) throw NullPointerException("Parameter specified as non-null is null: $firstName")
        if (second == null) throw NullPointerException("Parameter specified as non-null is null: $secondName")
        if (third == null) throw NullPointerException("Parameter specified as non-null is null: $thirdName")
    }
}
