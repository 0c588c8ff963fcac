package za.co.normelix.malaicha.db.model.cart;

import java.util.List;

import za.co.normelix.malaicha.db.model.deliverymethod.AreaLevelCharges;

/**
 * What the customer chose at checkout; kept in the data store until the order is placed.
 */
public class CheckoutData {

    private final String carrierId;
    private final float deliveryCharge;
    private final List<AreaLevelCharges> areaLevelCharges;
    private final String beneficiaryAddressId;
    private final float deliveryFee;
    private final String deliveryMethodName;
    private final String deliveryMethodDescription;

    public CheckoutData(String carrierId, float deliveryCharge, List<AreaLevelCharges> areaLevelCharges,
                        String deliveryMethodName, String deliveryMethodDescription) {
        this(carrierId, deliveryCharge, areaLevelCharges, null, 0f, deliveryMethodName, deliveryMethodDescription);
    }

    private CheckoutData(String carrierId, float deliveryCharge, List<AreaLevelCharges> areaLevelCharges,
                         String beneficiaryAddressId, float deliveryFee, String deliveryMethodName,
                         String deliveryMethodDescription) {
        this.deliveryMethodName = deliveryMethodName;
        this.deliveryMethodDescription = deliveryMethodDescription;
        this.carrierId = carrierId;
        this.deliveryCharge = deliveryCharge;
        this.areaLevelCharges = areaLevelCharges;
        this.beneficiaryAddressId = beneficiaryAddressId;
        this.deliveryFee = deliveryFee;
    }

    /** The same choice with the recipient's delivery address and its suburb's charge. */
    public CheckoutData withAddress(String beneficiaryAddressId, float deliveryFee) {
        return new CheckoutData(carrierId, deliveryCharge, areaLevelCharges, beneficiaryAddressId, deliveryFee,
                deliveryMethodName, deliveryMethodDescription);
    }

    /** The chosen delivery method's name and description, as the order summary shows them. */
    public String getDeliveryMethodName() {
        return deliveryMethodName;
    }

    public String getDeliveryMethodDescription() {
        return deliveryMethodDescription;
    }

    /** The chosen delivery method's id. */
    public String getCarrierId() {
        return carrierId;
    }

    /** What the chosen delivery method adds to the order, tax included. */
    public float getDeliveryCharge() {
        return deliveryCharge;
    }

    /** The areas (with their suburbs) that the chosen delivery method serves; none for collection. */
    public List<AreaLevelCharges> getAreaLevelCharges() {
        return areaLevelCharges;
    }

    /** The chosen delivery address of the recipient; null for collection. */
    public String getBeneficiaryAddressId() {
        return beneficiaryAddressId;
    }

    /** The delivery charge of the address's suburb, tax included. */
    public float getDeliveryFee() {
        return deliveryFee;
    }
}
