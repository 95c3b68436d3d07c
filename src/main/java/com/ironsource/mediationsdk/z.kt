package com.ironsource.mediationsdk

import checks.ArgumentChecks
import parsing.ParseContext
import parsing.ParsingErrorLogger

/** The field readers' argument checks under the name JsonFieldResolver calls them by. */
object z {
    @JvmStatic
    fun t(first: Any?, firstName: String, second: Any?, secondName: String, third: Any?, thirdName: String) =
        ArgumentChecks.checkParameters(first, firstName, second, secondName, third, thirdName)

    /** The same checks; gives the logger of the context passed third. */
    @JvmStatic
    fun o(first: Any?, firstName: String, second: Any?, secondName: String, third: Any?, thirdName: String): ParsingErrorLogger {
        ArgumentChecks.checkParameters(first, firstName, second, secondName, third, thirdName)
        return (third as ParseContext).logger
    }
}
