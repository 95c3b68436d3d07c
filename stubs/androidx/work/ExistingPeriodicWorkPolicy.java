// Stand-in for AndroidX WorkManager's ExistingPeriodicWorkPolicy (not served as a jar).
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    /**
     * Only KEEP exists here.
     */
    KEEP
}
