// Stand-in for a DivKit (bundled in Yandex Mobile Ads) host view of an overflow menu (unnamed in
// the project): gives the expression resolver.
package overflow;

import expressions.ValueResolver;

public interface MenuHost {
    ValueResolver getExpressionResolver();
}
