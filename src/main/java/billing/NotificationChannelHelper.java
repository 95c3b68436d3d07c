/*
 * Looks up and builds the notification channel for offer notifications, both keyed by CHANNEL_ID.
 */
package billing;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The offer notification's channel. */
public final class NotificationChannelHelper {
    public static final String CHANNEL_ID = "billing_offer_channel";

    public static NotificationChannel findChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been registered yet.
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    public static NotificationChannel createChannel() {
        // The channel is only built here; it takes effect once it is passed to
        // NotificationManager.createNotificationChannel.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Special offers", NotificationManager.IMPORTANCE_HIGH);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return channel;
    }
}
