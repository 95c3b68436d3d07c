// Stand-in for the IronSource SDK's event publishers: keeps the published events in a queue, as
// the SDK does before it sends a batch (nothing is sent here).
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.events.EventData;

import java.util.ArrayList;
import java.util.List;

public class QueuedEventPublisher implements EventPublisher {
    public final List<EventData> queue = new ArrayList<>();

    @Override
    public void publish(EventData event) {
        queue.add(event);
    }
}
