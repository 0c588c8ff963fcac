/*
 * Builds shareable order summaries from a TransactionDatum and cart data, then opens an Android
 * share chooser in which each app gets a text variant chosen from its package name. Callers run
 * setCartProducts first, which appends numbered product lines to orderDetails; shareOrder then
 * calls loadOrderData to fill the lateinit fields before any message builder reads them. Every
 * message variant embeds orderDetails, and shareSubject holds whatever buildOrderMessage last
 * assigned. After the chooser starts, orderDetails is cleared so the next order begins empty.
 */
package za.co.normelix.malaicha.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.db.model.network.CartProduct
import za.co.normelix.malaicha.db.model.response.CartHistoryData

/**
 * Aggregates order details for native share selector or platform specific share.
 */
class OrderShareHelper(private val activity: Activity, private var transaction: TransactionDatum?) {

    /**
     * All but productList are assigned only in loadOrderData, so reading them before shareOrder
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var userName: String
    private lateinit var orderRefNo: String
    private lateinit var orderStatus: String
    private lateinit var orderDate: String
    private lateinit var formattedOrderDate: String
    private lateinit var addressType: String
    private lateinit var address: String
    private lateinit var productList: java.util.ArrayList<CartProduct>

    /**
     * Grows with each setCartProducts call, so calling it twice before sharing lists the products
     * twice.
     */
    private var orderDetails = ""
    /**
     * Stays empty until buildOrderMessage runs for the first time.
     */
    private var shareSubject = ""
    private val mimeType = "text/plain"
    private val zimbabweCareWhatsapp = activity.resources.getString(R.string.share_order_zim_whatsapp_customer_care)
    private val malawiCareWhatsapp = activity.resources.getString(R.string.share_order_mwi_customer_care)
    private val southAfricaCareWhatsapp = activity.resources.getString(R.string.share_order_sa_whatsapp_customer_care)

    /**
     * Uses the country config's customer care number when it has one, otherwise falls back to the
     * hardcoded Malawi or Zimbabwe care contacts. The South Africa care contact is always appended.
     */
    private fun buildCustomerCareText(): String {
        // A null config entity also counts as empty here, so the fallback then depends on the
        // stored country code.
        return if (MainApplication.accessors.getAppConfigEntity()?.customerCareNumber.isNullOrEmpty()) {
            val availableCountryCode = MalaichaPreferences(activity).getCountryCode()
            // Any code other than "MWI", including null, produces the Zimbabwe text.
            if (availableCountryCode != null && availableCountryCode == "MWI") {
                "Malawi Customer Care: \n" +
                        "$malawiCareWhatsapp\n\n" +
                        "South Africa Customer Care: \n" +
                        southAfricaCareWhatsapp
            } else {
                "Zimbabwe Customer Care: \n" +
                        "$zimbabweCareWhatsapp\n\n" +
                        "South Africa Customer Care: \n" +
                        southAfricaCareWhatsapp
            }
        } else {
            "${MainApplication.accessors.getAppConfigEntity()!!.countryName} Customer care: \n" +
                    "${MainApplication.accessors.getAppConfigEntity()!!.customerCareNumber}\n\n" +
                    "South Africa Customer Care: \n" +
                    southAfricaCareWhatsapp
        }
    }


    /**
     * Builds full product list with other info.
     * This string is used for email and the other default share targets.
     */
    private fun buildOrderMessage(): String {
        // This side effect is the only place shareSubject is set, and the apply methods read it
        // afterwards.
        shareSubject = "shop.example order $orderRefNo"

        val orderMessageBuilder = StringBuilder()
        orderMessageBuilder.append("$userName has successfully created a shop.example order: \n\n")
                .append("Order Reference Number: $orderRefNo \n\n")
                .append("Order Status: $orderStatus \n\n")
                .append("Order date: $formattedOrderDate \n\n")
                .append("$addressType $address \n\n")
                .append("Order details: \n".plus(orderDetails).plus(" \n"))
                .append(buildWhatsappCareText())

        return orderMessageBuilder.toString()
    }

