// Stand-in for DivKit's JSON parsing (in Yandex Mobile Ads, not served), renamed: converters from a raw JSON
// value to a field's type, under each name the readers use.
package conversion

import android.net.Uri

object Converters {
    @JvmField val NUMBER_TO_INT: (Number) -> Int = { it.toInt() }
    @JvmField val NUMBER_TO_LONG: (Number) -> Long = { it.toLong() }
    @JvmField val NUMBER_TO_DOUBLE: (Number) -> Double = { it.toDouble() }

    /** true/false, 1/0 or "true"/"false"; anything else does not convert. */
    @JvmField val ANY_TO_BOOLEAN: (Any) -> Boolean? = {
        when (it) {
            is Boolean -> it
            is Number -> when (it.toInt()) { 0 -> false; 1 -> true; else -> null }
            is String -> it.toBooleanStrictOrNull()
            else -> null
        }
    }
    @JvmField val STRING_TO_URI: (String) -> Uri = { Uri.parse(it) }

    @JvmField val STRING: (String) -> String = { it }
    @JvmField val ANY: (Any) -> Any = { it }
    @JvmField val INT = NUMBER_TO_INT
    @JvmField val DOUBLE = NUMBER_TO_DOUBLE
    @JvmField val toInt = NUMBER_TO_INT
    @JvmField val toDouble = NUMBER_TO_DOUBLE
    @JvmField val toBoolean = ANY_TO_BOOLEAN
    @JvmField val toFlag = ANY_TO_BOOLEAN
    @JvmField val toInteger = NUMBER_TO_INT
    @JvmField val toDecimal = NUMBER_TO_DOUBLE
}

typealias ValueType = Converters
