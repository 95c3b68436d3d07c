package external;

/** An ad unit object a network hands to its display, click and dismiss callbacks. */
public class NetworkAdUnit {
}
