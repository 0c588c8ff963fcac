/*
 * Request body for cancelling a transaction's order, written by Gson under the keys transactionId,
 * cancellationReason and clientId. The constructor sets all three, and the getters only read them
 * back.
 */
package za.co.normelix.malaicha.db.model.cancelorder;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to cancel the order of a transaction.
 */
public class CancelOrderRequest {

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("cancellationReason")
    private String cancellationReason;

    @SerializedName("clientId")
    private String clientId;

    /**
     * Any argument may be null. Gson by default leaves null fields out of the JSON it writes, so a
     * null reason is not sent at all.
     */
    public CancelOrderRequest(String transactionId, String cancellationReason, String clientId) {
        this.transactionId = transactionId;
        this.cancellationReason = cancellationReason;
        this.clientId = clientId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public String getClientId() {
        return clientId;
    }
}
