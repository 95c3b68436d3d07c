// Stand-in for Chartboost SDK (com.chartboost.sdk.events.DismissEvent): an event the project only receives.
package com.chartboost.sdk.events;

public final class DismissEvent {
}
