package za.co.normelix.malaicha.db.model.cart;

/**
 * A voucher that is active for a shop.
 */
public class Voucher {
}
