package za.co.normelix.malaicha.utilities.analytics;

import android.app.Application;
import android.text.TextUtils;

import g.h.l.d;

import java.util.List;

import org.matomo.sdk.extra.EcommerceItems;
import org.matomo.sdk.extra.TrackHelper;

import p.a.a.e;
import p.a.a.f_2;

import za.co.normelix.malaicha.MainApplication;
import za.co.normelix.malaicha.config.Config;
import za.co.normelix.malaicha.db.model.cart.Category;
import za.co.normelix.malaicha.db.model.network.CartProduct;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.utilities.AppPreferences;

/**
 * Sends to a Matomo tracker created on the first init call; the other methods assume init has run.
 */
public class MatomoAnalytics implements AnalyticsTracker {

    private e tracker;
    private boolean useAltPrice;

    /**
     * Floors, so 12.345f gives 1234; a null value throws on unboxing.
     */
    private Integer toCents(Float value) {
        return (int) Math.floor(value * 100);
    }

    /**
     * Totals stay in currency units and are converted to cents by CartTotals. If an item throws,
     * the loop stops but the items and totals added so far are still returned, so results.a and
     * results.b are never null.
     */
    private d<CartTotals, EcommerceItems> buildEcommerceTotals
            (List<CartProduct> cartItems) {
        EcommerceItems ecommerce = new EcommerceItems();
        float shipping = 0;
        float subTotal = 0;

        try {
            for (CartProduct cartProduct : cartItems) {

                // useAltPrice picks the alternative price only when both prices are present;
                // otherwise getPrice is used.
                float priceToUse;

                //Use the alternative price if the flag is set
                if (cartProduct.getAlternativePrice() != null && cartProduct.getStandardPrice() != null) {
                    priceToUse = useAltPrice ? cartProduct.getAlternativePrice().getAmount()
                            : cartProduct.getStandardPrice().getAmount();
                } else {
                    priceToUse = cartProduct.getPrice();
                }


                shipping += cartProduct.getShipping() * cartProduct.getQuantity();
                subTotal += cartProduct.getQuantity() * priceToUse;
                // Throws on an empty category list, which ends the loop.
                Category firstCategory = cartProduct.getCategoryInfo().getCategories().get(0);

                String categoryLabel = firstCategory == null ? "UNKNOWN" : "" + firstCategory.getName();
                EcommerceItems.Item product =
                        new EcommerceItems.Item((String.valueOf(cartProduct.getProductId())));
                product.e(cartProduct.getName());
                product.b(categoryLabel);
                product.f(toCents(priceToUse));
                product.g(cartProduct.getQuantity());
                ecommerce.a(product);
                r.a.a.a("Add to");
            }
        } catch (Exception ex) {
            r.a.a.c("Could not convert cart %s", ex.getMessage());
        }
        CartTotals totals = new CartTotals();
        totals.subTotal = subTotal;
        totals.shipping = shipping;

        return d.a(totals, ecommerce);
    }

    private void sendMatomoEvent(String eventCategory, String eventAction, String eventLabel,
                                 Float eventValue) {
        TrackHelper.EventBuilder eventBuilder = TrackHelper.f().b(eventCategory,
                eventAction);
        r.a.a.a("Send event eventCategory:%s" +
                " ,action:%s" +
                " ,eventLabel:%s," +
                " eventValue: %s", eventCategory, eventAction, eventLabel != null ? eventLabel : "",
                eventValue != null ? eventValue : "");
        // Label and value are optional and only set when non-null.
        if (eventLabel != null)
            eventBuilder.d(eventLabel);
        if (eventValue != null)
            eventBuilder.e(eventValue);
        eventBuilder.c(tracker);
    }

    @Override
    public void resetSession() {
        p.a.a.d event =
                TrackHelper.f().b("Login", "Reset").a();
        tracker.l(null);
        event.e(p.a.a.c.SESSION_START, 1);
        r.a.a.a("reset >>Matomo");
        tracker.o(event);
    }

    @Override
    public void updateCart(List<CartProduct> cartItems, Product addedProduct,
                           Integer quantity) {
        try {
            d<CartTotals, EcommerceItems> results = buildEcommerceTotals(cartItems);

            CartTotals totals = results.a == null ? new CartTotals() : results.a;
            EcommerceItems ecommerce = results.b == null ? new EcommerceItems() :
                    results.b;


            if (addedProduct != null) {

                String categoryLabel = "Category ID: " + addedProduct.getCategoryId();
                // A null quantity counts as zero.
                int qty = quantity == null ? 0 : quantity;

                EcommerceItems.Item product =
                        new EcommerceItems.Item(String.valueOf(addedProduct.getId()));
                product.e(addedProduct.getName());
                product.b(categoryLabel);
                product.f(toCents(addedProduct.getPrice()));
                product.g(qty);
                ecommerce.a(product);
                // The added item goes into the totals in currency units, matching the loop in
                // buildEcommerceTotals.
                totals.subTotal += product.c() / 100.0 * product.d();
                // getShipping is a String here; a non-numeric value throws and the whole update is
                // skipped.
                totals.shipping += Float.parseFloat(addedProduct.getShipping()) * product.d();
            }

            r.a.a.a("updateCart shippingCost:%s, subTotalCost:%s,tax:%s, EcommerceItems:%s",
                    results.a.getShipping(), results.a.getSubTotal(), results.a.getTax(),
                    results.b.b());

            TrackHelper.CartUpdate cartUpdate = TrackHelper.f().a(totals.getTotal());
            cartUpdate.d(ecommerce);
            cartUpdate.c(tracker);
        } catch (Exception ex) {
            r.a.a.c("Could log cart update %s", ex.getMessage());
        }
    }

