/*
 * An unchecked CancellationException, so handlers that catch CancellationException also receive
 * it.
 */
package za.co.normelix.malaicha.network.errors;

import java.util.concurrent.CancellationException;

public final class ScopeCancelledException extends CancellationException {
    public ScopeCancelledException(String message, Integer code) {
        super(message);
    }
}
