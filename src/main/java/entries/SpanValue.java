package entries;

/** A value kept in a span list from its start key on. */
public interface SpanValue {
}
