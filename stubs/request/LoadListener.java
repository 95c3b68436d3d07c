// Stand-in for Glide's target / request listener, under an obfuscated package (not served as a jar):
// told the loaded resource, or that the load was cleared (failed).
package request;

public interface LoadListener {
    void onResourceReady(Object resource);

    void onLoadCleared();
}
