/*
 * Base for a consent step that runs from a posted task. run checks the flow's activity and either
 * lets the subclass show its UI through onActivityReady or ends through scheduleStep with the
 * current consent status. setPrivacyState records the chosen status, saves it to preferences, and
 * finishes the flow when this task is the one registered in Services.consent.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ads.ConsentFlow;
import kotlin.jvm.internal.Intrinsics;
import com.velvovik.internal.content.FullscreenAdPresenter;
import com.velvovik.internal.services.PrivacyState;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;

import storage.ConfigStorage;

public abstract class ConsentFlowTask implements Runnable {

	public final ConsentFlow flow;

	public ConsentFlowTask(ConsentFlow flow) {
		Intrinsics.checkNotNullParameter(flow, "flow");
		this.flow = flow;
	}

	public abstract void startFlow(Context context);

	public abstract void onActivityReady(Activity activity);

	public void setPrivacyState(int value) {
		PrivacyState state = Services.privacy;
		// Preferences are written only when the status changes, but the finish check below runs on
		// every call.
		if (state.gdprStatus != value) {
			state.gdprStatus = value;
			// The CCPA value mirrors GDPR with 1 and 2 swapped: 1 gives 2, 2 gives 1, and any
			// other value gives 0.
			state.ccpaStatus = value != 1 ? value != 2 ? 0 : 1 : 2;
			Application app = Services.activityProvider.getApplication();
			if (app != null) {
				try {
					SharedPreferences.Editor editor = ConfigStorage.getPreferences(app).edit();
					Intrinsics.checkNotNullExpressionValue(editor, "editor");
					editor.putInt("privacy_gdpr", state.gdprStatus);
					editor.putInt("privacy_ccpa", state.ccpaStatus);
					editor.apply();
				} catch (Throwable e) {
					// A failed write is only logged; the in-memory statuses stay set.
					SdkHelpers.logException(e, "Edit CAS Prefs failed: ", e);
				}
			}
		}

		MediaStreamExtractor consent = Services.consent;
		// Only the task still registered as the current output clears it and signals the end, so a
		// stale task does not finish a newer flow.
		if (Intrinsics.areEqual((ConsentFlowTask) consent.output, this)) {
			consent.output = null;
			Services.onConsentFlowFinished();
		}
	}

	@Override
	public final void run() {
		Activity activity = this.flow.activity;
		// Nothing is shown on a missing or finishing activity, while fullscreen content is active,
		// or over the Google Mobile Ads AdActivity. Without an activity the flow ends with the
		// current status.
		if (activity == null || activity.isFinishing()) {
			scheduleStep(Services.consentState.status);
		} else {
			boolean showing = FullscreenAdPresenter.activeInstance != null;
			if (!showing && !Intrinsics.areEqual(activity.getClass().getName(), "com.google.android.gms.ads.AdActivity")) {
				onActivityReady(activity);
			}
		}
	}

	public void scheduleStep(int step) {
		// Steps below -1 are ignored. Other steps are posted as a task rather than run inline.
		if (step < -1) return;
		SdkBase.post(new androidx.core.content.res.a_2(this, step, 1));
	}
}
