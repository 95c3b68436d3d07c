/*
 * Checks that the application schedules a worker that posts the offer notification with id 1440.
 * Nothing is posted after 23 hours of looper time, and the notification is there after 24. It uses
 * billing_offer_channel and opens BillingOfferActivity with billing_push_offer set to true.
 */
package com.sdk.billinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfferWorkerTest {
    @Test
    public void theAppsDailyWorkerPostsTheOfferNotification() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test only moves the looper clock, and the scheduling itself comes from the
        // application.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(23));
        assertNull(shadowOf(manager).getNotification(1440));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Notification notification = shadowOf(manager).getNotification(1440);
        assertEquals("billing_offer_channel", notification.getChannelId());
        assertEquals("A special offer for you", shadowOf(notification).getContentTitle());
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent, so its
        // target and extras can be checked.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BillingOfferActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("billing_push_offer", false));
    }
}
