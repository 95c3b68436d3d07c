// Stand-in for a DivKit (bundled in Yandex Mobile Ads) expression, renamed into a one-segment
// package: a constant or a variable read through the resolver.
package expressions;

public class Expression<T> {
    private final String variable;
    private final Object constant;

    private Expression(String variable, Object constant) {
        this.variable = variable;
        this.constant = constant;
    }

    /** For subclasses that evaluate in their own way (the template readers' checked variables). */
    protected Expression() {
        this(null, null);
    }

    public static <T> Expression<T> constant(T value) {
        return new Expression<>(null, value);
    }

    public static Expression variable(String name) {
        return new Expression(name, null);
    }

    @SuppressWarnings("unchecked")
    public T evaluate(ValueResolver resolver) {
        return (T) (variable == null ? constant : resolver.values.get(variable));
    }
}
