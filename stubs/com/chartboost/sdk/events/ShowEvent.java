// Stand-in for Chartboost SDK (com.chartboost.sdk.events.ShowEvent): an event the project only receives.
package com.chartboost.sdk.events;

public final class ShowEvent {
}
