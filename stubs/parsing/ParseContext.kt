// Stand-in for DivKit's JSON parsing (in Yandex Mobile Ads, not served), renamed: the parsing environment; bad
// values are reported to its logger.
package parsing

open class ParseContext(@JvmField val logger: ParsingErrorLogger) {
    fun logger(): ParsingErrorLogger = logger

    /** The receiver of read errors that TemplateFieldParser hands to the reader calls. */
    fun resolver(): ParsingErrorLogger = logger
}
