package entries;

/** A value that holds from a start time on. */
public class SpanValue {
}