    /**
     * Builds the WhatsApp customer care contact for the user's country, followed by the
     * South Africa WhatsApp customer care contact.
     */
    private fun buildWhatsappCareText(): String {
        // Both branches dereference the config entity with !!, so this throws when no config is
        // loaded; the value after the South Africa label comes from CountryUtils rather than a
        // stored number.
        return if (MalaichaPreferences(activity).getCountryCode() == "MWI") {
            "Malawi Customer Care: \n" +
                    "${MainApplication.accessors.getAppConfigEntity()!!.customerCareNumber}\n\n" +
                    "South Africa Whatsapp Customer Care: \n" +
                    CountryUtils.getCountryRegion(MainApplication.instance?.applicationContext)
        } else {
            Timber.d("WhatsappLink:${MainApplication.accessors.getAppConfigEntity()!!.whatsappLink}")
            "${MainApplication.accessors.getAppConfigEntity()!!.countryName} Whatsapp Customer Care: \n" +
                    "${MainApplication.accessors.getAppConfigEntity()!!.whatsappLink}\n\n" +
                    "South Africa Whatsapp Customer Care: \n" +
                    CountryUtils.getCountryRegion(MainApplication.instance?.applicationContext)
        }
    }

    /**
     *
     * Builds order product list text minimal info.
     */
    private fun buildOrderDetailsText(): String {
        // Holds only the reference number and product lines, with no user, status, address or care
        // contacts; SMS-style and Twitter targets get this text.
        val orderMessageBuilder = StringBuilder()
        orderMessageBuilder
                .append("shop.example order: $orderRefNo \n\n")
                .append("Order details: \n$orderDetails \n")

        return orderMessageBuilder.toString()
    }

    /**
     * Full order message with the sub headings wrapped in WhatsApp's bold markup.
     */
    private fun buildFormattedOrderMessage(): String {
        val orderMessageBuilder = StringBuilder()
        // Unlike buildOrderMessage, the WhatsApp text ends with buildCustomerCareText, so it can
        // fall back to the string resource contacts.
        orderMessageBuilder.append("$userName has successfully created a shop.example order: \n\n")
                .append("*Order Reference Number:* $orderRefNo \n\n")
                .append("*Order Status:* $orderStatus \n\n")
                .append("*Order date:* $formattedOrderDate \n\n")
                .append("*$addressType* $address \n\n")
                .append("*Order details:* \n".plus(orderDetails).plus(" \n"))
                .append(buildCustomerCareText())
        return orderMessageBuilder.toString()

    }


    private fun loadOrderData() {
        userName = MalaichaPreferences(MainApplication.instance?.applicationContext).getCustomerName()
        // String templates turn a null transaction or field into the literal text "null" instead
        // of failing.
        orderRefNo = "${transaction?.orderRefNo}"
        orderStatus = "${transaction?.orderStatus}"
        orderDate = "${transaction?.orderDate}"
        // The match ignores case, so "Delivery" and "delivery-home" both use deliveryAddress. Any
        // other type uses the pickup order address, which becomes "null" when absent.
        address = if (transaction?.deliveryType?.startsWith("delivery", true) == true) {
            transaction?.deliveryAddress ?: ""
        } else {
             transaction?.helloPaisaMalaichaOrderDetails?.address.toString()
        }
        formattedOrderDate = formatOrderDate(orderDate)
        // Must come after the fields above, and it uses the same "delivery" prefix test that chose
        // the address.
        resolveAddressLabel()
    }

    private fun formatOrderDate(date: String): String {
        return AppUtils.formatDateMonthDash(date)
    }

    private fun applyDefaultShareExtras(intent: Intent) {
        // buildOrderMessage sets shareSubject before the next two lines read it, so the title and
        // subject match this message.
        intent.putExtra(Intent.EXTRA_TEXT, buildOrderMessage())
        intent.putExtra(Intent.EXTRA_TITLE, shareSubject)
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        intent.action = Intent.ACTION_SEND
        intent.type = mimeType
    }

