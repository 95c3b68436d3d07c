// Stand-in for DivKit's JSON parsing (in Yandex Mobile Ads, not served), renamed: the field reader.
package parsing

import expressions.Expression
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads one field of a JSON template. A required read throws ParsingException when the field is
 * missing or bad; an optional read gives null for a missing field and reports a bad one to the
 * logger before giving null. Expressions are a constant checked now, or `@{name}` checked when
 * evaluated.
 */
object JsonReader {
    @JvmField val DO_NOT_CONVERT: (Any) -> Any = { it }
    /** A validator that lets every value pass. */
    @JvmField val ALWAYS_VALID: (Any?) -> Boolean = { true }
    @JvmField val stringParser: (String) -> String = { it }
    @JvmField val identity = ALWAYS_VALID

    private fun raw(json: JSONObject, key: String): Any? = json.opt(key)?.takeIf { it != JSONObject.NULL }

    private fun missing(key: String) = ParsingException("Value for key '$key' is missing")

    /**
     * Every bad value gets this one message with no reason attached: a value of the wrong type,
     * one that fails to convert and one that fails its validator. DivKit reports a wrong type as a
     * type mismatch, separately from an invalid value.
     */
    private fun invalid(key: String, value: Any?, cause: Throwable? = null) =
        ParsingException("Value '$value' for key '$key' is not valid", cause)

    /** The converted value when it converts and passes [check], else null. */
    @Suppress("UNCHECKED_CAST")
    private fun <R, T : Any> convert(value: Any, converter: (R) -> T?, check: (T) -> Boolean): T? = try {
        converter(value as R)?.takeIf(check)
    } catch (e: Exception) {
        null
    }

    private fun <T : Any> build(key: String, value: Any?, creator: (ParseContext, JSONObject) -> T, env: ParseContext): T {
        if (value !is JSONObject) throw invalid(key, value)
        return try {
            creator(env, value)
        } catch (e: Exception) {
            throw invalid(key, value, e)
        }
    }

    fun <R, T : Any> read(json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean): T {
        val value = raw(json, key) ?: throw missing(key)
        return convert(value, converter, validator) ?: throw invalid(key, value)
    }

    fun <R, T : Any> readOptional(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
    ): T? {
        val value = raw(json, key) ?: return null
        return convert(value, converter, validator) ?: null.also { logger.logError(invalid(key, value)) }
    }

    fun <T : Any> read(json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, env: ParseContext): T =
        build(key, raw(json, key) ?: throw missing(key), creator, env)

    fun <T : Any> readOptional(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, logger: ParsingErrorLogger, env: ParseContext,
    ): T? {
        val value = raw(json, key) ?: return null
        return try {
            build(key, value, creator, env)
        } catch (e: ParsingException) {
            logger.logError(e)
            null
        }
    }

    fun <T : Any> readOptionalObject(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, logger: ParsingErrorLogger, env: ParseContext,
    ): T? = readOptional(json, key, creator, logger, env)

    /** A variable expression, a checked constant, or null when the constant does not pass. */
    @Suppress("UNCHECKED_CAST")
    private fun <R, T : Any> expression(
        key: String, value: Any, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        default: Expression<T>?, typeHelper: TypeHelper,
    ): Expression<T>? {
        if (ExpressionVariable.mayBeExpression(value)) {
            return ExpressionVariable(key, value as String, converter as (Any) -> T?, validator, logger, typeHelper, default)
        }
        return convert(value, converter) { typeHelper.isTypeValid(it) && validator(it) }?.let { Expression.constant(it) }
    }

