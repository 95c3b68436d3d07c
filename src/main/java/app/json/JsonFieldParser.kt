/*
 * Reads one field of a JSON object by key and returns it as Any?, with the integer variant
 * choosing the JsonReader call, the converter or CREATOR, the validator and the default. Nested
 * objects and lists are built through each type's CREATOR with the ParseContext passed along, and
 * problems go to the context's logger. Many branches replace a null reader result with a schema
 * default through ?:. The companion prebuilds instances for variants 0 to 29 except 2 and 8.
 */
package app.json

import conversion.Converters
import parsing.ParseContext as Environment
import org.json.JSONObject
import parsing.JsonReader
import parsing.TypeHelpers

/**
 * Reads one field from a JSON object by key; [variant] selects which field and how it is parsed.
 */
class JsonFieldParser(val variant: Int) : (String, JSONObject, Environment) -> Any? {

    /**
     * Exactly one reader call runs per invocation. Branches without ?: pass the reader's result
     * through unchanged, so variants 1, 3, 10, 11, 13, 15 to 18, 20, 25, 27, 28 and the else
     * branch may return null.
     */
    override fun invoke(key: String, json: JSONObject, env: Environment): Any? {
        return when (variant) {
            // Variant 0 is the only branch that builds an object through read rather than an
            // optional read, and it passes no logger.
            0 -> {
                JsonReader.read(json, key, Content.CREATOR, env)
            }
            1 -> JsonReader.readOptional(json, key, Accessibility.CREATOR, env.logger, env)
            // Variants 2 and 8 share this branch, reading the raw value with DO_NOT_CONVERT and
            // ALWAYS_VALID and without the context. Neither has a companion instance, so they are
            // used only through direct construction.
            2, 8 -> JsonReader.read(json, key, JsonReader.DO_NOT_CONVERT, JsonReader.ALWAYS_VALID)
            3 -> JsonReader.readOptional(json, key, Focus.CREATOR, env.logger, env)
            // The default is both handed to the reader and applied after ?:, so a null result
            // becomes RangeSchema.DEFAULT_START; variant 7 does the same for the end value.
            4 -> JsonReader.readOptionalExpression(
                json, key, Converters.NUMBER_TO_INT, RangeSchema.START_VALIDATOR, env.logger,
                RangeSchema.DEFAULT_START, TypeHelpers.INT,
            ) ?: RangeSchema.DEFAULT_START
            // Alignments are parsed from strings by FROM_STRING with no validator; variant 6
            // mirrors this for the vertical axis.
            5 -> JsonReader.readOptionalExpression(
                json, key, HorizontalAlignment.FROM_STRING, env.logger,
                RangeSchema.DEFAULT_HORIZONTAL_ALIGNMENT, RangeSchema.HORIZONTAL_ALIGNMENT_TYPE_HELPER,
            ) ?: RangeSchema.DEFAULT_HORIZONTAL_ALIGNMENT
            6 -> JsonReader.readOptionalExpression(
                json, key, VerticalAlignment.FROM_STRING, env.logger,
                RangeSchema.DEFAULT_VERTICAL_ALIGNMENT, RangeSchema.VERTICAL_ALIGNMENT_TYPE_HELPER,
            ) ?: RangeSchema.DEFAULT_VERTICAL_ALIGNMENT
            7 -> JsonReader.readOptionalExpression(
                json, key, Converters.NUMBER_TO_INT, RangeSchema.END_VALIDATOR, env.logger,
                RangeSchema.DEFAULT_END, TypeHelpers.INT,
            ) ?: RangeSchema.DEFAULT_END
            // Margins (9) and paddings (26) both use Insets.CREATOR and differ only in the default
            // substituted for null.
            9 -> JsonReader.readOptional(json, key, Insets.CREATOR, env.logger, env)
                ?: ElementSchema.DEFAULT_MARGINS
            // Variants 10 and 11 give no default and no ?:, so a missing value stays null.
            10 -> JsonReader.readOptionalExpression(
                json, key, StringParser.FROM_STRING, env.logger, ElementSchema.STRING_PARSER_TYPE_HELPER,
            )
            11 -> JsonReader.readOptionalExpression(
                json, key, BoolParser.FROM_STRING, env.logger, ElementSchema.BOOL_PARSER_TYPE_HELPER,
            )
            12 -> JsonReader.readOptionalExpression(
                json, key, Converters.NUMBER_TO_DOUBLE, ElementSchema.ALPHA_VALIDATOR, env.logger,
                ElementSchema.DEFAULT_ALPHA, TypeHelpers.DOUBLE,
            ) ?: ElementSchema.DEFAULT_ALPHA
            // List branches 13, 16, 17 and 27 pair each element's CREATOR with a list validator
            // from ElementSchema.
            13 -> JsonReader.readOptionalList(
                json, key, Background.CREATOR, ElementSchema.BACKGROUNDS_VALIDATOR, env.logger, env,
            )
            14 -> JsonReader.readOptional(json, key, Border.CREATOR, env.logger, env)
                ?: ElementSchema.DEFAULT_BORDER
            15 -> JsonReader.readOptionalExpression(
                json, key, Converters.NUMBER_TO_INT, ElementSchema.COLUMN_SPAN_VALIDATOR, env.logger, TypeHelpers.INT,
            )
            16 -> JsonReader.readOptionalList(
                json, key, Extension.CREATOR, ElementSchema.EXTENSIONS_VALIDATOR, env.logger, env,
            )
            17 -> JsonReader.readOptionalList(
                json, key, Tooltip.CREATOR, ElementSchema.TOOLTIPS_VALIDATOR, env.logger, env,
            )
            18 -> JsonReader.readOptional(json, key, Animation.CREATOR, env.logger, env)
            19 -> JsonReader.readOptional(json, key, Transform.CREATOR, env.logger, env)
                ?: ElementSchema.DEFAULT_TRANSFORM
            // Variant 20 checks the unconverted value with ID_VALIDATOR and, like 2 and 8, does
            // not pass the context.
            20 -> JsonReader.readOptional(
                json, key, JsonReader.DO_NOT_CONVERT, ElementSchema.ID_VALIDATOR, env.logger,
            )
            // Width (21) and height (24) both use Size.CREATOR and differ only in their defaults.
            21 -> JsonReader.readOptional(json, key, Size.CREATOR, env.logger, env)
                ?: ElementSchema.DEFAULT_WIDTH
            // Variants 22 and 23 convert numbers to Int with no validator, unlike 4, 7, 15 and 25.
            22 -> JsonReader.readOptionalExpression(
                json, key, Converters.NUMBER_TO_INT, env.logger, ElementSchema.DEFAULT_MIN_VALUE, TypeHelpers.INT,
            ) ?: ElementSchema.DEFAULT_MIN_VALUE
            23 -> JsonReader.readOptionalExpression(
                json, key, Converters.NUMBER_TO_INT, env.logger, ElementSchema.DEFAULT_MAX_VALUE, TypeHelpers.INT,
            ) ?: ElementSchema.DEFAULT_MAX_VALUE
            24 -> JsonReader.readOptional(json, key, Size.CREATOR, env.logger, env)
                ?: ElementSchema.DEFAULT_HEIGHT
            25 -> JsonReader.readOptionalExpression(
                json, key, Converters.NUMBER_TO_INT, ElementSchema.ROW_SPAN_VALIDATOR, env.logger, TypeHelpers.INT,
            )
            26 -> JsonReader.readOptional(json, key, Insets.CREATOR, env.logger, env)
                ?: ElementSchema.DEFAULT_PADDINGS
            27 -> JsonReader.readOptionalList(
                json, key, Action.CREATOR, ElementSchema.ACTIONS_VALIDATOR, env.logger, env,
            )
            // Variant 28 is the last explicit case; 29 and any other value reach the else and read
            // a VisibilityAction.
            28 -> JsonReader.readOptional(json, key, Transition.CREATOR, env.logger, env)
            else -> JsonReader.readOptional(json, key, VisibilityAction.CREATOR, env.logger, env)
        }
    }

