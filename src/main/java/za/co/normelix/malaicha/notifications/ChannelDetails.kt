/*
 * Groups the id, name and description that define one notification channel.
 */
package za.co.normelix.malaicha.notifications

data class ChannelDetails(
    val channelId: String,
    val channelName: String,
    val channelDescription: String
)
