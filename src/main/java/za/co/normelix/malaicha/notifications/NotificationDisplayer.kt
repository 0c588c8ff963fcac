/*
 * Turns a stored NotificationEntity into a visible system notification in one of three styles: big
 * picture for marketing, big text for promotions and plain for general messages. Each method
 * builds the channel details, the style's data object and a PendingIntent that opens
 * CustomerDashboardActivity. It then hands them to the matching send function on
 * NotificationManagerCompat. Null titles and texts become empty strings before display.
 */
package za.co.normelix.malaicha.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.NotificationEntity
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity

class NotificationDisplayer(appContext: Context) {

    private val context: Context = appContext
    /**
     * Every style uses this same small icon.
     */
    private val smallIconRes: Int = R.drawable.ic_small_notification

    fun showMarketingNotification(notification: NotificationEntity) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        val channelId = context.getString(R.string.marketing_notification_channel_id)
        val channelDetails = ChannelDetails(
                channelId,
                "Marketing",
                "Offer related channel"
        )
        // imageUrl is turned into text with toString, so a null value yields the text null as the
        // picture URI.
        val notificationData = PictureNotificationData(title = notification.title
                ?: "", contentText = notification.contentText
                ?: "", smallIcon = smallIconRes, pictureUri = notification.imageUrl.toString())

        // All three methods share request code 0 and the same target intent, so they resolve to
        // one PendingIntent. FLAG_IMMUTABLE meets the mutability-flag rule that Android 12 and
        // later enforce.
        val pendingIntent: PendingIntent =
                Intent(context, CustomerDashboardActivity::class.java).let { notificationIntent ->
                    PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }

        notificationManagerCompat.sendBigPictureNotificationWithHighPriority(context, channelDetails, notificationData, pendingIntent)
    }

    fun showPromotionNotification(notification: NotificationEntity) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Promotions share the marketing channel id and name with showMarketingNotification.
        val channelId = context.getString(R.string.marketing_notification_channel_id)

        val channelDetails = ChannelDetails(
                channelId,
                "Marketing",
                "Offer related channel"
        )

        // bigText repeats contentText, so the expanded view shows the same text as the collapsed
        // one.
        val notificationData = BigTextNotificationData(
                title = notification.title ?: "",
                contentText = notification.contentText ?: "",
                smallIcon = smallIconRes,
                bigText = notification.contentText ?: ""
        )

        val pendingIntent: PendingIntent =
                Intent(context, CustomerDashboardActivity::class.java).let { notificationIntent ->
                    PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }

        notificationManagerCompat.sendBigTextNotificationWithHighPriority(context, channelDetails, notificationData, pendingIntent)
    }

    fun showGeneralNotification(notification: NotificationEntity) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // General notifications use their own channel id, separate from the marketing one.
        val channelId = context.getString(R.string.general_notification_channel_id)

        val channelDetails = ChannelDetails(
                channelId,
                "General",
                "General channel for notifications"
        )

        val notificationData = NormalNotificationData(
                title = notification.title ?: "",
                contentText = notification.contentText ?: "",
                smallIcon = smallIconRes
        )

        val pendingIntent: PendingIntent =
                Intent(context, CustomerDashboardActivity::class.java).let { notificationIntent ->
                    PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }

        notificationManagerCompat.sendNormalNotificationWithHighPriority(context, channelDetails, notificationData, pendingIntent)
    }

}