    companion object {

        val VARIANT_0 = JsonFieldParser(0)
        val VARIANT_1 = JsonFieldParser(1)
        val VARIANT_3 = JsonFieldParser(3)
        val VARIANT_4 = JsonFieldParser(4)
        val VARIANT_5 = JsonFieldParser(5)
        val VARIANT_6 = JsonFieldParser(6)
        val VARIANT_7 = JsonFieldParser(7)
        val VARIANT_9 = JsonFieldParser(9)
        val VARIANT_10 = JsonFieldParser(10)
        val VARIANT_11 = JsonFieldParser(11)
        val VARIANT_12 = JsonFieldParser(12)
        val VARIANT_13 = JsonFieldParser(13)
        val VARIANT_14 = JsonFieldParser(14)
        val VARIANT_15 = JsonFieldParser(15)
        val VARIANT_16 = JsonFieldParser(16)
        val VARIANT_17 = JsonFieldParser(17)
        val VARIANT_18 = JsonFieldParser(18)
        val VARIANT_19 = JsonFieldParser(19)
        val VARIANT_20 = JsonFieldParser(20)
        val VARIANT_21 = JsonFieldParser(21)
        val VARIANT_22 = JsonFieldParser(22)
        val VARIANT_23 = JsonFieldParser(23)
        val VARIANT_24 = JsonFieldParser(24)
        val VARIANT_25 = JsonFieldParser(25)
        val VARIANT_26 = JsonFieldParser(26)
        val VARIANT_27 = JsonFieldParser(27)
        val VARIANT_28 = JsonFieldParser(28)
        val VARIANT_29 = JsonFieldParser(29)
    }
}
