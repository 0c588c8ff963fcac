package za.co.normelix.malaicha.db.model

/**
 * The notification Entity
 */

data class NotificationEntity(
    val id: Int = 0,
    val title: String,
    val contentText: String,
    val imageUrl: String = "",
    val bigText: String = ""
)
