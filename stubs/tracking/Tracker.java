// Stand-in for the Vungle SDK (tracker, renamed): sends tracking events.
package tracking;

public interface Tracker {
}
