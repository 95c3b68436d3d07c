package ads;

/** Options that cap how often ads are shown. */
public interface AdCapOptions {
}
