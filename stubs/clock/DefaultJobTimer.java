// Stand-in for the Vungle SDK (job timer, renamed): the default job timer.
package clock;

import timing.JobTimer;

public class DefaultJobTimer implements JobTimer {
}
