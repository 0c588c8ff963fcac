/*
 * Holds the title, text and small icon for a plain notification.
 */
package za.co.normelix.malaicha.notifications

data class NormalNotificationData(
        val title: String,
        val contentText: String,
        val smallIcon: Int
)
