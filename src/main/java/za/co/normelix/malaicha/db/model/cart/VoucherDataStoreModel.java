package za.co.normelix.malaicha.db.model.cart;

/**
 * The voucher applied to the cart; kept in the data store.
 */
public class VoucherDataStoreModel {

    private final int id;
    private final float amount;

    public VoucherDataStoreModel(int id, float amount) {
        this.id = id;
        this.amount = amount;
    }

    public int getId() {
        return id;
    }

    public float getAmount() {
        return amount;
    }
}
