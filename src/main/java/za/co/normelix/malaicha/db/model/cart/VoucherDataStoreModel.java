package za.co.normelix.malaicha.db.model.cart;

/**
 * The voucher applied to the cart; kept in the data store.
 */
public class VoucherDataStoreModel {
}
