package callbacks;

import common.ValueConsumer;

/** Told of a value that is being replaced. */
public interface RemovalCallback extends ValueConsumer {
}
