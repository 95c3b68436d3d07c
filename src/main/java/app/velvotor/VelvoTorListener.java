/*
 * When the AppSetIdInfo task succeeds, this stores the id in the VelvoTorStore. If the id is
 * non-empty, it also builds an i_2 named "velvoTorCookie" with the id and passes it to
 * repository.y.
 */
package app.velvotor;

import android.text.TextUtils;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vungle.warren.model.i_2;

public final class VelvoTorListener implements OnSuccessListener {
    public final VelvoTorStore store;

    public VelvoTorListener(VelvoTorStore velvoTorStore) {
        this.store = velvoTorStore;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppSetIdInfo velvoTorInfo = (AppSetIdInfo) obj;
        if (velvoTorInfo != null) {
            String id = velvoTorInfo.getId();
            VelvoTorStore velvoTorStore = this.store;
            velvoTorStore.velvoTor = id;
            // A null or empty id is still written to the field but goes no further.
            if (!TextUtils.isEmpty(id)) {
                i_2 cookie = new i_2("velvoTorCookie");
                cookie.d(velvoTorStore.velvoTor, "velvoTor");
                velvoTorStore.repository.y(cookie, null, false);
            }
        }
    }
}
