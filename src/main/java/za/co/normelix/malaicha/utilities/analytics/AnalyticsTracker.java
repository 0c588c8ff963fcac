/*
 * Defines the calls an analytics back end must accept. AnalyticsHelper forwards each call to every
 * registered implementation and calls init with the Application before any other call reaches it.
 */
package za.co.normelix.malaicha.utilities.analytics;

import android.app.Application;

import java.util.List;

import za.co.normelix.malaicha.db.model.network.CartProduct;
import za.co.normelix.malaicha.db.model.network.Product;

public interface AnalyticsTracker {
    void resetSession();

    /**
     * product and quantity may be null; AnalyticsHelper.updateCartItems passes both as null.
     */
    void updateCart(List<CartProduct> cartProducts, Product product, Integer quantity);

    void sendEventWithValue(String category, String action, String label, Float value);

    void init(Application application);

    void setDimension(int dimension, String value);

    void sendEvent(String category, String action, String label);

    void logSearch(String query, Integer resultsCount);

    void logOrder(Float shippingCost, Float discountTotal,
                  String cartId, List<CartProduct> cartProductList);

    void endSession();

    void dispatch();

    void setUserId(String userId, String visitorId);

    void logScreenView(String name);

    void logCheckout(String cartId, Integer currentPage);

}
