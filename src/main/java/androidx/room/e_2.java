package androidx.room;

import android.content.Context;

import ads.AdError;

import consentsdk.LoadedConsentForm;

import com.velvovik.internal.consent.UmpConsentFlow;
import com.velvovik.internal.impl.AppOpenAdAdapter;
import com.velvovik.mediation.AppOpenAdAgent;

/** Mode 13 tries again to show a loaded consent form; mode 14 loads an app-open ad, a throw fails the load. */
public final class e_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int mode;

    public e_2(Object a, Object b, Object c, int mode) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 13) {
            ((UmpConsentFlow) b).onConsentFormLoadSuccess((LoadedConsentForm) c);
        } else if (mode == 14) {
            AppOpenAdAdapter adapter = (AppOpenAdAdapter) c;
            try {
                ((AppOpenAdAgent) a).load((Context) b, adapter);
            } catch (Throwable e) {
                adapter.notifyResult(new AdError(0));
            }
        }
    }
}
