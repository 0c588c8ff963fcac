/*
 * One entry of the transaction history, as a bean filled by deserialization, with a nested
 * OrderDetails for the order it paid for. Both classes implement Serializable, because serializing
 * an object also serializes its fields. The deductionDetails list can only be written if its
 * DeductionDetails elements are serializable too. Most fields have only getters. The delivery
 * fields, deduction amount, shipping charge, deductions and status name also have setters, so they
 * can be written after the entry is read.
 */
package za.co.normelix.malaicha.db.model.history;

import java.io.Serializable;
import java.util.List;

import za.co.normelix.malaicha.db.model.response.DeductionDetails;

/**
 * One transaction of the customer's history (SARB/v4/gettransactions), joined with its order's
 * delivery details. Serializable, as the order and transaction screens take it as their argument.
 */
public class TransactionDatum implements Serializable {

    /** The order a transaction paid for, as the history and home screens show it. */
    public static class OrderDetails implements Serializable {
        private String orderId;
        private String pickUpAddress;
        private String address;
        /**
         * A boxed Boolean, null when no value was sent, so unboxing it directly would throw; treat
         * null as a separate case.
         */
        private Boolean reorderable;

        public String getOrderId() {
            return orderId;
        }

        public String getPickUpAddress() {
            return pickUpAddress;
        }

        public String getAddress() {
            return address;
        }

        public Boolean getReorderable() {
            return reorderable;
        }
    }

    private Integer id;
    /**
     * amount and receiveAmount come as Strings, while totalDeductionAmount and shippingCharge are
     * Floats, so a string has to be parsed before it can be added to or compared with them.
     */
    private String amount;
    /**
     * A Double, nullable like the other boxed numbers in this class.
     */
    private Double quantity;
    private String description;
    /**
     * This orderId is a separate field from OrderDetails.orderId, filled from its own key.
     */
    private String orderId;
    private String orderRefNo;
    private String orderDate;
    private String transactionDate;
    private String paymentStatus;
    private String orderStatus;
    /**
     * Has a setter but no getter in this class.
     */
    private String statusName;
    private String deliveryMethod;
    private String deliveryType;
    private String deliveryAddress;
    private String deliveryModeId;
    private String deliveryModeName;
    private Float totalDeductionAmount;
    private Float shippingCharge;
    /**
     * Can be set but has no getter in this class.
     */
    private List<DeductionDetails> deductionDetails;
    private String recipientFirstName;
    private String recipientLastName;
    private String receiveAmount;
    private String receiveCurrency;
    /**
     * Two OrderDetails fields filled from different keys, orderDetails and
     * helloPaisaMalaichaOrderDetails. Either may be null, so callers check each one.
     */
    private OrderDetails orderDetails;
    private OrderDetails helloPaisaMalaichaOrderDetails;

    public Integer getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderRefNo() {
        return orderRefNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * These setters let the delivery details be written into the entry after it is read.
     */
    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryModeId() {
        return deliveryModeId;
    }

    public void setDeliveryModeId(String deliveryModeId) {
        this.deliveryModeId = deliveryModeId;
    }

    public String getDeliveryModeName() {
        return deliveryModeName;
    }

    public void setDeliveryModeName(String deliveryModeName) {
        this.deliveryModeName = deliveryModeName;
    }

    public Float getTotalDeductionAmount() {
        return totalDeductionAmount;
    }

    public void setTotalDeductionAmount(Float totalDeductionAmount) {
        this.totalDeductionAmount = totalDeductionAmount;
    }

    public Float getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(Float shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setDeductionDetails(List<DeductionDetails> deductionDetails) {
        this.deductionDetails = deductionDetails;
    }

    public String getRecipientFirstName() {
        return recipientFirstName;
    }

    public String getRecipientLastName() {
        return recipientLastName;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceiveCurrency() {
        return receiveCurrency;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public OrderDetails getHelloPaisaMalaichaOrderDetails() {
        return helloPaisaMalaichaOrderDetails;
    }
}