    fun <R, T : Any> readExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        typeHelper: TypeHelper,
    ): Expression<T> {
        val value = raw(json, key) ?: throw missing(key)
        return expression(key, value, converter, validator, logger, null, typeHelper) ?: throw invalid(key, value)
    }

    fun <R, T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        default: Expression<T>?, typeHelper: TypeHelper,
    ): Expression<T>? {
        val value = raw(json, key) ?: return null
        return expression(key, value, converter, validator, logger, default, typeHelper)
            ?: null.also { logger.logError(invalid(key, value)) }
    }

    fun <R, T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, default: Expression<T>?,
        typeHelper: TypeHelper,
    ): Expression<T>? = readOptionalExpression(json, key, converter, ALWAYS_VALID, logger, default, typeHelper)

    fun <R, T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        typeHelper: TypeHelper,
    ): Expression<T>? = readOptionalExpression(json, key, converter, validator, logger, null, typeHelper)

    fun <R, T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, typeHelper: TypeHelper,
    ): Expression<T>? = readOptionalExpression(json, key, converter, ALWAYS_VALID, logger, null, typeHelper)

    fun <R, T : Any> readExpressionWithDefault(
        json: JSONObject, key: String, converter: (R) -> T?, logger: ParsingErrorLogger, default: Expression<T>,
        typeHelper: TypeHelper,
    ): Expression<T>? = readOptionalExpression(json, key, converter, ALWAYS_VALID, logger, default, typeHelper)

    fun <R, T : Any> readValidatedExpressionWithDefault(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        default: Expression<T>, typeHelper: TypeHelper,
    ): Expression<T>? = readOptionalExpression(json, key, converter, validator, logger, default, typeHelper)

    fun <R, T : Any> readOptionalValidatedExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        typeHelper: TypeHelper,
    ): Expression<T>? = readOptionalExpression(json, key, converter, validator, logger, null, typeHelper)

    private fun array(json: JSONObject, key: String, logger: ParsingErrorLogger): JSONArray? {
        val value = raw(json, key) ?: return null
        return value as? JSONArray ?: null.also { logger.logError(invalid(key, value)) }
    }

    private fun <T> checked(key: String, list: List<T>, validator: (List<T>) -> Boolean, logger: ParsingErrorLogger): List<T>? =
        if (validator(list)) list else null.also { logger.logError(invalid(key, list)) }

    /** Items that can't be built are reported and left out; a list failing [validator] is reported and gives null. */
    fun <T : Any> readOptionalList(
        json: JSONObject, key: String, creator: (ParseContext, JSONObject) -> T, validator: (List<T>) -> Boolean,
        logger: ParsingErrorLogger, env: ParseContext,
    ): List<T>? {
        val array = array(json, key, logger) ?: return null
        val items = (0 until array.length()).mapNotNull { i ->
            try {
                build("$key[$i]", array.opt(i), creator, env)
            } catch (e: ParsingException) {
                logger.logError(e)
                null
            }
        }
        return checked(key, items, validator, logger)
    }

    fun <R, T : Any> readOptionalValueList(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (List<T>) -> Boolean, logger: ParsingErrorLogger,
    ): List<T>? {
        val array = array(json, key, logger) ?: return null
        val items = (0 until array.length()).mapNotNull { i ->
            val value = array.opt(i)
            value?.let { convert(it, converter) { true } } ?: null.also { logger.logError(invalid("$key[$i]", value)) }
        }
        return checked(key, items, validator, logger)
    }

    /** A required list of expressions of one type; a bad item or a list failing [validator] throws. */
    fun readExpressionList(
        json: JSONObject, key: String, validator: (List<Expression<*>>) -> Boolean, logger: ParsingErrorLogger,
        env: ParseContext, typeHelper: TypeHelper,
    ): List<Expression<*>> {
        // Items are only type-checked by typeHelper, with no converter or item validator, and a
        // plain List comes back. DivKit's expression list read takes a converter and an item
        // validator and returns an ExpressionList.
        val value = raw(json, key) ?: throw missing(key)
        val array = value as? JSONArray ?: throw invalid(key, value)
        val items = (0 until array.length()).map { i ->
            val value = array.opt(i) ?: throw invalid("$key[$i]", null)
            expression("$key[$i]", value, DO_NOT_CONVERT, ALWAYS_VALID, logger, null, typeHelper)
                ?: throw invalid("$key[$i]", value)
        }
        return if (validator(items)) items else throw invalid(key, items)
    }
}

typealias JsonReaders = JsonReader
