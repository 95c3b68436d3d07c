/*
 * Turns one keyed field of a JSONObject into a typed value. A single integer kind picks the
 * reader, the converter or creator, the validator and the fallback used when the read gives null.
 * Callers treat an instance as a function of key, object and context. invoke casts the key to
 * String and dispatches on kind, either straight to JsonReaders or to a typed helper that switches
 * on kind again. The ParseContext provides the logger to the readers and is passed on whole to the
 * object and list creators.
 */
package app.json

import conversion.Converters
import parsing.ParseContext
import expressions.Expression
import org.json.JSONObject
import parsing.JsonReaders
import parsing.TypeHelpers

/**
 * Reads one field from a JSON object. [kind] selects which reader runs, with its
 * validator and its fallback value.
 */
class JsonFieldReader(val kind: Int) : (Any?, JSONObject, ParseContext) -> Any? {

    /**
     * Each instance is shared and holds only its kind, so one reader per kind is enough. invoke
     * also routes kinds 20 and 25, which have no named instance here and are reached only by
     * constructing a reader directly.
     */
    companion object {
        val tokenValue = JsonFieldReader(kind = 0)
        val stringValue = JsonFieldReader(kind = 1)
        val expressionValue = JsonFieldReader(kind = 2)
        val shapeValue = JsonFieldReader(kind = 3)
        val shapeOtherValue = JsonFieldReader(kind = 4)
        val flexValue = JsonFieldReader(kind = 5)
        val splitsValue = JsonFieldReader(kind = 6)
        val expressionOther = JsonFieldReader(kind = 7)
        val splitsOtherValue = JsonFieldReader(kind = 8)
        val stringOther = JsonFieldReader(kind = 9)
        val expressionThird = JsonFieldReader(kind = 10)
        val listValue = JsonFieldReader(kind = 11)
        val panelValue = JsonFieldReader(kind = 12)
        val blockValue = JsonFieldReader(kind = 13)
        val listOther = JsonFieldReader(kind = 14)
        val styleValue = JsonFieldReader(kind = 15)
        val elementValue = JsonFieldReader(kind = 16)
        val definitionValue = JsonFieldReader(kind = 17)
        val definitionOtherValue = JsonFieldReader(kind = 18)
        val listThird = JsonFieldReader(kind = 19)
        val listFourth = JsonFieldReader(kind = 21)
        val entryValue = JsonFieldReader(kind = 22)
        val expressionFourth = JsonFieldReader(kind = 23)
        val tokenOther = JsonFieldReader(kind = 24)
        val recordValue = JsonFieldReader(kind = 26)
        val expressionFifth = JsonFieldReader(kind = 27)
        val expressionSixth = JsonFieldReader(kind = 28)
        val expressionSeventh = JsonFieldReader(kind = 29)
    }

    /**
     * Both branches read with Token.creator and differ only in the fallback used when
     * readOptionalObject returns null. Kind 0 falls back to Defaults.tokenDefault, and every other
     * kind (24, coming from invoke) falls back to Defaults.tokenOtherDefault, so this helper never
     * returns null unless a default is null.
     */
    fun readToken(key: String, json: JSONObject, env: ParseContext): Token? = when (kind) {
        0 -> {
            JsonReaders.readOptionalObject(json, key, Token.creator, env.logger, env)
                ?: Defaults.tokenDefault
        }
        else -> {
            JsonReaders.readOptionalObject(json, key, Token.creator, env.logger, env)
                ?: Defaults.tokenOtherDefault
        }
    }

