/*
 * Turns incoming push data into NotificationEntity values and posts high-priority notifications in
 * three forms: plain, big-text and big-picture. Each send function is an extension on
 * NotificationManagerCompat. On Android O and later it first registers the channel described by
 * ChannelDetails and builds with that channel id; older versions use the builder without a
 * channel. All three forms share the title, text, small icon, accent colour, timestamp,
 * auto-cancel and tap intent, and take their id from IdGenerator.instance.nextId(). The picture
 * form downloads its image on an IO coroutine, then builds and posts on the main thread.
 */
package za.co.normelix.malaicha.notifications

import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.NotificationEntity

/**
 * Registers a high-importance channel with red lights, vibration and the given description. It is
 * called on every send, which works because re-creating a channel whose id already exists does not
 * reset the user's settings for it.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun createNotificationChannel(context: Context, channelDetails: ChannelDetails) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val mChannel =
            NotificationChannel(channelDetails.channelId, channelDetails.channelName, IMPORTANCE_HIGH)
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.enableVibration(true)
        mChannel.description = channelDetails.channelDescription

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.createNotificationChannel(mChannel)
    }
}

/**
 * Reads the keys title, message, imageUrl and bigText from a data payload. Any missing key becomes
 * an empty string, so none of these four fields is left null.
 */
fun fromDataMap(data: Map<String, String>) = NotificationEntity(
  title = data["title"] ?: "",
  contentText = data["message"] ?: "",
  imageUrl = data["imageUrl"] ?: "",
  bigText = data["bigText"] ?: ""
)

/**
 * Builds from the notification part of a message. bigText is not passed, so the entity's default
 * applies. A null image Uri becomes an empty string.
 */
fun fromRemoteMessage(message: RemoteMessage.Notification) = message.let {
    NotificationEntity(
        title = it.title ?: "",
        contentText = it.body ?: "",
        imageUrl = it.imageUrl?.toString() ?: ""
    )
}

/**
 * Performs blocking network I/O, so it must run off the main thread, as the picture sender does.
 * Any IOException, including a malformed URL, is printed and gives null. A stream that
 * BitmapFactory cannot decode also gives null.
 */
fun downloadBitmap(src: String): Bitmap? {
    try {
        // Construct the URL
        val url = URL(src)
        // Open the connection
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            // Determines whether this URLConnection allows receiving data.
            connection.doInput = true
            // Connects to the resource referenced by this URLConnection
            connection.connect()
            // Returns an input stream when connected.Returns the bitmap
            val inputStream = connection.inputStream
            // use closes the stream after decoding, even if decoding throws.
            return inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            // Runs on both the return path and the exception path, so the connection is released
            // before an IOException reaches the outer catch.
            connection.disconnect()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return null
}

/**
 * Parses the string, or falls back to the current time in milliseconds when it is not a valid
 * Long. For example, "1700" gives 1700 and "abc" gives now.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
private fun parseLongOrNow(s: String): Long {
    return try {
        return s.toLong()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
}

fun NotificationManagerCompat.sendBigPictureNotificationWithHighPriority(context: Context, channelDetails: ChannelDetails, pictureNotificationData: PictureNotificationData, contentPendingIntent: PendingIntent) {
    // Each call starts its own IO coroutine, so the function returns before the image is fetched
    // and the notification is posted.
    CoroutineScope(Dispatchers.IO).launch {
        // May be null; the notification is still posted, just without a large icon or big picture.
        val largePic = downloadBitmap(pictureNotificationData.pictureUri)
        // Building and posting move to the main thread once the download has finished.
        withContext(Dispatchers.Main) {
            //setup
            val builder: NotificationCompat.Builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createNotificationChannel(context, channelDetails)
                NotificationCompat.Builder(context, channelDetails.channelId)
            } else {
                NotificationCompat.Builder(context)
            }

            builder
                .setContentTitle(pictureNotificationData.title)
                .setContentText(pictureNotificationData.contentText)
                .setSmallIcon(pictureNotificationData.smallIcon)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setWhen(parseLongOrNow(System.currentTimeMillis().toString()))
                .setAutoCancel(true)
                .setLargeIcon(largePic)
                .setContentIntent(contentPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH) // For heads up notifications

            //big picture
            val bigPictureStyle = NotificationCompat.BigPictureStyle(builder)
            // The one downloaded bitmap serves as both the collapsed large icon and the expanded
            // picture.
            bigPictureStyle.bigPicture(largePic)
            // No summary line is shown under the expanded picture.
            bigPictureStyle.setSummaryText(null as String?)
            // Building through the style returns the builder's notification with the big-picture
            // layout applied.
            val notification = bigPictureStyle.build()
            notify(IdGenerator.instance.nextId(), notification)
        }
    }
}

fun NotificationManagerCompat.sendBigTextNotificationWithHighPriority(context: Context, channelDetails: ChannelDetails, bigTextNotificationData: BigTextNotificationData, contentPendingIntent: PendingIntent) {
    //setup
    val builder: NotificationCompat.Builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        createNotificationChannel(context, channelDetails)
        NotificationCompat.Builder(context, channelDetails.channelId)
    } else NotificationCompat.Builder(context)
    builder
        .setContentTitle(bigTextNotificationData.title)
        .setContentText(bigTextNotificationData.contentText)
        .setSmallIcon(bigTextNotificationData.smallIcon)
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setWhen(parseLongOrNow(System.currentTimeMillis().toString()))
        .setAutoCancel(true)
        .setContentIntent(contentPendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH) // For heads up notifications

    // big text style
    val bigText = NotificationCompat.BigTextStyle(builder)
    // Shown when the notification is expanded; the collapsed view keeps contentText.
    bigText.bigText(bigTextNotificationData.bigText)
    val notification = bigText.build()
    notify(IdGenerator.instance.nextId(), notification)
}

fun NotificationManagerCompat.sendNormalNotificationWithHighPriority(context: Context, channelDetails: ChannelDetails, normalNotificationData: NormalNotificationData, contentPendingIntent: PendingIntent) {
    //setup
    val builder: NotificationCompat.Builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        createNotificationChannel(context, channelDetails)
        NotificationCompat.Builder(context, channelDetails.channelId)
    } else NotificationCompat.Builder(context)
    builder
        .setContentTitle(normalNotificationData.title)
        .setContentText(normalNotificationData.contentText)
        .setSmallIcon(normalNotificationData.smallIcon)
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setWhen(parseLongOrNow(System.currentTimeMillis().toString()))
        .setAutoCancel(true)
        .setContentIntent(contentPendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH) // For heads up notifications
    // Has no style, so only the title and content text are shown.
    notify(IdGenerator.instance.nextId(), builder.build())
}
