/*
 * A Runnable that posts itself again after each run and refreshes the offer paywall's countdown
 * text; target must be a BillingOfferActivity.
 */
package com.adcolony.sdk;

import com.sdk.billinglibrary.BillingOfferActivity;
import com.sdk.billinglibrary.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Kind 23: the offer paywall's countdown tick. It shows the time left until the offer ends at
 * midnight and runs again after the activity's refresh interval.
 */
public final class e_2 implements Runnable {
    private final Object target;
    private final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingOfferActivity activity = (BillingOfferActivity) target;
        // end starts at now and is then moved to the next local midnight; adding the day before
        // setting the fields carries over month and year ends.
        Calendar end = Calendar.getInstance();
        long now = end.getTimeInMillis();
        end.add(Calendar.DAY_OF_YEAR, 1);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        // Integer division drops the milliseconds, so at 22:30:15.400 seconds is 5384 and the
        // header shows 01:29:44.
        long seconds = (end.getTimeInMillis() - now) / 1000;
        String left = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        activity.headerText.setText(activity.getString(R.string.billing_offer_ends, left));
        // Each run posts this same instance again, so the countdown keeps updating for as long as
        // the handler keeps running it.
        activity.mainHandler.postDelayed(this, activity.refreshIntervalMs);
    }
}
