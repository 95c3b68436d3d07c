// Stand-in for a DivKit (bundled in Yandex Mobile Ads) expression variable resolver, renamed into a
// one-segment package: the values expressions read.
package expressions;

import java.util.HashMap;
import java.util.Map;

public class ValueResolver {
    public final Map<String, Object> values = new HashMap<>();
}