    /**
     * Kind 1 checks the parsed string with Defaults.stringValidator, while kind 9 passes it
     * through JsonReaders.identity unchanged. Both use readOptional with the logger and have no
     * fallback, so they may return null. Kinds 20, 25 and any others go through JsonReaders.read
     * with identity and no logger.
     */
    fun readString(key: String, json: JSONObject, env: ParseContext): String? = when (kind) {
        1 -> JsonReaders.readOptional(
            json, key, JsonReaders.stringParser, Defaults.stringValidator,
            env.logger,
        )
        9 -> JsonReaders.readOptional(
            json, key, JsonReaders.stringParser, JsonReaders.identity,
            env.logger,
        )
        20 -> JsonReaders.read(
            json, key, JsonReaders.stringParser, JsonReaders.identity,
        )
        else -> JsonReaders.read(
            json, key, JsonReaders.stringParser, JsonReaders.identity,
        )
    }

    /**
     * Each branch pairs a converter with a type descriptor. Kinds 2, 7, 23 and the else branch
     * also pass a default to the reader and apply that same default again if the result is null.
     * Kinds 10, 27 and 28 have no default and may return null. For example, kind 7 converts with
     * Converters.toInteger, checks the value with expressionOtherValidator and yields
     * expressionOtherDefault if the reader gives null.
     */
    fun readExpression(key: String, json: JSONObject, env: ParseContext): Expression<*>? = when (kind) {
        2 -> {
            JsonReaders.readExpressionWithDefault(
                json, key, Converters.toFlag,
                env.logger, Defaults.expressionDefault, TypeHelpers.flagType,
            ) ?: Defaults.expressionDefault
        }
        7 -> {
            JsonReaders.readValidatedExpressionWithDefault(
                json, key, Converters.toInteger,
                Defaults.expressionOtherValidator,
                env.logger, Defaults.expressionOtherDefault, TypeHelpers.integerType,
            ) ?: Defaults.expressionOtherDefault
        }
        10 -> JsonReaders.readOptionalValidatedExpression(
            json, key, Converters.toDecimal,
            Defaults.expressionThirdValidator,
            env.logger, TypeHelpers.decimalType,
        )
        // Kind 23 takes its converter from SizeUnit and its type from Defaults rather than
        // TypeHelpers.
        23 -> JsonReaders.readExpressionWithDefault(
            json, key, SizeUnit.converter,
            env.logger, Defaults.expressionFourthDefault, Defaults.expressionFourthType,
        ) ?: Defaults.expressionFourthDefault
        27 -> JsonReaders.readOptionalExpression(
            json, key, Alignment.converter,
            env.logger, SecondaryDefaults.expressionFifthType,
        )
        28 -> JsonReaders.readOptionalExpression(
            json, key, Gravity.converter,
            env.logger, SecondaryDefaults.expressionSixthType,
        )
        else -> {
            JsonReaders.readValidatedExpressionWithDefault(
                json, key, Converters.toInteger,
                SecondaryDefaults.expressionSeventhValidator,
                env.logger, SecondaryDefaults.expressionSeventhDefault, TypeHelpers.integerType,
            ) ?: SecondaryDefaults.expressionSeventhDefault
        }
    }

    /**
     * Kind 6 falls back to Defaults.splitsDefault, and other kinds (8 from invoke) fall back to
     * Defaults.splitsOtherDefault. This keeps a missing splits field from reaching the caller as
     * null whenever these defaults are set.
     */
    fun readItem(key: String, json: JSONObject, env: ParseContext): Splits? = when (kind) {
        6 -> JsonReaders.readOptionalObject(
            json, key, Splits.creator,
            env.logger, env,
        ) ?: Defaults.splitsDefault
        else -> JsonReaders.readOptionalObject(
            json, key, Splits.creator,
            env.logger, env,
        ) ?: Defaults.splitsOtherDefault
    }

    /**
     * Kinds 3 and 4 make the same call with Shape.creator and no fallback, so a missing field
     * returns null for either kind.
     */
    fun readSetting(key: String, json: JSONObject, env: ParseContext): Shape? = when (kind) {
        3 -> JsonReaders.readOptionalObject(
            json, key, Shape.creator,
            env.logger, env,
        )
        else -> JsonReaders.readOptionalObject(
            json, key, Shape.creator,
            env.logger, env,
        )
    }

