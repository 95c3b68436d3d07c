/*
 * Reads one named field out of a JSONObject and turns it into a typed value, with the integer kind
 * fixed at construction choosing the field's shape, converter, validator and default. An instance
 * is used as a three-argument function: invoke receives the key, the object and the ParseContext.
 * It either reads the field itself or forwards to readString, readList, readValue or readShape,
 * which switch on the same kind again. Those helpers group kinds by result type and leave the
 * actual reading to JsonFieldReader, passing env.logger and, for nested objects, env itself. The
 * companion holds ready-made instances, and since an instance keeps no state beyond kind, one can
 * be shared across calls.
 */
package app.json

import checks.ArgumentChecks
import conversion.ValueType
import expressions.Expression as ResolvedValue
import kotlin.jvm.functions.Function3
import org.json.JSONObject
import parsing.JsonFieldReader
import parsing.ReadOption
import parsing.ParseContext
import kotlin.jvm.internal.Lambda

// Lector de un campo de un objeto JSON; `kind` elige qué campo se lee y de qué forma.
class JsonFieldResolver(
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<String, JSONObject, ParseContext, Any?> {

    /**
     * Returns the raw field as String? through the IDENTITY converter. Only kinds 15 and 20 differ
     * from the rest, validating with the ID_VALIDATOR of RangeStart or RangeEnd. Every other kind,
     * including any with no case here such as 27, accepts any value through ALWAYS_VALID.
     */
    fun readString(key: String, json: JSONObject, env: ParseContext): String? {
        return when (kind) {
            4 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID) as String?
            }
            14 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID) as String?
            }
            15 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // Kind 15 is START_ID_READER, so the string must pass the start range's ID
                // validator.
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, RangeStart.ID_VALIDATOR) as String?
            }
            19 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID) as String?
            }
            20 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // Kind 20 is END_ID_READER; same read as kind 15 but checked by the end range's
                // validator.
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, RangeEnd.ID_VALIDATOR) as String?
            }
            23 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID) as String?
            }
            24 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID) as String?
            }
            else -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID) as String?
            }
        }
    }

    /**
     * Reads an array field into a list, each kind with its own LayoutSpec validator. Kind 3
     * converts each string element into a ValueKind, and kind 5 builds LayoutItem objects with env
     * passed for nested parsing. Any other kind builds ActionSpec objects, and from invoke that
     * can only be kind 6, ACTIONS_READER.
     */
    fun readList(key: String, json: JSONObject, env: ParseContext): List<*>? {
        return when (kind) {
            3 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readValueList(json, key, ValueKind.Companion.fromString(), LayoutSpec.VALUE_KINDS_VALIDATOR, env.logger)
            }
            5 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readObjectList(json, key, LayoutItem.Companion.creator(), LayoutSpec.ITEMS_VALIDATOR, env.logger, env)
            }
            else -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readObjectList(json, key, ActionSpec.Companion.creator(), LayoutSpec.ACTIONS_VALIDATOR, env.logger, env)
            }
        }
    }

    /**
     * The branches follow three patterns. Kinds 10 and the URI fallback read a plain expression,
     * and kinds 12, 13, 17, 18 and 25 read through a validator. Kinds 8, 11, 16 and 21 read
     * optionally with a default, which is passed to the reader and substituted again by the elvis
     * operator if the reader still yields null.
     */
    fun readValue(key: String, json: JSONObject, env: ParseContext): ResolvedValue<*>? {
        // Computed before the switch because both the start and end value branches, 11 and 16,
        // convert numbers to int with it.
        val toInt = ValueType.NUMBER_TO_INT
        return when (kind) {
            8 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                val defaultAlignment = LayoutSpec.DEFAULT_ALIGNMENT
                val value = JsonFieldReader.readOptionalExpression(json, key, AlignmentKind.Companion.fromString(), env.logger, defaultAlignment, LayoutSpec.ALIGNMENT_TYPE)
                // If the reader yields null, for example for an absent alignment field,
                // ALIGNMENT_READER returns LayoutSpec.DEFAULT_ALIGNMENT instead of null.
                value ?: defaultAlignment
            }
            10 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readExpression(json, key, ValueType.ANY_TO_BOOLEAN, env.logger, ReadOption.BOOLEAN)
            }
            11 -> {
                val logger = com.ironsource.mediationsdk.z.o(key, "key", json, "json", env, "env")
                val defaultValue = RangeStart.DEFAULT_VALUE
                val value = JsonFieldReader.readOptionalExpression(json, key, toInt, logger, defaultValue, ReadOption.INT)
                value ?: defaultValue
            }
            12 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readCheckedExpression(json, key, RangeStart.LABEL_VALIDATOR, env.logger, ReadOption.STRING)
            }
            13 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readCheckedExpression(json, key, RangeStart.DESCRIPTION_VALIDATOR, env.logger, ReadOption.STRING)
            }
            16 -> {
                val logger = com.ironsource.mediationsdk.z.o(key, "key", json, "json", env, "env")
                val defaultValue = RangeEnd.DEFAULT_VALUE
                val value = JsonFieldReader.readOptionalExpression(json, key, toInt, logger, defaultValue, ReadOption.INT)
                value ?: defaultValue
            }
            17 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readCheckedExpression(json, key, RangeEnd.LABEL_VALIDATOR, env.logger, ReadOption.STRING)
            }
            18 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readCheckedExpression(json, key, RangeEnd.DESCRIPTION_VALIDATOR, env.logger, ReadOption.STRING)
            }
            21 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                val defaultValue = TransitionSpec.DEFAULT_VALUE
                // Kind 21 both converts the number to double and validates it with
                // TransitionSpec.VALUE_VALIDATOR; a null result falls back to
                // TransitionSpec.DEFAULT_VALUE.
                val value = JsonFieldReader.readOptionalCheckedExpression(json, key, ValueType.NUMBER_TO_DOUBLE, TransitionSpec.VALUE_VALIDATOR, env.logger, defaultValue, ReadOption.DOUBLE)
                value ?: defaultValue
            }
            25 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // Kind 25 reads a long through StrokeSpec's validator with no fallback, so
                // whatever the reader returns, null included, is passed on.
                JsonFieldReader.readConvertedCheckedExpression(json, key, ValueType.NUMBER_TO_LONG, StrokeSpec.VALUE_VALIDATOR, env.logger, ReadOption.LONG)
            }
            else -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // From invoke this branch is reached by kind 28, URI_READER, and converts the
                // string to a URI.
                JsonFieldReader.readExpression(json, key, ValueType.STRING_TO_URI, env.logger, ReadOption.URI)
            }
        }
    }

    /**
     * Both branches are identical: kinds 1 and 2 (SHAPE_READER and OUTLINE_SHAPE_READER) read the
     * same optional ShapeSpec with env passed to its creator, and no default is substituted.
     */
    fun readShape(key: String, json: JSONObject, env: ParseContext): ShapeSpec? {
        return when (kind) {
            1 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readOptionalObject(json, key, ShapeSpec.Companion.creator(), env.logger, env) as ShapeSpec?
            }
            else -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readOptionalObject(json, key, ShapeSpec.Companion.creator(), env.logger, env) as ShapeSpec?
            }
        }
    }

    /**
     * Kinds with unique handling (0, 7, 9, 22, 26 and the font fallback) are read inline, and the
     * rest go to the helper for their result type. For example, START_VALUE_READER has kind 11, so
     * invoke calls readValue, whose kind 11 branch reads an int expression and falls back to
     * RangeStart.DEFAULT_VALUE.
     */
    override fun invoke(
        key: String,
        json: JSONObject,
        env: ParseContext
    ): Any? {
        return when (kind) {
            0 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readOptionalObject(json, key, SizeSpec.Companion.creator(), env.logger, env) as SizeSpec?
            }
            1 -> readShape(key, json, env)
            2 -> readShape(key, json, env)
            3 -> readList(key, json, env)
            4 -> readString(key, json, env)
            5 -> readList(key, json, env)
            6 -> readList(key, json, env)
            7 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                JsonFieldReader.readOptionalObject(json, key, ActionSpec.Companion.creator(), env.logger, env) as ActionSpec?
            }
            8 -> readValue(key, json, env)
            9 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // Kind 9 substitutes LayoutSpec.DEFAULT_PADDING when no PaddingSpec is produced,
                // so PADDING_READER yields a padding rather than null.
                val padding = JsonFieldReader.readOptionalObject(json, key, PaddingSpec.Companion.creator(), env.logger, env) as PaddingSpec?
                padding ?: LayoutSpec.DEFAULT_PADDING
            }
            10 -> readValue(key, json, env)
            11 -> readValue(key, json, env)
            12 -> readValue(key, json, env)
            13 -> readValue(key, json, env)
            14 -> readString(key, json, env)
            15 -> readString(key, json, env)
            16 -> readValue(key, json, env)
            17 -> readValue(key, json, env)
            18 -> readValue(key, json, env)
            19 -> readString(key, json, env)
            20 -> readString(key, json, env)
            21 -> readValue(key, json, env)
            22 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // Kind 22 reads a list of boolean expressions, checked as a whole by
                // TransitionSpec.VALUES_VALIDATOR.
                JsonFieldReader.readExpressionList(json, key, TransitionSpec.VALUES_VALIDATOR, env.logger, env, ReadOption.BOOLEAN)
            }
            23 -> readString(key, json, env)
            24 -> readString(key, json, env)
            25 -> readValue(key, json, env)
            26 -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // Unlike the optional object readers, this uses readObject and casts to non-null
                // AnimationSpec, so a null result would fail the cast instead of being returned.
                JsonFieldReader.readObject(json, key, AnimationSpec.Companion.creator(), env) as AnimationSpec
            }
            // Kind 27 has no case in readString, so it takes that method's unvalidated else
            // branch.
            27 -> readString(key, json, env)
            28 -> readValue(key, json, env)
            else -> {
                ArgumentChecks.checkParameters(key, "key", json, "json", env, "env")
                // Any kind not listed above, which among the companion readers is only 29
                // (FONT_READER), reads an optional FontSpec and falls back to
                // TextStyleSpec.DEFAULT_FONT.
                val font = JsonFieldReader.readOptionalObject(json, key, FontSpec.Companion.creator(), env.logger, env) as FontSpec?
                font ?: TextStyleSpec.DEFAULT_FONT
            }
        }
    }

    /**
     * Any kind without a branch in invoke is read as a font. A new reader therefore needs its
     * branch in invoke and the matching helper before its instance is added here.
     */
    companion object {
        // Lectores compartidos, uno por cada tipo de campo
        @JvmField val SIZE_READER = JsonFieldResolver(0)
        @JvmField val SHAPE_READER = JsonFieldResolver(1)
        @JvmField val OUTLINE_SHAPE_READER = JsonFieldResolver(2)
        @JvmField val VALUE_KINDS_READER = JsonFieldResolver(3)
        @JvmField val ITEMS_READER = JsonFieldResolver(5)
        @JvmField val ACTIONS_READER = JsonFieldResolver(6)
        @JvmField val ACTION_READER = JsonFieldResolver(7)
        @JvmField val ALIGNMENT_READER = JsonFieldResolver(8)
        @JvmField val PADDING_READER = JsonFieldResolver(9)
        @JvmField val FLAG_READER = JsonFieldResolver(10)
        @JvmField val START_VALUE_READER = JsonFieldResolver(11)
        @JvmField val START_LABEL_READER = JsonFieldResolver(12)
        @JvmField val START_DESCRIPTION_READER = JsonFieldResolver(13)
        @JvmField val START_ID_READER = JsonFieldResolver(15)
        @JvmField val END_VALUE_READER = JsonFieldResolver(16)
        @JvmField val END_LABEL_READER = JsonFieldResolver(17)
        @JvmField val END_DESCRIPTION_READER = JsonFieldResolver(18)
        @JvmField val END_ID_READER = JsonFieldResolver(20)
        @JvmField val TRANSITION_VALUE_READER = JsonFieldResolver(21)
        @JvmField val TRANSITION_VALUES_READER = JsonFieldResolver(22)
        @JvmField val STROKE_VALUE_READER = JsonFieldResolver(25)
        @JvmField val ANIMATION_READER = JsonFieldResolver(26)
        @JvmField val URI_READER = JsonFieldResolver(28)
        @JvmField val FONT_READER = JsonFieldResolver(29)
    }
}
