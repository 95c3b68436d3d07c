/*
 * While BillingStatus reports state 2, this background work posts a high-priority notification
 * that opens BillingOfferActivity. On Android 8 and later it first creates the notification
 * channel if it is missing. Each run posts under the same id, so a new notification replaces an
 * earlier one.
 */
package com.sdk.billinglibrary;

import setup.NotificationChannelSetup;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import billing.BillingStatus;
import billing.NotificationChannelHelper;

public class OfferWorker extends Worker {
    public final Context context;
    /**
     * Used only as the notification id below: 24*60 = 1440.
     */
    public static final Integer NOTIFICATION_INTERVAL_MINUTES = 24*60;

    public OfferWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        if (BillingStatus.getState() == 2) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26, and the channel is created only when the lookup
            // finds none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NotificationChannelHelper.findChannel(notificationManager) == null)  {
                NotificationChannelSetup.prepare();
                notificationManager.createNotificationChannel(NotificationChannelHelper.createChannel());
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "billing_offer_channel")
                    .setSmallIcon(R.drawable.ic_premium);
            builder.setContentTitle(context.getString(R.string.sdk_billing_notification_title))
                    .setContentText(context.getString(R.string.sdk_billing_notification_text))
                    .setAutoCancel(true);
            
            // The extra marks launches that come from this notification. FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing matching PendingIntent. FLAG_IMMUTABLE satisfies
            // the mutability flag required from Android 12.
            Intent intent = new Intent(context, BillingOfferActivity.class);
            intent.putExtra("billing_push_offer", true);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            builder.setContentIntent(pendingIntent);
            // Priority only takes effect before Android 8; newer versions use the channel's
            // importance.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("billing_offer_channel");
            }
            notificationManager.notify(NOTIFICATION_INTERVAL_MINUTES, builder.build());
        }
        // Success is returned on every path, so the work is not retried even when nothing was
        // shown.
        return ListenableWorker.Result.success();
    }
}
