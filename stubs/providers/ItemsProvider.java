// Stand-in for a DivKit (bundled in Yandex Mobile Ads) menu items provider, renamed into a
// one-segment package.
package providers;

public interface ItemsProvider {
}
