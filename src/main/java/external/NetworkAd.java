package external;

/** An ad object a network hands to its display, click and dismiss callbacks. */
public class NetworkAd {
}