    private fun applyShortShareExtras(intent: Intent) {
        // Does not set shareSubject, so the subject comes from an earlier buildOrderMessage call,
        // or is empty if none has run yet.
        intent.putExtra(Intent.EXTRA_TEXT, buildOrderDetailsText())
        intent.putExtra(Intent.EXTRA_TITLE, shareSubject)
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        intent.action = Intent.ACTION_SEND
        intent.type = mimeType
    }

    private fun applyWhatsappShareExtras(intent: Intent) {
        // Same subject dependency as applyShortShareExtras. The body marks headings with WhatsApp
        // asterisk bold.
        intent.putExtra(Intent.EXTRA_TEXT, buildFormattedOrderMessage())
        intent.putExtra(Intent.EXTRA_TITLE, shareSubject)
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        intent.action = Intent.ACTION_SEND
        intent.type = mimeType
    }

    private fun resolveAddressLabel() {
        val isDelivery = transaction?.deliveryType?.startsWith("delivery", true)
        // The !! throws when the transaction or its deliveryType is null.
        addressType = if (isDelivery!!) "Delivery Address:" else "Collection Address:"
    }

    /**
     * Appends one numbered line per cart product to the order details text.
     */
    @SuppressLint("DefaultLocale")
    fun setCartProducts(retrievedCartData: CartHistoryData?) {
        // A null cart or product list makes this non-null cast throw, and so does a product list
        // that is not a java.util.ArrayList.
        productList = retrievedCartData?.product as java.util.ArrayList<CartProduct>
        if (productList.isEmpty()){
            return
        }
        // The position comes from indexOf, which returns the first element equal to product. For
        // products Bread with quantity 2 and Milk with quantity 1, this appends "1. Bread | QTY 2
        // \n2. Milk | QTY 1 \n".
        productList.forEach { product ->
            val i = productList.indexOf(product)
            orderDetails += String.format("%s. %s %s %s %s \n",
                    i.plus(1),
                    productList[i].name,
                    "|",
                    "QTY",
                    productList[i].quantity)
        }

    }

    /**
     * Shows a share chooser whose targets get order text tailored to each app.
     */
    fun shareOrder() {
        // Fills the fields every message builder reads, so it must come before any apply call.
        loadOrderData()
        val pm = activity.packageManager
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = mimeType

        // Only activities that accept a plain text ACTION_SEND become tailored targets.
        val resInfo = pm.queryIntentActivities(shareIntent, 0)  // get all apps that can handle share-intents
        val targetShareIntents = ArrayList<LabeledIntent>()
        var chooserIntent = Intent()
        for (info in resInfo) {
            val targetIntent = resInfo[resInfo.indexOf(info)]
            val packageName = targetIntent.activityInfo.packageName
            val intent = Intent()
            // Pinning the exact component makes each labeled entry open that activity, not a
            // second chooser.
            intent.component = ComponentName(packageName, targetIntent.activityInfo.name)
            intent.setPackage(packageName)

            // Package names are matched by substring and the first branch that matches wins;
            // packages that match nothing get the full default message.
            when {
                packageName.contains("whatsapp") -> {
                    applyWhatsappShareExtras(intent)
                }
                packageName.contains("messaging") -> {
                    applyShortShareExtras(intent)
                }
                packageName.contains("android.gm") -> {
                    applyDefaultShareExtras(intent)
                }
                packageName.contains("twitter") -> {
                    applyShortShareExtras(intent)
                }
                else -> {
                    applyDefaultShareExtras(intent)
                }
            }

            // Uses each app's own label and icon, so the tailored entries look like the normal
            // ones.
            targetShareIntents.add(LabeledIntent(intent, packageName, targetIntent.loadLabel(pm), targetIntent.icon))
        }

        // The base intent carries the full message. EXTRA_INITIAL_INTENTS adds the tailored
        // per-app intents to the chooser next to it.
        applyDefaultShareExtras(shareIntent)
        chooserIntent = Intent.createChooser(shareIntent, activity.resources.getString(R.string.share_order_details))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toTypedArray())
        activity.startActivity(chooserIntent)
        // startActivity only queues the chooser, and every intent already holds its text, so
        // clearing here does not change what is shared.
        orderDetails = ""
    }
}
