package za.co.normelix.malaicha.db.model.response

/**
 * An order's delivery address, as the orders endpoints give it: one line of text (the history and
 * order screens show it, and the transactions keep it, as it is).
 */
typealias DeliveryAddress = String
