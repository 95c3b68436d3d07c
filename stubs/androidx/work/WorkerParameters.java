// Stand-in for AndroidX WorkManager's WorkerParameters (not served as a jar).
package androidx.work;

public final class WorkerParameters {
}
