/*
 * Keeps a repository and starts an asynchronous App Set lookup whose success listener receives
 * this store.
 */
package app.velvotor;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.vungle.warren.persistence.Repository;

/**
 * Holds the App Set ID looked up at creation; VelvoTorListener stores it here and saves it as a
 * cookie in the repository.
 */
public final class VelvoTorStore {
    /**
     * Stays null until the success listener runs; no failure listener is added, so a failed lookup
     * leaves it null.
     */
    public String velvoTor;
    public final Repository repository;

    public VelvoTorStore(Context context, Repository repository) {
        // Assigned before the lookup starts, so it is in place when the listener uses it.
        this.repository = repository;
        AppSet.getClient(context).getAppSetIdInfo().addOnSuccessListener(new VelvoTorListener(this));
    }
}
