// Stand-in for the Vungle SDK (job timer, renamed): times the job runs.
package timing;

public interface JobTimer {
}
