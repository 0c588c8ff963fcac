package za.co.normelix.malaicha.core;

/**
 * A status posted on LiveData: a failure with its message, or one of the shared states below.
 * The shared states are single objects, so a message set on one stays on it.
 */
public class StatusMessage {

    public enum Status {
        SUCCESS, FAILED, LOADING, ITEM_ADDED, CART_CLEARED
    }

    public static final StatusMessage SUCCESS = new StatusMessage(Status.SUCCESS, null);
    public static final StatusMessage FAILURE = new StatusMessage(Status.FAILED, null);
    public static final StatusMessage LOADING = new StatusMessage(Status.LOADING, null);
    public static final StatusMessage ITEM_ADDED = new StatusMessage(Status.ITEM_ADDED, null);
    public static final StatusMessage CART_CLEARED = new StatusMessage(Status.CART_CLEARED, null);

    private final Status status;
    private String message;

    public StatusMessage(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return status.name();
    }
}
