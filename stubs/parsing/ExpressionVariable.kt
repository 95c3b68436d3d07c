// Stand-in for DivKit's JSON parsing (in Yandex Mobile Ads, not served), renamed: a variable expression.
package parsing

import expressions.Expression
import expressions.ValueResolver

/**
 * A template field given as `@{name}`: the variable's value is converted and checked as the
 * field's constant would be when it is evaluated; a bad value is reported and the default used.
 */
class ExpressionVariable<T : Any>(
    private val key: String,
    @JvmField val raw: String,
    private val converter: (Any) -> T?,
    private val validator: (T) -> Boolean,
    private val logger: ParsingErrorLogger,
    private val typeHelper: TypeHelper,
    private val default: Expression<T>?,
) : Expression<T>() {
    override fun evaluate(resolver: ValueResolver): T {
        // Everything between "@{" and the last "}" is looked up as one variable name, while DivKit
        // evaluates that part as an expression, so "@{a + b}" fails here.
        val name = raw.substring(2, raw.length - 1)
        val value = resolver.values[name]
        val result = try {
            value?.let(converter)?.takeIf { typeHelper.isTypeValid(it) && validator(it) }
        } catch (e: Exception) {
            null
        }
        if (result != null) return result
        val e = ParsingException("Value '$value' of '$name' for key '$key' is not valid")
        logger.logError(e)
        return default?.evaluate(resolver) ?: throw e
    }

    companion object {
        @JvmStatic fun mayBeExpression(value: Any): Boolean =
            value is String && value.startsWith("@{") && value.endsWith("}")
    }
}
