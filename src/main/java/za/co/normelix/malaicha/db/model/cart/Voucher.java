/*
 * A voucher that can pass between Android components as a Parcelable. writeToParcel writes the
 * fields in one fixed order, and the Parcel constructor reads them back in that same order. Adding
 * or reordering a field therefore means changing both methods together. Android rebuilds the
 * object through CREATOR. Only voucherCode, isSelected and index have setters; the other fields
 * have only getters.
 */
package za.co.normelix.malaicha.db.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A voucher that is active for a shop: amount comes off a cart of at least minimumSpendValue.
 * isSelected and index are the picker's (index 0 marks a voucher the cart amount does not reach).
 */
public class Voucher implements Parcelable {

    private int voucherId;
    private String voucherCode;
    private String voucherName;
    private String expiry;
    private Float minimumSpendValue;
    private Integer validity;
    private float amount;
    private boolean isSelected;
    private int index;

    public Voucher() {
    }

    protected Voucher(Parcel in) {
        voucherId = in.readInt();
        voucherCode = in.readString();
        voucherName = in.readString();
        expiry = in.readString();
        // Boxed Float and Integer may be null, so they go through writeValue and readValue, which
        // record the null. A plain writeFloat or writeInt would unbox them and throw on null.
        minimumSpendValue = (Float) in.readValue(Float.class.getClassLoader());
        validity = (Integer) in.readValue(Integer.class.getClassLoader());
        amount = in.readFloat();
        // The boolean is stored as an int, 1 for true and 0 for false, and any non-zero value
        // reads back as true.
        isSelected = in.readInt() != 0;
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(voucherId);
        dest.writeString(voucherCode);
        dest.writeString(voucherName);
        dest.writeString(expiry);
        dest.writeValue(minimumSpendValue);
        dest.writeValue(validity);
        dest.writeFloat(amount);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel in) {
            return new Voucher(in);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };

    public int getVoucherId() {
        return voucherId;
    }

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

    public float getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
