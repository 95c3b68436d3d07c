/*
 * Turns one keyed entry of a JSONObject into a parsed template value, with the integer kind fixed
 * at construction choosing the reader, converter, validator and fallback. invoke is the entry
 * point: it reads object-valued kinds itself, forwards scalar and expression kinds to parseValue,
 * and forwards list kinds to parseList, which switch on the same kind again. Every branch passes
 * the context's resolver, and the object and list reads also pass the context itself. kind is the
 * only declared field, so the shared instances in the companion can be reused across calls.
 */
package app.json

import kotlin.jvm.internal.Lambda
import parsing.JsonFieldReader
import parsing.ReadOption
import org.json.JSONObject
import parsing.ParseContext
import expressions.Expression as ResolvedValue
import kotlin.jvm.functions.Function3
import conversion.ValueType

/** Reads one template field from JSON; [kind] selects which field and how it is read. */
class TemplateFieldParser(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<String, JSONObject, ParseContext, Any?> {
    /**
     * Returns Any? because branches yield different types: an expression from parseValue, a List
     * from parseList, or a parsed object such as Transition or Margin.
     */
    override fun invoke(key: String, json: JSONObject, env: ParseContext): Any? {
        // Each kind must be routed to the helper that names it. parseValue and parseList both end
        // in else branches, so a kind sent to the wrong helper would not fail: it would be read as
        // a number or as a Radius list.
        return when (kind) {
            // Kinds 0–4 are handled entirely by parseValue. For example, PARSER_2 reads a
            // validated int and yields INT_DEFAULT when the reader returns null.
            0, 1, 2, 3, 4 -> parseValue(key, json, env)
            // When readOptionalObject returns null, the result here is TRANSITION_DEFAULT from
            // DefaultValues. The other object kinds with a fallback take theirs from
            // FallbackValues.
            5 -> env.let { context: ParseContext ->
                val transition = JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Transition.creator(),
                    context.resolver(),
                    context
                ) as Transition?

                transition ?: DefaultValues.TRANSITION_DEFAULT
            }
            // Kind 6 sits among the object kinds but is an optional validated int, read in
            // parseValue with EasingDefaults.VALIDATOR.
            6 -> parseValue(key, json, env)
            // No fallback for Placement: a null from the reader is returned as is, so callers of
            // PARSER_7 must accept null.
            7 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Placement.creator(),
                    context.resolver(),
                    context
                ) as Placement?
            }
            // A null read becomes PADDING_DEFAULT, so PARSER_8 returns the default rather than
            // null.
            8 -> env.let { context: ParseContext ->
                val padding = JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Padding.creator(),
                    context.resolver(),
                    context
                ) as Padding?

                padding ?: FallbackValues.PADDING_DEFAULT
            }
            // The list kinds 9, 16, 19, 20 and 22 go to parseList, which applies a validator per
            // list and supplies no default.
            9 -> parseList(key, json, env)
            // As with Padding, a null from the reader is replaced by INSETS_DEFAULT.
            10 -> env.let { context: ParseContext ->
                val insets = JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Insets.creator(),
                    context.resolver(),
                    context
                ) as Insets?
                insets
                    ?: FallbackValues.INSETS_DEFAULT
            }
            // A Dimension object with no default, so null passes through. Kinds 9 and 20 read
            // lists of the same Dimension type in parseList.
            11 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Dimension.creator(),
                    context.resolver(),
                    context
                ) as Dimension?
            }
            // Kinds 12–15 are parseValue reads: a string and a bool through converters, a
            // validated double with a default, and an untyped value.
            12, 13, 14, 15 -> parseValue(key, json, env)
            16 -> parseList(key, json, env)
            // Margin falls back to MARGIN_DEFAULT when the reader returns null.
            17 -> env.let { context: ParseContext ->
                val margin = JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Margin.creator(),
                    context.resolver(),
                    context
                ) as Margin?

                margin ?: FallbackValues.MARGIN_DEFAULT
            }
            // Kind 18 is an optional int checked by FallbackValues.INT_VALIDATOR, with no default.
            18 -> parseValue(key, json, env)
            // Kind 19 reads an Alpha list and kind 20 a Dimension list.
            19, 20 -> parseList(key, json, env)
            // Alignment object; the result is null when the reader returns null.
            21 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Alignment.creator(),
                    context.resolver(),
                    context
                ) as Alignment?
            }
            // parseList has no named branch for kind 22, so its else branch serves it and reads a
            // Radius list.
            22 -> parseList(key, json, env)
            23 -> parseValue(key, json, env)
            // Transform object; the result is null when the reader returns null.
            24 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Transform.creator(),
                    context.resolver(),
                    context
                ) as Transform?
            }
            // In parseValue, kind 28 reaches the else branch and is read as a number with
            // NUMBER_DEFAULT. The branch below catches kind 29 and every other unnamed kind, reads
            // a Tint and falls back to TINT_DEFAULT.
            25, 26, 27, 28 -> parseValue(key, json, env)
            else -> env.let { context: ParseContext ->
                val color = JsonFieldReader.readOptionalObject(
                    json,
                    key,
                    Tint.creator(),
                    context.resolver(),
                    context
                ) as Tint?
                color
                    ?: FallbackValues.TINT_DEFAULT
            }
        }
    }

    /**
     * Branches differ in three ways: typing by a ValueType or by a converter, an optional
     * validator, and whether a null read is replaced by a default. Only the kinds without a
     * default can yield null. Any kind without its own branch, such as 28, is read as a number.
     */
    fun parseValue(key: String, json: JSONObject, env: ParseContext): ResolvedValue<*>? {
        return when (kind) {
            // Kind 0 converts through NumberParser with NUMBER_OPTION and may return null. Kind 28
            // uses the same converter but takes its option and default from FallbackValues.
            0 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalExpression(
                    json,
                    key,
                    NumberParser.converter(),
                    context.resolver(),
                    DefaultValues.NUMBER_OPTION
                )
            }
            // The default is kept in a local so the same value is given to the reader and used for
            // the null fallback.
            1 -> env.let { context: ParseContext ->
                val defaultValue = DefaultValues.STRING_DEFAULT

                JsonFieldReader.readWithDefault(json, key, ValueType.STRING, context.resolver(), defaultValue, ReadOption.STRING)
                    ?: defaultValue
            }
            // INT_DEFAULT is passed to the reader and is also substituted if the reader still
            // returns null.
            2 -> env.let { context: ParseContext ->
                JsonFieldReader.readValidatedWithDefault(
                    json,
                    key,
                    ValueType.INT,
                    DefaultValues.INT_VALIDATOR,
                    context.resolver(),
                    DefaultValues.INT_DEFAULT,
                    ReadOption.INT
                ) ?: DefaultValues.INT_DEFAULT
            }
            // Kind 3 reads a double with no validator and uses DOUBLE_DEFAULT from DefaultValues
            // as its fallback.
            3 -> env.let { context: ParseContext ->
                JsonFieldReader.readWithDefault(
                    json,
                    key,
                    ValueType.DOUBLE,
                    context.resolver(),
                    DefaultValues.DOUBLE_DEFAULT,
                    ReadOption.DOUBLE
                )
                    ?: DefaultValues.DOUBLE_DEFAULT
            }
            // Kinds 4, 6 and 18 share this shape, an optional validated int, and differ only in
            // the validator. None has a default, so each may return null.
            4 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalValidated(
                    json,
                    key,
                    ValueType.INT,
                    DefaultValues.OPTIONAL_INT_VALIDATOR,
                    context.resolver(),
                    ReadOption.INT
                )
            }
            6 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalValidated(
                    json,
                    key,
                    ValueType.INT,
                    EasingDefaults.VALIDATOR,
                    context.resolver(),
                    ReadOption.INT
                )
            }
            // Kinds 12 and 13 type the value with a converter, StringParser or BoolParser, instead
            // of a ValueType. Each uses its own parser option from FallbackValues.
            12 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalExpression(
                    json,
                    key,
                    StringParser.converter(),
                    context.resolver(),
                    FallbackValues.STRING_PARSER_OPTION
                )
            }
            13 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalExpression(
                    json,
                    key,
                    BoolParser.converter(),
                    context.resolver(),
                    FallbackValues.BOOL_PARSER_OPTION
                )
            }
            14 -> env.let { context: ParseContext ->
                val fixedColor = JsonFieldReader.readValidatedWithDefault(
                    json, key, ValueType.DOUBLE,
                    FallbackValues.DOUBLE_VALIDATOR,
                    context.resolver(),
                    FallbackValues.DOUBLE_DEFAULT,
                    ReadOption.DOUBLE
                )
                // A null read is replaced by DOUBLE_DEFAULT from FallbackValues, not by the
                // DefaultValues one used by kind 3.
                fixedColor ?: FallbackValues.DOUBLE_DEFAULT
            }
            // Kind 15 reads an untyped value through ValueType.ANY and ReadOption.ANY, with no
            // validator and no default.
            15 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalExpression(
                    json,
                    key,
                    ValueType.ANY,
                    context.resolver(),
                    ReadOption.ANY
                )
            }
            18 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalValidated(
                    json,
                    key,
                    ValueType.INT,
                    FallbackValues.INT_VALIDATOR,
                    context.resolver(),
                    ReadOption.INT
                )
            }
            // Kind 23 uses the same string typing as kind 1 but has no default, so it may return
            // null.
            23 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalExpression(json, key, ValueType.STRING, context.resolver(), ReadOption.STRING)
            }
            // Kinds 25, 27 and 28 pass a converter, a default and an option from FallbackValues,
            // then apply the default again to a null result.
            25 -> env.let { context: ParseContext ->
                val strokeWidth = JsonFieldReader.readWithDefault(
                    json, key, IntParser.converter(),
                    context.resolver(),
                    FallbackValues.INT_PARSER_DEFAULT,
                    FallbackValues.INT_PARSER_OPTION
                )
                strokeWidth ?: FallbackValues.INT_PARSER_DEFAULT
            }
            // Kind 26 reads an int checked by INT_RANGE_VALIDATOR, with INT_DEFAULT as its
            // fallback.
            26 -> env.let { context: ParseContext ->
                val border = JsonFieldReader.readValidatedWithDefault(
                    json, key, ValueType.INT, FallbackValues.INT_RANGE_VALIDATOR,
                    context.resolver(),
                    FallbackValues.INT_DEFAULT,
                    ReadOption.INT
                )
                border ?: FallbackValues.INT_DEFAULT
            }
            27 -> env.let { context: ParseContext ->
                val duration = JsonFieldReader.readWithDefault(
                    json, key, DurationParser.converter(),
                    context.resolver(),
                    FallbackValues.DURATION_DEFAULT,
                    FallbackValues.DURATION_OPTION
                )
                duration ?: FallbackValues.DURATION_DEFAULT
            }
            else -> env.let { context: ParseContext ->
                val fixedColor = JsonFieldReader.readWithDefault(
                    json, key, NumberParser.converter(),
                    context.resolver(),
                    FallbackValues.NUMBER_DEFAULT,
                    FallbackValues.NUMBER_OPTION
                )
                // The fallback covers kind 28: if the reader returns null, PARSER_28 yields
                // NUMBER_DEFAULT.
                fixedColor ?: FallbackValues.NUMBER_DEFAULT
            }
        }
    }

    /**
     * Each branch pairs an item creator with a list validator and passes the context along with
     * its resolver, as the object reads in invoke do. A null from the reader is returned
     * unchanged.
     */
    fun parseList(key: String, json: JSONObject, env: ParseContext): List<Any>? {
        return when (kind) {
            // Kinds 9 and 20 both build Dimension items but check the list with different
            // validators: DIMENSION_LIST_VALIDATOR here, DIMENSION_ITEMS_VALIDATOR for kind 20.
            9 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalList(
                    json,
                    key,
                    Dimension.creator(),
                    FallbackValues.DIMENSION_LIST_VALIDATOR,
                    context.resolver(),
                    context
                )
            }
            16 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalList(
                    json,
                    key,
                    Opacity.creator(),
                    FallbackValues.OPACITY_LIST_VALIDATOR,
                    context.resolver(),
                    context
                )
            }
            19 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalList(
                    json,
                    key,
                    Alpha.creator(),
                    FallbackValues.ALPHA_LIST_VALIDATOR,
                    context.resolver(),
                    context
                )
            }
            20 -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalList(
                    json,
                    key,
                    Dimension.creator(),
                    FallbackValues.DIMENSION_ITEMS_VALIDATOR,
                    context.resolver(),
                    context
                )
            }
            else -> env.let { context: ParseContext ->
                JsonFieldReader.readOptionalList(
                    json,
                    key,
                    Radius.creator(),
                    FallbackValues.RADIUS_LIST_VALIDATOR,
                    context.resolver(),
                    context
                )
            }
        }
    }

    /**
     * One preconstructed instance per kind from 0 to 29. The number in each name equals the kind
     * passed to the constructor, so PARSER_n routes exactly as kind n does in the branches above.
     */
    companion object {
        @JvmField val PARSER_0 = TemplateFieldParser(0)
        @JvmField val PARSER_1 = TemplateFieldParser(1)
        @JvmField val PARSER_2 = TemplateFieldParser(2)
        @JvmField val PARSER_3 = TemplateFieldParser(3)
        @JvmField val PARSER_4 = TemplateFieldParser(4)
        @JvmField val PARSER_5 = TemplateFieldParser(5)
        @JvmField val PARSER_6 = TemplateFieldParser(6)
        @JvmField val PARSER_7 = TemplateFieldParser(7)
        @JvmField val PARSER_8 = TemplateFieldParser(8)
        @JvmField val PARSER_9 = TemplateFieldParser(9)
        @JvmField val PARSER_10 = TemplateFieldParser(10)
        @JvmField val PARSER_11 = TemplateFieldParser(11)
        @JvmField val PARSER_12 = TemplateFieldParser(12)
        @JvmField val PARSER_13 = TemplateFieldParser(13)
        @JvmField val PARSER_14 = TemplateFieldParser(14)
        @JvmField val PARSER_15 = TemplateFieldParser(15)
        @JvmField val PARSER_16 = TemplateFieldParser(16)
        @JvmField val PARSER_17 = TemplateFieldParser(17)
        @JvmField val PARSER_18 = TemplateFieldParser(18)
        @JvmField val PARSER_19 = TemplateFieldParser(19)
        @JvmField val PARSER_20 = TemplateFieldParser(20)
        @JvmField val PARSER_21 = TemplateFieldParser(21)
        @JvmField val PARSER_22 = TemplateFieldParser(22)
        @JvmField val PARSER_23 = TemplateFieldParser(23)
        @JvmField val PARSER_24 = TemplateFieldParser(24)
        @JvmField val PARSER_25 = TemplateFieldParser(25)
        @JvmField val PARSER_26 = TemplateFieldParser(26)
        @JvmField val PARSER_27 = TemplateFieldParser(27)
        @JvmField val PARSER_28 = TemplateFieldParser(28)
        /**
         * No helper names kind 29, so it is handled by the final else branch of invoke and read as
         * a Tint.
         */
        @JvmField val PARSER_29 = TemplateFieldParser(29)
    }
}
