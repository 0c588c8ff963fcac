/*
 * Receives push messages, turns each into a NotificationEntity, saves it and then shows it; on a
 * token refresh it re-registers the device. The notification payload takes priority, and the data
 * map is read only when the payload yields no entity. The display style depends on the content: an
 * image URL gives a marketing notification, text over 40 characters gives a promotion one, and
 * anything else a general one.
 */
package za.co.normelix.malaicha.notifications

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.model.NotificationEntity
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class MalaichaMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        var notificationEntity: NotificationEntity? = null
        if (remoteMessage.notification != null) {
            notificationEntity = fromRemoteMessage(remoteMessage.notification!!)
        }

        if (remoteMessage.data.isNotEmpty() && notificationEntity == null) {
            notificationEntity = fromDataMap(remoteMessage.data)
        }

        notificationEntity?.let {
            FcmNotificationRepository().saveNotification(it)
            if (!TextUtils.isEmpty(it.imageUrl)) {
                NotificationDisplayer(applicationContext)
                    .showMarketingNotification(it)
            } else if (!TextUtils.isEmpty(it.contentText) && it.contentText!!.length > 40) {
                NotificationDisplayer(applicationContext)
                    .showPromotionNotification(it)
            } else {
                NotificationDisplayer(applicationContext)
                    .showGeneralNotification(it)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("FCM token refreshed")
        FcmNotificationRepository().updateDeviceTopics()
        // The registered flag is cleared before the new token is sent for registration.
        MalaichaPreferences(MainApplication.instance?.applicationContext)
            .setFcmTokenRegistered(false)
        FcmNotificationRepository().registerFcmToken(token)
    }
}
