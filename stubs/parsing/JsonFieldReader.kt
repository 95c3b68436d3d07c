// Stand-in for DivKit's JSON parsing (in Yandex Mobile Ads, not served), renamed: the field readers.
package parsing

import expressions.Expression
import org.json.JSONObject

/**
 * The readers of JsonReader under the names TemplateFieldParser, TemplateFieldParsers and
 * JsonFieldResolver call them by. Without "Optional", "OrDefault" or
 * "WithDefault" in its name a read is required, except readObject/readList/readUnvalidatedExpression
 * with a logger, whose callers take a missing field as null.
 */
object JsonFieldReader {
    @JvmField val identity = JsonReader.DO_NOT_CONVERT
    @JvmField val IDENTITY = identity
    @JvmField val alwaysValid = JsonReader.ALWAYS_VALID
    @JvmField val ALWAYS_VALID = alwaysValid

    /** The raw value given by [converter], required to be a [T]. */
    inline fun <reified T : Any> read(json: JSONObject, key: String, noinline converter: (Any) -> Any?, noinline validator: (T) -> Boolean): T =
        JsonReader.read(json, key, { value: Any -> converter(value) as? T }, validator)

    inline fun <reified T : Any> readOptional(
        json: JSONObject, key: String, noinline converter: (Any) -> Any?, noinline validator: (T) -> Boolean, logger: ParsingErrorLogger,
    ): T? = JsonReader.readOptional(json, key, { value: Any -> converter(value) as? T }, validator, logger)

    fun <T : Any> readOptionalObject(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, logger: ParsingErrorLogger, env: ParseContext,
    ): T? = JsonReader.readOptional(json, key, creator, logger, env)

    fun <T : Any> readObject(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, logger: ParsingErrorLogger, env: ParseContext,
    ): T? = JsonReader.readOptional(json, key, creator, logger, env)

    fun <T : Any> readObject(json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, env: ParseContext): T =
        JsonReader.read(json, key, creator, env)

    fun <T : Any> readOptionalList(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, validator: (List<T>) -> Boolean,
        logger: ParsingErrorLogger, env: ParseContext,
    ): List<T>? = JsonReader.readOptionalList(json, key, creator, validator, logger, env)

    fun <T : Any> readList(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, validator: (List<T>) -> Boolean,
        logger: ParsingErrorLogger, env: ParseContext,
    ): List<T>? = JsonReader.readOptionalList(json, key, creator, validator, logger, env)

    fun <T : Any> readObjectList(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, validator: (List<T>) -> Boolean,
        logger: ParsingErrorLogger, env: ParseContext,
    ): List<T>? = JsonReader.readOptionalList(json, key, creator, validator, logger, env)

    fun <R, T : Any> readValueList(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (List<T>) -> Boolean, logger: ParsingErrorLogger,
    ): List<T>? = JsonReader.readOptionalValueList(json, key, converter, validator, logger)

    fun readExpressionList(
        json: JSONObject, key: String, validator: (List<Expression<*>>) -> Boolean, logger: ParsingErrorLogger,
        env: ParseContext, typeHelper: TypeHelper,
    ): List<Expression<*>> = JsonReader.readExpressionList(json, key, validator, logger, env, typeHelper)

    // Optional expressions.

    fun <R, T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, logger, typeHelper)

    fun <R, T : Any> readUnvalidatedExpression(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, logger, typeHelper)

    fun <R, T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, default: Expression<T>,
        typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, logger, default, typeHelper)

    fun <R, T : Any> readWithDefault(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, default: Expression<T>,
        typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, logger, default, typeHelper)

    fun <R, T : Any> readUnvalidatedExpressionOrDefault(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, default: Expression<T>,
        typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, logger, default, typeHelper)

    fun <R, T : Any> readOptionalValidated(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, validator, logger, typeHelper)

    fun <R, T : Any> readValidatedWithDefault(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        default: Expression<T>, typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, validator, logger, default, typeHelper)

    fun <R, T : Any> readExpressionOrDefault(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        default: Expression<T>, typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, validator, logger, default, typeHelper)

    fun <R, T : Any> readOptionalCheckedExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        default: Expression<T>, typeHelper: TypeHelper,
    ): Expression<T>? = JsonReader.readOptionalExpression(json, key, converter, validator, logger, default, typeHelper)

    // Required expressions.

    fun <R, T : Any> readExpression(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, typeHelper: TypeHelper,
    ): Expression<T> = JsonReader.readExpression(json, key, converter, JsonReader.ALWAYS_VALID, logger, typeHelper)

    fun <R, T : Any> readExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        typeHelper: TypeHelper,
    ): Expression<T> = JsonReader.readExpression(json, key, converter, validator, logger, typeHelper)

    fun <R, T : Any> readConvertedCheckedExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        typeHelper: TypeHelper,
    ): Expression<T> = JsonReader.readExpression(json, key, converter, validator, logger, typeHelper)

    /** The raw value, checked by [typeHelper] and [validator]. */
    fun <T : Any> readCheckedExpression(
        json: JSONObject, key: String, validator: (T) -> Boolean, logger: ParsingErrorLogger, typeHelper: TypeHelper,
    ): Expression<T> = JsonReader.readExpression(json, key, { value: T -> value }, validator, logger, typeHelper)

    fun <T : Any> readUnconvertedExpression(
        json: JSONObject, key: String, validator: (T) -> Boolean, logger: ParsingErrorLogger, typeHelper: TypeHelper,
    ): Expression<T> = JsonReader.readExpression(json, key, { value: T -> value }, validator, logger, typeHelper)
}
