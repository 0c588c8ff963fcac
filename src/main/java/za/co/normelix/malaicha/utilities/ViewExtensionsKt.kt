/*
 * Top-level view helpers, compiled into a class named ViewExtensionsKt, that load images, set
 * initials and switch visibility.
 */
@file:JvmName("ViewExtensionsKt")

package za.co.normelix.malaicha.utilities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary

fun loadImage(view: ImageView, url: String?) {
    // An empty URL returns before Glide runs and leaves the current image in place, but a null URL
    // is still passed to Glide.
    if (url != null && url.isEmpty()) return
    Glide.with(view.context).load(url)
        .placeholder(R.drawable.ic_placeholder_grid)
        .into(view)
}

fun setBeneficiaryName(view: TextView, model: HelloPaisaBeneficary) {
    // Null names are passed on as empty strings.
    view.text = buildInitials(model.firstName ?: "", model.lastName ?: "")
}

fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
fun hideIfBlank(view: View, value: String?) {
    // Whitespace-only values also hide the view.
    view.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}
