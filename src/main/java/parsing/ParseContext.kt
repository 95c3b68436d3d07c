package parsing

/** What every field reader gets besides the key and the JSON object: where bad values are reported. */
open class ParseContext(@JvmField val logger: ParsingErrorLogger) {
    fun logger(): ParsingErrorLogger = logger

    /** The receiver of read errors that TemplateFieldParser hands to the reader calls. */
    fun resolver(): ParsingErrorLogger = logger
}
