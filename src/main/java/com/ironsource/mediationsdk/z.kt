/*
 * One static entry point, o, validates three named arguments and returns the logger of the third,
 * which must be a ParseContext or the cast throws ClassCastException.
 */
package com.ironsource.mediationsdk

import checks.ArgumentChecks
import parsing.ParseContext
import parsing.ParsingErrorLogger

/** The field readers' argument checks that also give the parse context's logger. */
object z {
    /** Checks the three arguments; gives the logger of the context passed third. */
    @JvmStatic
    fun o(first: Any?, firstName: String, second: Any?, secondName: String, third: Any?, thirdName: String): ParsingErrorLogger {
        ArgumentChecks.checkParameters(first, firstName, second, secondName, third, thirdName)
        return (third as ParseContext).logger
    }
}
