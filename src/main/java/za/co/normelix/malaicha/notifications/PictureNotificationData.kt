/*
 * Carries the title, text, small icon id and picture address for picture notifications.
 */
package za.co.normelix.malaicha.notifications

data class PictureNotificationData(val title: String, val contentText: String, val smallIcon: Int, val pictureUri: String)
