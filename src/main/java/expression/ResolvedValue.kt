package expression

typealias ResolvedValue<T> = expressions.Expression<T>
