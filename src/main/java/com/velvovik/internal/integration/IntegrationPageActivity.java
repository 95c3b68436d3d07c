/*
 * An activity built in code. onCreate takes the waiting agent, lists its describe lines above a
 * Close button and reports the ad as shown; onDestroy reports the ad as dismissed. Every way the
 * activity ends, the Close button or back included, goes through onDestroy and so through the
 * dismissal.
 */
package com.velvovik.internal.integration;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.a_2;

/**
 * The integration page: in integration mode it stands in for a fullscreen ad and lists the request's
 * units with their state, so the developer sees what the mediation did. Closing it closes the ad.
 */
public final class IntegrationPageActivity extends Activity {
    /** The agent whose page starts next; the page takes it over in onCreate. */
    public static IntegrationAgent pending;

    public IntegrationAgent agent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agent = pending;
        // Cleared at once so no later page picks up the same agent; a recreated instance finds it
        // null and finishes straight away.
        pending = null;
        if (agent == null) {
            finish();
            return;
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels, rounded: at density 2.75 this is 44 + 0.5, which the cast truncates to
        // 44.
        int padding = (int) (getResources().getDisplayMetrics().density * 16 + 0.5F);
        page.setPadding(padding, padding, padding, padding);
        for (String line : agent.describe()) {
            TextView text = new TextView(this);
            text.setText(line);
            page.addView(text);
        }
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(view -> finish());
        page.addView(close);

        FrameLayout root = new FrameLayout(this);
        root.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        // The page pads itself by the system bars and keeps to 500dp on wide windows.
        ViewCompat.setOnApplyWindowInsetsListener(page, new a_2(this, 0));
        // Reported only after the content is set, and never for a page that had no agent.
        agent.onAdShown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset make the dismissal fire at most once, and not at all for a
        // page that finished without an agent.
        if (agent != null) {
            agent.onAdDismissed();
            agent = null;
        }
    }
}
