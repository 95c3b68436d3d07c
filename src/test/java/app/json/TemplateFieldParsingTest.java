/*
 * Tests the template layer's JSON field readers against one shared ParseContext. Its error handler
 * appends every reported exception to a list, so each test checks both the value returned and the
 * running error count. A reader returns either a plain value or an Expression, and value()
 * evaluates the Expression with a resolver where n is 7 and s is "text". A missing or rejected
 * optional field yields a named default object, compared by identity, or null, while a missing
 * required field throws ParsingException. The last test checks InstanceOfPredicate against a table
 * of variant values.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import expressions.Expression;
import expressions.ValueResolver;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parsing.ParseContext;
import parsing.ParsingException;

@RunWith(RobolectricTestRunner.class)
public class TemplateFieldParsingTest {
    /**
     * The error count is cumulative within a test, so later assertions include the errors of
     * earlier reads. JUnit builds a new instance for each test method, so every test starts with
     * an empty list.
     */
    private final List<Exception> errors = new ArrayList<>();
    /**
     * A read with a rejected value reports through this callback and carries on with a default.
     * Only the missing required field in the second test throws.
     */
    private final ParseContext env = new ParseContext(errors::add);

    /**
     * The argument must be an Expression, or the cast throws ClassCastException. Only the
     * variables n and s can be resolved.
     */
    private static Object value(Object expression) {
        ValueResolver resolver = new ValueResolver();
        resolver.values.put("n", 7);
        resolver.values.put("s", "text");
        return ((Expression<?>) expression).evaluate(resolver);
    }

    @Test
    public void presentValidFieldsAreParsed() throws Exception {
        JSONObject json = new JSONObject("{\"start\":5,\"content\":{\"a\":1},\"id\":\"x\",\"ratio\":\"wide\"}");
        // The same JSON is read through readers chosen by different numbers. Some return an
        // Expression to evaluate, while others return the id string, a Content wrapper or an
        // Element directly.
        assertEquals(5, value(new JsonFieldParser(4).invoke("start", json, env)));
        assertEquals(1, ((Content) new JsonFieldParser(0).invoke("content", json, env)).json.getInt("a"));
        assertEquals("x", new JsonFieldResolver(15).invoke("id", json, env));
        assertEquals(5, value(new TemplateFieldParser(2).invoke("start", json, env)));
        // The ratio reader's expression evaluates to a StringParser that keeps the raw string
        // "wide".
        assertEquals("wide", ((StringParser) value(TemplateFieldParsers.INSTANCE.getRatioParser().invoke("ratio", json, env))).value);
        assertTrue(new JsonFieldReader(16).invoke("content", json, env) instanceof Element);
        // A variable is resolved when evaluated.
        assertEquals(7, value(new JsonFieldParser(4).invoke("start", new JSONObject("{\"start\":\"@{n}\"}"), env)));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void missingFieldsGiveTheNamedDefaultOrNull() {
        JSONObject json = new JSONObject();
        // assertSame requires the shared default object itself to be returned, not an equal copy.
        assertSame(RangeSchema.DEFAULT_START, new JsonFieldParser(4).invoke("start", json, env));
        assertSame(ElementSchema.DEFAULT_MARGINS, new JsonFieldParser(9).invoke("margins", json, env));
        assertSame(BackgroundDefaults.fallback, TemplateFieldParsers.INSTANCE.getEntryParser().invoke("b", json, env));
        assertSame(Defaults.panelDefault, new JsonFieldReader(12).invoke("panel", json, env));
        assertNull(new JsonFieldParser(28).invoke("transition", json, env));
        assertNull(new TemplateFieldParser(0).invoke("n", json, env));
        assertTrue(errors.isEmpty());
        // Unlike the optional fields above, this field has no default, so the reader throws
        // instead of reporting through the context.
        try {
            new JsonFieldResolver(26).invoke("animation", json, env);
            fail("a required field may not be missing");
        } catch (Exception e) {
            assertTrue(e instanceof ParsingException);
        }
    }

    @Test
    public void invalidValuesAreReportedAndTheDefaultUsed() throws Exception {
        // Reading start, alpha and margins rejects each value and reports one error per field,
        // which gives three. The value of n is only checked later, when it is evaluated.
        JSONObject json = new JSONObject("{\"start\":-1,\"alpha\":\"opaque\",\"margins\":5,\"n\":\"@{s}\"}");
        assertSame(RangeSchema.DEFAULT_START, new JsonFieldParser(4).invoke("start", json, env));
        assertSame(ElementSchema.DEFAULT_ALPHA, new JsonFieldParser(12).invoke("alpha", json, env));
        assertSame(ElementSchema.DEFAULT_MARGINS, new JsonFieldParser(9).invoke("margins", json, env));
        assertEquals(3, errors.size());
        // A variable whose value does not convert falls back to the default when evaluated.
        assertEquals(0, value(new JsonFieldParser(4).invoke("n", json, env)));
        assertEquals(4, errors.size());
    }

    @Test
    public void listsAreCheckedByTheirValidator() throws Exception {
        // "empty" is an empty array, which the validator rejects with null and one error. "two"
        // holds the number 5 between two objects.
        JSONObject json = new JSONObject("{\"empty\":[],\"two\":[{},5,{}]}");
        assertNull(new JsonFieldParser(13).invoke("empty", json, env));
        assertEquals(1, errors.size());
        // A bad item is reported and left out.
        assertEquals(2, ((List<?>) new JsonFieldParser(13).invoke("two", json, env)).size());
        assertEquals(2, errors.size());
    }

    @Test
    public void enumsAreReadFromStrings() throws Exception {
        JSONObject json = new JSONObject("{\"h\":\"center\",\"v\":\"diagonal\",\"unit\":\"sp\"}");
        assertEquals(HorizontalAlignment.CENTER, value(new JsonFieldParser(5).invoke("h", json, env)));
        assertEquals(SizeUnit.SP, value(new JsonFieldReader(23).invoke("unit", json, env)));
        assertSame(RangeSchema.DEFAULT_VERTICAL_ALIGNMENT, new JsonFieldParser(6).invoke("v", json, env));
        assertEquals(1, errors.size());
    }

    @Test
    public void instanceOfPredicateTestsTheVariantsType() {
        // values[k] belongs to variant variantOf[k]. The nested loop asserts that each predicate
        // matches its own value and none of the other six.
        Object[] values = {new StringEntity(new JSONObject()), new TypeEntity(new JSONObject()),
            new ListEntity(new JSONObject()), new Filter(new JSONObject()), new StringParser("s"),
            new BoolParser(true), new ShapeEntity(new JSONObject())};
        int[] variantOf = {0, 1, 2, 3, 4, 5, 8};
        for (int v = 0; v < values.length; v++) {
            for (int i = 0; i < values.length; i++) {
                assertEquals(v == i, new InstanceOfPredicate(variantOf[v]).invoke(values[i]));
            }
        }
        // -1 matches a BoolParser although BoolParser's own variant here is 5, while 28 does not
        // match it.
        assertTrue(new InstanceOfPredicate(-1).invoke(new BoolParser(false)));
        assertFalse(new InstanceOfPredicate(28).invoke(new BoolParser(false)));
    }
}
