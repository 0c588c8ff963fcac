package za.co.normelix.malaicha.db.model.cart;

/**
 * A voucher that is active for a shop.
 */
public class Voucher {

    private String voucherCode;
    private String voucherName;
    private String expiry;
    private Float minimumSpendValue;
    private Integer validity;

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getExpiry() {
        return expiry;
    }

    public Float getMinimumSpendValue() {
        return minimumSpendValue;
    }

    public Integer getValidity() {
        return validity;
    }
}
