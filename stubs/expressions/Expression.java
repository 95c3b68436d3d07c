// Stand-in for a DivKit (bundled in Yandex Mobile Ads) expression, renamed into a one-segment
// package: a constant or a variable read through the resolver.
package expressions;

public class Expression {
    private final String variable;
    private final Object constant;

    private Expression(String variable, Object constant) {
        this.variable = variable;
        this.constant = constant;
    }

    public static Expression constant(Object value) {
        return new Expression(null, value);
    }

    public static Expression variable(String name) {
        return new Expression(name, null);
    }

    public Object evaluate(ValueResolver resolver) {
        return variable == null ? constant : resolver.values.get(variable);
    }
}
