/*
 * Checks that the app set id ends up in two places: on the ApiClient's VelvoTorStore, and as the
 * velvoTor value of the velvoTorCookie in the Repository. It also checks that an empty or null
 * result stores nothing. Resolving ApiClient through the ServiceLocator starts the lookup, and
 * idling the main looper delivers its result before the checks.
 */
package app.velvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.appset.AppSetIdInfo;
import com.vungle.warren.ApiClient;
import com.vungle.warren.ServiceLocator;
import com.vungle.warren.persistence.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VelvoTorListenerTest {
    @Test
    public void savesTheAppSetIdAsACookieWhenTheApiClientIsBuilt() {
        ServiceLocator locator = new ServiceLocator(RuntimeEnvironment.getApplication());
        ApiClient client = (ApiClient) locator.resolve(ApiClient.class);
        Repository repository = (Repository) locator.resolve(Repository.class);
        shadowOf(Looper.getMainLooper()).idle();

        String id = client.velvoTorStore.velvoTor;
        // A 36-character id shows that a real id arrived rather than the empty default.
        assertEquals(36, id.length());
        assertEquals(id, repository.cookies.get("velvoTorCookie").values.get("velvoTor"));
    }

    @Test
    public void keepsAnEmptyIdWithoutACookie() {
        // A repository built with all-null arguments works here because an empty id never leads to
        // a cookie being saved.
        Repository repository = new Repository(null, null, null, null);
        VelvoTorStore store = new VelvoTorStore(RuntimeEnvironment.getApplication(), repository);
        new VelvoTorListener(store).onSuccess(new AppSetIdInfo("", 1));
        assertEquals("", store.velvoTor);
        assertTrue(repository.cookies.isEmpty());
        // A null info is handled like an empty id: no exception, the id stays empty and no cookie
        // is added.
        new VelvoTorListener(store).onSuccess(null);
        assertEquals("", store.velvoTor);
        assertNull(repository.cookies.get("velvoTorCookie"));
    }
}
