// Stand-in for DivKit's JSON parsing (in Yandex Mobile Ads, not served), renamed: the error logger and exception.
package parsing

/** Receives what a field reader could not read; the reader then goes on with null or its default. */
fun interface ParsingErrorLogger {
    fun logError(e: Exception)
}

/** A field that is missing where it is required, or whose value does not convert or validate. */
class ParsingException(message: String, cause: Throwable? = null) : Exception(message, cause)
