package callbacks;

import common.ValueConsumer;

/** Told of each span value a newer one replaces. */
public interface RemovalCallback extends ValueConsumer {
}
