package za.co.normelix.malaicha.db.model

import h.a.e.v.c

data class ShopTypeImage(
    @c("key")
    val key: String,
    @c("imageUrl")
    val imageUrl: String,
    @c("displayOrder")
    val displayOrder: Int
)
