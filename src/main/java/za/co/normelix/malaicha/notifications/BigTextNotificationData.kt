/*
 * Holds the title, texts and small icon resource for an expanded-text notification.
 */
package za.co.normelix.malaicha.notifications

data class BigTextNotificationData(
    val title: String,
    val contentText: String,
    val smallIcon: Int,
    val bigText: String
)
