// Stand-in for the IronSource SDK's event publisher: takes analytics events.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.events.EventData;

public interface EventPublisher {
    void publish(EventData event);
}