    @Override
    public void sendEventWithValue(String category, String action, String label, Float value) {
        sendMatomoEvent(category, action, label, value);
    }

    @Override
    public void init(Application application) {
        if (tracker == null) {

            //Check if to use alternative prices & then set the flag

            AppPreferences preferences = new AppPreferences
                    (MainApplication.fragAccessor.getContext().getApplicationContext());

            // Read once, on the first init; later changes to the preference are not seen by this
            // tracker.
            useAltPrice = preferences.isAlternativePriceEnabled();

            //Set the appropriate Matomo to use based on preference
            String matomo = preferences.isDataFreeMode() ?
                    "https://analytics-datafree.example/matomo.php" : "https://analytics.example/matomo.php";

            tracker = f_2
                    .b(matomo, Config.DEFAULT_VALUE)
                    .a(p.a.a.b.d(application));
        }
    }

    @Override
    public void setDimension(int index, String value) {
        p.a.a.d event =
                TrackHelper.f().b("Login", "Dimension").a();
        // index 3 becomes the key "dimension3".
        event.c("dimension" + index, value);
        tracker.o(event);
    }

    @Override
    public void sendEvent(String category, String action, String label) {
        sendMatomoEvent(category, action, label, null);
    }

    @Override
    public void logSearch(String query, Integer resultsCount) {
        r.a.a.a("LogSearch keyword:%s, count:%s", query, resultsCount);
        TrackHelper.Search search = TrackHelper.f().e(query);
        search.d(resultsCount);
        search.c(tracker);
    }

    @Override
    public void logOrder(Float shippingCost, Float discountTotal,
                         String cartId, List<CartProduct> cartItems) {
        try {
            d<CartTotals, EcommerceItems> results = buildEcommerceTotals(cartItems);

            CartTotals totals = results.a == null ? new CartTotals() : results.a;

            r.a.a.a("Log Order shipping Cost:%s," +
                            "subTotal Cost:%s," +
                            "tax:%s " +
                            "EcommerceItems:%s", results.a.getShipping(),
                    results.a.getSubTotal(), results.a.getTax(), results.b.b());

            //Grand total for tracking
            int grandTotal = totals.getTotal();

            // A null discount or shipping throws and the order is not logged.
            int discountTotalInCents = toCents(discountTotal);
            int shippingCostInCents = toCents(shippingCost);

            // In cents: cart subtotal 100.00, cart shipping 10.00 and tax rate 15 give 1000 + 150
            // + 10000 = 11150; order shipping 5.00 and discount 2.00 make it 11150 + 500 - 200 =
            // 11450.
            grandTotal += shippingCostInCents - discountTotalInCents;

            //Taxtotal to be sent to matomo.=tax+shipping
            int taxTotal = results.a.getShipping() + results.a.getTax();

            r.a.a.a("Track order data: CartId:%s" +
                            " GrandTotalInCents:%d" +
                            " discount:%d" +
                            " shipping:%d" +
                            " tax:%d" +
                            " subTotal:%d",
                    cartId, grandTotal, discountTotalInCents, shippingCostInCents, taxTotal,
                    totals.getSubTotal());

            TrackHelper.Order order =
                    TrackHelper.f().c(cartId, grandTotal);
            order.d(discountTotalInCents);
            order.e(results.b);
            order.f(shippingCostInCents);
            order.g(totals.getSubTotal());
            order.h(taxTotal);
            order.c(tracker);

        } catch (Exception ex) {
            r.a.a.c("Could log order %s", ex.getMessage());
        }
    }

    @Override
    public void endSession() {
    }

    @Override
    public void dispatch() {
        tracker.n();
    }

    @Override
    public void setUserId(String userId, String visitorId) {
        r.a.a.a("UserId:%s ,visitorId:%s", userId, visitorId);
        // An empty userId is not passed on; visitorId always is.
        if (!TextUtils.isEmpty(userId))
            tracker.l(userId);
        tracker.m(visitorId);
    }

    @Override
    public void logScreenView(String name) {
        r.a.a.a("logScreenView viewName:%s", name);
        TrackHelper.Screen screenView =
                TrackHelper.f().d(name);
        // The title is the text after the last dot, e.g. "x.y.HomeActivity" gives "HomeActivity";
        // without a dot, the whole name.
        screenView.d(name.substring(name.lastIndexOf('.') + 1));
        screenView.c(tracker);
    }

    @Override
    public void logCheckout(String cartId, Integer currentPage) {
        // Cart "42" at step 2 gives the label "Cart Id-42 Step-2".
        sendMatomoEvent("Checkout", "Checkout step",
                "Cart Id-" + cartId + " Step-" + currentPage, null);
    }

    /**
     * Amounts are kept in currency units; every getter returns whole cents.
     */
    private class CartTotals {
        float subTotal;
        private float shipping;

        Integer getTotal() {
            // Sum of three separately floored cent amounts.
            return getShipping() + getTax() + getSubTotal();
        }

        Integer getSubTotal() {
            return toCents(subTotal);
        }

        Integer getShipping() {
            return toCents(shipping);
        }

        Integer getTax() {
            // The rate is a percentage, e.g. 15 becomes 0.15, and it is applied to shipping only.
            float tax = MainApplication.loadCountryBuilder().getTaxRate() / 100f;
            return toCents(shipping * tax);
        }

    }
}
