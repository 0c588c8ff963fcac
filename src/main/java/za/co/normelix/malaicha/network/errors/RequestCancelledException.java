/*
 * An unchecked CancellationException raised with a caller-supplied message when a network request
 * is cancelled.
 */
package za.co.normelix.malaicha.network.errors;

import java.util.concurrent.CancellationException;

public final class RequestCancelledException extends CancellationException {
    public RequestCancelledException(String message, Integer code) {
        super(message);
    }
}