    /**
     * Kinds 17 and 18 make the same call with Definition.creator and no fallback, so the result
     * may be null.
     */
    fun readDefinition(key: String, json: JSONObject, env: ParseContext): Definition? = when (kind) {
        17 -> JsonReaders.readOptionalObject(
            json, key, Definition.creator,
            env.logger, env,
        )
        else -> JsonReaders.readOptionalObject(
            json, key, Definition.creator,
            env.logger, env,
        )
    }

    /**
     * Kinds 11, 14 and 21 build each element through a creator that receives the context, and each
     * kind checks the list with its own validator. Kind 19 instead converts plain values with
     * Mode.converter, so it passes only the logger. Kind 21 reaches the else branch and reads
     * Entry objects.
     */
    fun readList(key: String, json: JSONObject, env: ParseContext): List<Any?>? = when (kind) {
        11 -> JsonReaders.readOptionalList(
            json, key, Trigger.creator, Defaults.listValidator,
            env.logger, env,
        )
        14 -> JsonReaders.readOptionalList(
            json, key, Change.creator, Defaults.listOtherValidator,
            env.logger, env,
        )
        19 -> JsonReaders.readOptionalValueList(
            json, key, Mode.converter, Defaults.listThirdValidator,
            env.logger,
        )
        else -> JsonReaders.readOptionalList(
            json, key, Entry.creator, Defaults.listFourthValidator,
            env.logger, env,
        )
    }

    /**
     * The key is typed Any? only to match the function type. Every branch casts it with `as
     * String`, so a null or non-String key throws ClassCastException before any reading starts.
     */
    override fun invoke(
        key: Any?,
        json: JSONObject,
        env: ParseContext,
    ): Any? {
        return when (kind) {
            0 -> readToken(key as String, json, env)
            1 -> readString(key as String, json, env)
            2 -> readExpression(key as String, json, env)
            3 -> readSetting(key as String, json, env)
            4 -> readSetting(key as String, json, env)
            // Inline object kinds 5, 16 and 22 have no fallback and may return null. Kinds 12, 13,
            // 15 and 26 substitute a default when the reader returns null.
            5 -> JsonReaders.readOptionalObject(
                json, key as String, Flex.creator,
                env.logger, env,
            )
            6 -> readItem(key as String, json, env)
            7 -> readExpression(key as String, json, env)
            8 -> readItem(key as String, json, env)
            9 -> readString(key as String, json, env)
            10 -> readExpression(key as String, json, env)
            11 -> readList(key as String, json, env)
            12 -> JsonReaders.readOptionalObject(
                json, key as String, Panel.creator,
                env.logger, env,
            ) ?: Defaults.panelDefault
            13 -> JsonReaders.readOptionalObject(
                json, key as String, Block.creator,
                env.logger, env,
            ) ?: Defaults.blockDefault
            14 -> readList(key as String, json, env)
            15 -> JsonReaders.readOptionalObject(
                json, key as String, Style.creator,
                env.logger, env,
            ) ?: Defaults.styleDefault
            16 -> JsonReaders.readOptionalObject(
                json, key as String, Element.creator,
                env.logger, env,
            )
            17 -> readDefinition(key as String, json, env)
            18 -> readDefinition(key as String, json, env)
            19 -> readList(key as String, json, env)
            20 -> readString(key as String, json, env)
            21 -> readList(key as String, json, env)
            22 -> JsonReaders.readOptionalObject(
                json, key as String, Entry.creator,
                env.logger, env,
            )
            23 -> readExpression(key as String, json, env)
            24 -> readToken(key as String, json, env)
            25 -> readString(key as String, json, env)
            26 -> JsonReaders.readOptionalObject(
                json, key as String, Record.creator,
                env.logger, env,
            ) ?: SecondaryDefaults.recordDefault
            27 -> readExpression(key as String, json, env)
            28 -> readExpression(key as String, json, env)
            else -> readExpression(key as String, json, env)
        }
    }
}
