/*
 * It extends Throwable directly, so catch (Exception) blocks never catch it.
 */
package za.co.normelix.malaicha.network.errors;

public final class NetworkException2 extends Throwable {
    public NetworkException2(String message) {
        super(message);
    }
}
