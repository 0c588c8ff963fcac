/*
 * Builds and posts user notifications. sendNotification passes a title, body, time and the Intent
 * to open into showNotification. That method wraps the Intent in a PendingIntent and posts a
 * big-picture notification when a web image downloads, or a big-text notification otherwise; on
 * the text-only paths it also plays the default sound separately. The constructor registers both
 * channels on Android O and later, and each posted notification gets a fresh ID from IdGenerator.
 * sendNotification supplies no image, so it always takes the big-text path.
 */
package za.co.normelix.malaicha.utilities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import za.co.normelix.malaicha.R;

public class NotificationHelper {

    /**
     * The counter is static, so it is shared by every helper in the process. It hands out 1, 2, 3
     * and so on, giving each posted notification a distinct ID until the int overflows;
     * notifications therefore appear side by side rather than replacing one another.
     */
    public static class IdGenerator {


        private static final AtomicInteger counter = new AtomicInteger(0);

        static int nextId() {
            return counter.incrementAndGet();
        }
    }
    private Context context;

    /**
     * Creating the channels here means they exist before this instance posts anything on Android O
     * and later.
     */
    public NotificationHelper(Context context) {
        this.context = context;
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        // Create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builders in this class use the DefaultNotificationChannel ID. The display names
            // and descriptions are what the user sees in the system's notification settings.
            NotificationChannel defaultChannel = new NotificationChannel("DefaultNotificationChannel",
                    "default",
                    NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            defaultChannel.setDescription("This is the default notification channel");


            // Get a reference to the NotificationManager:
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(defaultChannel);

            //ForegroundService notification channel
            NotificationChannel foregroundChannel = new NotificationChannel(
                    "ForegroundService",
                    "ForegroundService",
                    NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            foregroundChannel.setDescription("Some important work is being done");

            notificationManager.createNotificationChannel(foregroundChannel);
        }
    }

    /**
     * Shows the message as expandable text. Builder setters keep the last value given, so the
     * later setWhen with the parsed timestamp replaces setWhen(0), and ic_small_notification
     * replaces the first small icon.
     */
    private void showBigTextNotification(NotificationCompat.Builder builder,
                                         String title,
                                         String message,
                                         String timeString,
                                         PendingIntent resultPendingIntent,
                                         Uri alarmSound) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("DefaultNotificationChannel");

            builder.setGroup("DefaultNotificationChannel");
        }

        NotificationCompat.BigTextStyle name =
                new NotificationCompat.BigTextStyle();
        name.bigText(message);

        builder.setSmallIcon(-1500003)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)

                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(name)
                .setWhen(NotificationHelper
                        .parseTimestamp(timeString))
                .setSmallIcon(R.drawable.ic_small_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), -1500003))
                .setContentText(message);

        final Notification notification = builder.build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NotificationHelper.IdGenerator.nextId(), notification);
    }

    /**
     * Uses the same builder setup as the text variant, but the expanded view shows the downloaded
     * bitmap with the title as its heading. The message, with HTML markup stripped, becomes the
     * summary line, while the collapsed content text stays the raw message.
     */
    private void showBigPictureNotification(Bitmap bitmap,
                                            NotificationCompat.Builder builder,
                                            String title,
                                            String message,
                                            String timeString,
                                            PendingIntent resultPendingIntent,
                                            Uri alarmSound) {

        NotificationCompat.BigPictureStyle style =
                new NotificationCompat.BigPictureStyle();
        style.setBigContentTitle(title);
        style.setSummaryText(Html.fromHtml(message).toString());
        style.bigPicture(bitmap);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("DefaultNotificationChannel");

            builder.setGroup("DefaultNotificationChannel");
        }

        builder.setSmallIcon(-1500003)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)

                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(style)
                .setWhen(NotificationHelper.parseTimestamp(timeString))

                .setSmallIcon(R.drawable.ic_small_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), -1500003))
                .setContentText(message);

        final Notification notification = builder.build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NotificationHelper.IdGenerator.nextId(), notification);

    }

    /**
     * Reads timeString as epoch milliseconds, so "1700000000000" yields that value. Null, "" or
     * "12:30" throw while parsing and fall back to the current time.
     */
    private static long parseTimestamp(String timeString) {
        long time;

        try {
            time = Long.parseLong(timeString);
        } catch (Exception e) {
            time = System.currentTimeMillis();
        }

        return time;
    }

    /**
     * Fetches the image synchronously on the calling thread over a connection instrumented by
     * Firebase Performance Monitoring, then decodes it. A network error yields null, and so does
     * content that BitmapFactory cannot decode.
     */
    private Bitmap downloadBitmap(String newsImageUrl) {
        HttpURLConnection conn;
        Bitmap myBitmap = null;

        try {
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(newsImageUrl).openConnection());

            conn.setDoInput(true);
            conn.connect();

            myBitmap = BitmapFactory.decodeStream(conn.getInputStream());
        } catch (IOException ex) {
            ex.printStackTrace();
            myBitmap = null;
        }
        return myBitmap;
    }

    private void showNotification(String title, String message,
                                  String timeString,
                                  Intent parentIntent,
                                  String notificationImage) {

        // A null or empty message posts nothing and plays no sound.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity on the back
        // stack and removes the activities above it, instead of stacking a new copy.
        parentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and
        // creates a new one carrying this intent's extras. FLAG_IMMUTABLE is added only from API
        // 23, where it exists.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0,
                parentIntent, PendingIntent.FLAG_CANCEL_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, "DefaultNotificationChannel");

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (!TextUtils.isEmpty(notificationImage)) {
            if (notificationImage != null
                    && notificationImage.length() > 4
                    && Patterns.WEB_URL.matcher(notificationImage).matches()) {
                Bitmap pictureBitmap = downloadBitmap(notificationImage);

                if (pictureBitmap != null){
                    showBigPictureNotification(
                            pictureBitmap,
                            builder,
                            title,
                            message,
                            timeString,
                            resultPendingIntent,
                            alarmSound);
                } else {
                    showBigTextNotification(
                            builder,
                            title,
                            message,
                            timeString,
                            resultPendingIntent,
                            alarmSound);
                }

            } else {
                showBigTextNotification(
                        builder,
                        title,
                        message,
                        timeString,
                        resultPendingIntent,
                        alarmSound);
                playDefaultSound();
            }
        } else {
            showBigTextNotification(
                    builder,
                    title,
                    message,
                    timeString,
                    resultPendingIntent,
                    alarmSound);

            playDefaultSound();
        }
    }

    /**
     * Plays the default notification ringtone directly. Any exception from lookup or playback is
     * caught and printed, leaving the posted notification unaffected.
     */
    private void playDefaultSound() {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone notificationRingtone = RingtoneManager.getRingtone(context, notification);
            notificationRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Public entry point; it posts nothing when body is null or empty.
     */
    public void sendNotification(String title, String body, String timeString,
                                 Intent parentIntent) {
        showNotification(title, body, timeString,
                parentIntent, null);
    }
}
