/*
 * Supplies converters from strings or loose values to typed values for field readers: enum lookups
 * by lower-cased constant name, string wrappers, a strict boolean, and numeric converters that
 * accept a Number or a numeric String. Each type exposes its converter as a function value under
 * FROM_STRING, converter or fromString(), so it can be passed wherever a (String) -> T? or (Any)
 * -> T? is expected.
 */
package app.json

/** Reads an enum value from its lower-case name; another string gives null. */
inline fun <reified E : Enum<E>> enumFromString(): (String) -> E? =
    { value -> enumValues<E>().firstOrNull { it.name.lowercase() == value } }

/** A number, or a string holding one. */
private fun number(value: Any): Number? = value as? Number ?: (value as? String)?.toDoubleOrNull()

/**
 * The lookup lower-cases the constant name but not the input, so "left" gives LEFT while "Left"
 * gives null.
 */
enum class HorizontalAlignment {
    LEFT, CENTER, RIGHT, START, END;

    companion object { @JvmField val FROM_STRING = enumFromString<HorizontalAlignment>() }
}

enum class VerticalAlignment {
    TOP, CENTER, BOTTOM, BASELINE;

    companion object { @JvmField val FROM_STRING = enumFromString<VerticalAlignment>() }
}

enum class SizeUnit {
    DP, SP, PX;

    companion object { @JvmField val converter = enumFromString<SizeUnit>() }
}

enum class Gravity {
    START, CENTER, END, TOP, BOTTOM;

    companion object { @JvmField val converter = enumFromString<Gravity>() }
}

/**
 * fromString() builds a new lookup lambda on every call instead of keeping one in a field.
 */
enum class AlignmentKind {
    START, CENTER, END;

    companion object { fun fromString() = enumFromString<AlignmentKind>() }
}

/** A value given as any string. */
class StringParser(@JvmField val value: String) {
    companion object {
        @JvmField val FROM_STRING: (String) -> StringParser = { StringParser(it) }
        fun converter() = FROM_STRING
    }
}

/** A value given as "true" or "false". */
class BoolParser(@JvmField val value: Boolean) {
    companion object {
        /**
         * toBooleanStrictOrNull is case-sensitive, so only "true" and "false" give a BoolParser,
         * and "TRUE" gives null.
         */
        @JvmField val FROM_STRING: (String) -> BoolParser? = { it.toBooleanStrictOrNull()?.let(::BoolParser) }
        fun converter() = FROM_STRING
    }
}

/** A mode named by any string. */
class Mode(@JvmField val value: String) {
    companion object {
        @JvmField val converter: (String) -> Mode = { Mode(it) }
        fun converter() = converter
    }
}

/** A kind of value named by any string. */
class ValueKind(@JvmField val value: String) {
    companion object { fun fromString(): (String) -> ValueKind = { ValueKind(it) } }
}

/** A number or numeric string as a double. */
object NumberParser { fun converter(): (Any) -> Double? = { number(it)?.toDouble() } }

/** A number or numeric string as an int. */
object IntParser { fun converter(): (Any) -> Int? = { number(it)?.toInt() } }

/** A number or numeric string of milliseconds as a long. */
object DurationParser { fun converter(): (Any) -> Long? = { number(it)?.toLong() } }
