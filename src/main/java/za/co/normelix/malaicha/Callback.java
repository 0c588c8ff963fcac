/*
 * Lets a piece of work report busy-state changes and its completion to a listener.
 */
package za.co.normelix.malaicha;

public interface Callback {
    void setBusy(boolean isBusy);
    void onComplete();
}
