package expressions

import parsing.ParsingErrorLogger
import parsing.ParsingException
import parsing.TypeHelper

/** Gives the current value of a named variable that expressions refer to. */
fun interface ValueResolver {
    fun get(name: String): Any?
}

/** A field value: a constant read from the JSON, or `@{name}`, resolved when it is evaluated. */
abstract class Expression<T : Any> {
    abstract fun evaluate(resolver: ValueResolver): T

    class Constant<T : Any>(@JvmField val value: T) : Expression<T>() {
        override fun evaluate(resolver: ValueResolver): T = value
    }

    /** Converts and checks the variable's value as the field's constant would be; a bad value is reported and the default used. */
    class Variable<T : Any>(
        private val key: String,
        @JvmField val raw: String,
        private val converter: (Any) -> T?,
        private val validator: (T) -> Boolean,
        private val logger: ParsingErrorLogger,
        private val typeHelper: TypeHelper,
        private val default: Expression<T>?,
    ) : Expression<T>() {
        override fun evaluate(resolver: ValueResolver): T {
            val name = raw.substring(2, raw.length - 1)
            val value = resolver.get(name)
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
    }

    companion object {
        @JvmStatic fun <T : Any> constant(value: T): Expression<T> = Constant(value)

        @JvmStatic fun mayBeExpression(value: Any): Boolean =
            value is String && value.startsWith("@{") && value.endsWith("}")
    }
}
