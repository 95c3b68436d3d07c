// Stand-in for Google Play services' Continuation (not served as a jar).
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
