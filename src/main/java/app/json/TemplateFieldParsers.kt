/*
 * Holds, as properties of one object, lambdas that each read a single field of a JSON object by
 * key through JsonFieldReader and return its typed value. All take the same (key, json, env)
 * arguments, so a caller can hold any of them as one function type and pick one per field. They
 * come in a few shapes: object readers built from a creator, list readers, expression readers that
 * convert with a ValueType or a converter such as IntParser.converter() and may check with a
 * validator, and plain string readers. env is a parsing.ParseContext under a local alias; most
 * readers use only its logger, while object and list readers also pass env itself on.
 */
package app.json

import conversion.ValueType
import parsing.ParseContext as ParsingEnvironment
import org.json.JSONObject
import parsing.JsonFieldReader
import parsing.ReadOption

/**
 * Field readers that each take a key, the JSON object holding it and the parsing environment.
 * Where a reader has a default, that default is returned when the field yields nothing.
 */
object TemplateFieldParsers {

    /**
     * If the object cannot be read, BackgroundDefaults.fallback is used, so this reader never
     * yields null.
     */
    val entryParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readObject(json, key, Background.creator(), env.logger(), env) ?: BackgroundDefaults.fallback
    }

    /**
     * Unlike entryParser, this has no fallback, so a missing or unreadable object is passed to the
     * caller as whatever the reader returns.
     */
    val iconParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readObject(json, key, PlacementFactory.creator(), env.logger(), env)
    }

    /**
     * The default is passed to the reader and applied again after it with ?:, so this result is
     * non-null even if the reader returns null. Every parser below that ends in ?: follows the
     * same pattern, and both defaults must be changed together.
     */
    val durationParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpressionOrDefault(json, key, ValueType.toInt, ParserDefaults.expressionValidator, env.logger(), ParserDefaults.durationDefault, ReadOption.intType)
            ?: ParserDefaults.durationDefault
    }

    /**
     * Mode.converter() wraps any string in a Mode and never returns null, and no validator is
     * passed, so nothing in this lambda rejects a present string; the read option comes from
     * ParserDefaults.modeType instead of ReadOption.
     */
    val boolExpressionParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpressionOrDefault(json, key, Mode.converter(), env.logger(), ParserDefaults.modeDefault, ParserDefaults.modeType)
            ?: ParserDefaults.modeDefault
    }

    val colorParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpressionOrDefault(json, key, ValueType.toDouble, ParserDefaults.colorValidator, env.logger(), ParserDefaults.colorDefault, ReadOption.doubleType)
            ?: ParserDefaults.colorDefault
    }

    val timeoutParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpressionOrDefault(json, key, ValueType.toDouble, ParserDefaults.timeoutValidator, env.logger(), ParserDefaults.timeoutDefault, ReadOption.doubleType)
            ?: ParserDefaults.timeoutDefault
    }

    val flagParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpressionOrDefault(json, key, ValueType.toDouble, ParserDefaults.flagValidator, env.logger(), ParserDefaults.flagDefault, ReadOption.doubleType)
            ?: ParserDefaults.flagDefault
    }

    /**
     * Unlike its double-typed neighbours, this reads an int expression (ValueType.toInt with
     * ReadOption.intType) checked by urlValidator, the same shape as durationParser and
     * marginParser.
     */
    val urlParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpressionOrDefault(json, key, ValueType.toInt, ParserDefaults.urlValidator, env.logger(), ParserDefaults.urlDefault, ReadOption.intType)
            ?: ParserDefaults.urlDefault
    }

    /**
     * Any string is accepted, because identity passes the raw value through and alwaysValid
     * rejects nothing. Unlike most readers here, no logger is passed and env is not read.
     */
    val entryIdParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.read<String>(json, key, JsonFieldReader.identity, JsonFieldReader.alwaysValid)
    }

    /**
     * The object is built by PaddingFactory.creator(), and FieldDefaults.paddingDefault replaces a
     * null result, so like entryParser this never yields null.
     */
    val sizeParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readObject(json, key, PaddingFactory.creator(), env.logger(), env) ?: FieldDefaults.paddingDefault
    }

    /**
     * The expression is converted but not validated, and no default is supplied, so callers see
     * whatever the reader returns for an absent key.
     */
    val ratioParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpression(json, key, StringParser.converter(), env.logger(), FieldDefaults.ratioType)
    }

    /**
     * BoolParser.converter() accepts only the exact strings "true" and "false", so "True" or "1"
     * converts to null; no default follows the reader, so the caller gets whatever it returns
     * then.
     */
    val scaleParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpression(json, key, BoolParser.converter(), env.logger(), FieldDefaults.scaleType)
    }

    /**
     * Same shape as colorParser, but the validator and default come from FieldDefaults rather than
     * ParserDefaults.
     */
    val offsetParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpressionOrDefault(json, key, ValueType.toDouble, FieldDefaults.offsetValidator, env.logger(), FieldDefaults.offsetDefault, ReadOption.doubleType)
            ?: FieldDefaults.offsetDefault
    }

    /**
     * Reads a list of Opacity objects; FieldDefaults.opacityList is handed to readList and no ?:
     * follows, so the result is exactly what readList returns.
     */
    val alphaParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readList(json, key, Opacity.creator(), FieldDefaults.opacityList, env.logger(), env)
    }

    /**
     * The object is built by MarginFactory.creator(), and FieldDefaults.marginFallback replaces a
     * null result.
     */
    val paddingFallback = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readObject(json, key, MarginFactory.creator(), env.logger(), env) ?: FieldDefaults.marginFallback
    }

    /**
     * Same shape as alphaParser, with Radius.creator() and FieldDefaults.radiusList; rateParser
     * uses Item.creator() and FieldDefaults.factories instead.
     */
    val stringListParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readList(json, key, Radius.creator(), FieldDefaults.radiusList, env.logger(), env)
    }

    /**
     * This reads an int expression checked by intervalValidator. No default is applied, unlike
     * durationParser and marginParser.
     */
    val intervalParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpression(json, key, ValueType.toInt, FieldDefaults.intervalValidator, env.logger(), ReadOption.intType)
    }

    /**
     * This reads the same way as entryIdParser: a plain string with no validation beyond
     * alwaysValid and no default applied.
     */
    val priceParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.read<String>(json, key, JsonFieldReader.identity, JsonFieldReader.alwaysValid)
    }

    val rateParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readList(json, key, Item.creator(), FieldDefaults.factories, env.logger(), env)
    }

    /**
     * As with iconParser, no ?: follows, so a missing or unreadable TransformFactory object
     * reaches the caller as the reader returns it.
     */
    val labelParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readObject(json, key, TransformFactory.creator(), env.logger(), env)
    }

    /**
     * IntParser.converter() takes a Number or a numeric String and truncates it, so 12 and "12.7"
     * both give 12, while "abc" gives null; no validator is applied.
     */
    val pixelParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpressionOrDefault(json, key, IntParser.converter(), env.logger(), FieldDefaults.pixelDefault, FieldDefaults.pixelType)
            ?: FieldDefaults.pixelDefault
    }

    /**
     * An int expression checked by marginValidator, the int counterpart of offsetParser.
     */
    val marginParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpressionOrDefault(json, key, ValueType.toInt, FieldDefaults.marginValidator, env.logger(), FieldDefaults.marginDefault, ReadOption.intType)
            ?: FieldDefaults.marginDefault
    }

    /**
     * DurationParser.converter() turns a Number or a numeric String into a Long by truncation, so
     * "1500.9" gives 1500; FieldDefaults.durationType is the read option.
     */
    val paddingParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpressionOrDefault(json, key, DurationParser.converter(), env.logger(), FieldDefaults.expressionDefault, FieldDefaults.durationType)
            ?: FieldDefaults.expressionDefault
    }

    /**
     * NumberParser.converter() keeps the fraction, so "2.5" gives 2.5; a non-numeric string, or a
     * value that is neither a Number nor a String, converts to null.
     */
    val radiusParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpressionOrDefault(json, key, NumberParser.converter(), env.logger(), FieldDefaults.numberDefault, FieldDefaults.numberType)
            ?: FieldDefaults.numberDefault
    }

    /**
     * A Size object, with FieldDefaults.sizeDefault replacing a null result, so this never yields
     * null.
     */
    val widthParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readObject(json, key, Size.creator(), env.logger(), env) ?: FieldDefaults.sizeDefault
    }

    /**
     * Reads a boolean expression through ValueType.toBoolean with no validator, the boolean
     * counterpart of anchorParser.
     */
    val heightParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpressionOrDefault(json, key, ValueType.toBoolean, env.logger(), FieldDefaults.valueTypeDefault, ReadOption.booleanType)
            ?: FieldDefaults.valueTypeDefault
    }

    /**
     * The expression is validated but given no converter, and it is read as ReadOption.stringType.
     */
    val opacityParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnconvertedExpression(json, key, FieldDefaults.urlValidator, env.logger(), ReadOption.stringType)
    }

    /**
     * readOptional is used here, so an absent key is an expected outcome and no default replaces
     * it.
     */
    val gravityParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readOptional<String>(json, key, JsonFieldReader.identity, FieldDefaults.stringValidator, env.logger())
    }

    val anchorParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readUnvalidatedExpressionOrDefault(json, key, ValueType.toDouble, env.logger(), FieldDefaults.anchorDefault, ReadOption.doubleType)
            ?: FieldDefaults.anchorDefault
    }

    /**
     * This has the same shape as intervalParser: a validated int expression with no default.
     */
    val layoutParser = { key: String, json: JSONObject, env: ParsingEnvironment ->
        JsonFieldReader.readExpression(json, key, ValueType.toInt, FieldDefaults.layoutValidator, env.logger(), ReadOption.intType)
    }
}
