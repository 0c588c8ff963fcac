/*
 * Sends analytics to a Matomo server through the Matomo SDK. init builds the tracker once, picking
 * the endpoint and whether prime prices apply from MalaichaPreferences. Every other method except
 * endSession uses that tracker, so init comes first. Cart and order calls turn cart items into
 * EcommerceItems and CartTotals, converting currency amounts to whole cents. Events, searches,
 * screens and dimensions each go out as one tracking request.
 */
package za.co.normelix.malaicha.utilities.analytics;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.List;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.EcommerceItems;
import org.matomo.sdk.extra.TrackHelper;

import timber.log.Timber;

import za.co.normelix.malaicha.MainApplication;
import za.co.normelix.malaicha.config.Config;
import za.co.normelix.malaicha.db.model.cart.Category;
import za.co.normelix.malaicha.db.model.network.CartProduct;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

public class MatomoAnalytics implements AnalyticsTracker {

    /**
     * Built once by init and reused by every later call.
     */
    private Tracker tracker;
    /**
     * Read from preferences only in init, so later preference changes do not affect prices sent.
     */
    private boolean useAltPrice;

    private Integer toCents(Float value) {
        // Fractions of a cent are dropped, e.g. 12.345 gives 1234; a null value fails on unboxing.
        return (int) Math.floor(value * 100);
    }

    /**
     * Totals stay in currency units and are converted to cents by CartTotals. If an item throws,
     * the loop stops but the items and totals added so far are still returned, so results.first and
     * results.second are never null.
     */
    private Pair<CartTotals, EcommerceItems> buildEcommerceTotals
            (List<CartProduct> cartItems) {
        EcommerceItems ecommerce = new EcommerceItems();
        float shipping = 0;
        float subTotal = 0;

        try {
            for (CartProduct cartProduct : cartItems) {

                float priceToUse;

                //Use the alternative price if the flag is set
                if (cartProduct.getPrimeDetails() != null && cartProduct.getNonPrimeDetails() != null) {
                    // The prime price is used when the flag is set; otherwise the non-prime price
                    // is used. This applies only when both detail objects exist.
                    priceToUse = useAltPrice ? cartProduct.getPrimeDetails().getPrice()
                            : cartProduct.getNonPrimeDetails().getPrice();
                } else {
                    priceToUse = cartProduct.getPrice();
                }


                // Shipping is per unit, so it is multiplied by quantity like the price.
                shipping += cartProduct.getShippingCost() * cartProduct.getQuantity();
                subTotal += cartProduct.getQuantity() * priceToUse;
                // Missing category info or an empty category list gives "UNKNOWN".
                Category firstCategory = cartProduct.getCategoryInfo() == null
                        || cartProduct.getCategoryInfo().getCategories() == null
                        || cartProduct.getCategoryInfo().getCategories().isEmpty()
                        ? null : cartProduct.getCategoryInfo().getCategories().get(0);

                // Concatenation turns a null category name into the text "null".
                String categoryLabel = firstCategory == null ? "UNKNOWN" : "" + firstCategory.getName();
                EcommerceItems.Item product =
                        new EcommerceItems.Item((String.valueOf(cartProduct.getProductId())));
                product.name(cartProduct.getName());
                product.category(categoryLabel);
                product.price(toCents(priceToUse));
                product.quantity(cartProduct.getQuantity());
                ecommerce.addItem(product);
                Timber.d("Add to");
            }
        } catch (Exception ex) {
            Timber.e("Could not convert cart %s", ex.getMessage());
        }
        CartTotals totals = new CartTotals();
        totals.subTotal = subTotal;
        totals.shipping = shipping;

        return Pair.create(totals, ecommerce);
    }

    private void sendMatomoEvent(String eventCategory, String eventAction, String eventLabel,
                                 Float eventValue) {
        TrackHelper.EventBuilder eventBuilder = TrackHelper.track().event(eventCategory,
                eventAction);
        Timber.d("Send event eventCategory:%s" +
                " ,action:%s" +
                " ,eventLabel:%s," +
                " eventValue: %s", eventCategory, eventAction, eventLabel != null ? eventLabel : "",
                eventValue != null ? eventValue : "");
        if (eventLabel != null)
            eventBuilder.name(eventLabel);
        if (eventValue != null)
            eventBuilder.value(eventValue);
        eventBuilder.with(tracker);
    }

    @Override
    public void resetSession() {
        TrackMe event =
                TrackHelper.track().event("Login", "Reset").build();
        // Clears the user id and flags the event as a session start, so Matomo opens a new visit.
        tracker.setUserId(null);
        event.set(QueryParams.SESSION_START, 1);
        Timber.d("reset >>Matomo");
        tracker.track(event);
    }

    @Override
    public void updateCart(List<CartProduct> cartItems, Product addedProduct,
                           Integer quantity) {
        try {
            Pair<CartTotals, EcommerceItems> results = buildEcommerceTotals(cartItems);

            CartTotals totals = results.first == null ? new CartTotals() : results.first;
            EcommerceItems ecommerce = results.second == null ? new EcommerceItems() :
                    results.second;


            if (addedProduct != null) {

                // The added product carries only a category id, so the label is built from it.
                String categoryLabel = "Category ID: " + addedProduct.getCategoryId();
                int qty = quantity == null ? 0 : quantity;

                EcommerceItems.Item product =
                        new EcommerceItems.Item(String.valueOf(addedProduct.getId()));
                product.name(addedProduct.getName());
                product.category(categoryLabel);
                // Price and shipping arrive as text. A parse failure throws NumberFormatException,
                // which is caught below, and no cart update is sent.
                product.price(toCents(Float.parseFloat(addedProduct.getPrice())));
                product.quantity(qty);
                ecommerce.addItem(product);
                // The sub-total grows by the floored cent price converted back to units, e.g.
                // price "2.999" becomes 299 cents and adds 2.99 per unit.
                totals.subTotal += product.getPrice() / 100.0 * product.getQuantity();
                totals.shipping += Float.parseFloat(addedProduct.getShipping()) * product.getQuantity();
            }

            Timber.d("updateCart shippingCost:%s, subTotalCost:%s,tax:%s, EcommerceItems:%s",
                    results.first.getShipping(), results.first.getSubTotal(), results.first.getTax(),
                    results.second.toJson());

            // getTotal sums shipping, tax and sub-total in cents.
            TrackHelper.CartUpdate cartUpdate = TrackHelper.track().cartUpdate(totals.getTotal());
            cartUpdate.items(ecommerce);
            cartUpdate.with(tracker);
        } catch (Exception ex) {
            Timber.e("Could log cart update %s", ex.getMessage());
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

            MalaichaPreferences preferences = new MalaichaPreferences
                    (MainApplication.Companion.getInstance().getApplicationContext());

            // Selects the prime or non-prime price for every later cart and order.
            useAltPrice = preferences.isPrimeGroup();

            //Set the appropriate Matomo to use based on preference
            String trackerUrl = preferences.isDataFreeEnabled() ?
                    "https://analytics-datafree.example/matomo.php" : "https://analytics.example/matomo.php";

            // Uses the site id from Config with the URL chosen above.
            tracker = TrackerBuilder
                    .createDefault(trackerUrl, Config.MATOMO_SITE_ID)
                    .build(Matomo.getInstance(application));
        }
    }

    @Override
    public void setDimension(int index, String value) {
        TrackMe event =
                TrackHelper.track().event("Login", "Dimension").build();
        // The parameter name is built from the index, e.g. 3 gives "dimension3", and it rides on a
        // Login/Dimension event.
        event.set("dimension" + index, value);
        tracker.track(event);
    }

    @Override
    public void sendEvent(String category, String action, String label) {
        sendMatomoEvent(category, action, label, null);
    }

    @Override
    public void logSearch(String query, Integer resultsCount) {
        Timber.d("LogSearch keyword:%s, count:%s", query, resultsCount);
        TrackHelper.Search search = TrackHelper.track().search(query);
        // A null count is passed straight to the SDK.
        search.count(resultsCount);
        search.with(tracker);
    }

    @Override
    public void logOrder(Float shippingCost, Float discountTotal,
                         String cartId, List<CartProduct> cartItems) {
        try {
            Pair<CartTotals, EcommerceItems> results = buildEcommerceTotals(cartItems);

            CartTotals totals = results.first == null ? new CartTotals() : results.first;

            Timber.d("Log Order shipping Cost:%s," +
                            "subTotal Cost:%s," +
                            "tax:%s " +
                            "EcommerceItems:%s", results.first.getShipping(),
                    results.first.getSubTotal(), results.first.getTax(), results.second.toJson());

            //Grand total for tracking
            int grandTotal = totals.getTotal();

            // A null discount or shipping cost fails on unboxing; the catch below logs it and no
            // order is sent.
            int discountTotalInCents = toCents(discountTotal);
            int shippingCostInCents = toCents(shippingCost);

            // The order's shipping is added on top of the item shipping already in the total. For
            // example, a sub-total of 100.00 with item shipping 10.00 at a 15% rate gives 10000 +
            // 1000 + 150 = 11150. Order shipping of 5.00 and a discount of 2.00 then make 11450.
            grandTotal += shippingCostInCents - discountTotalInCents;

            //Taxtotal to be sent to matomo.=tax+shipping
            int taxTotal = results.first.getShipping() + results.first.getTax();

            Timber.d("Track order data: CartId:%s" +
                            " GrandTotalInCents:%d" +
                            " discount:%d" +
                            " shipping:%d" +
                            " tax:%d" +
                            " subTotal:%d",
                    cartId, grandTotal, discountTotalInCents, shippingCostInCents, taxTotal,
                    totals.getSubTotal());

            TrackHelper.Order order =
                    TrackHelper.track().order(cartId, grandTotal);
            order.discount(discountTotalInCents);
            order.items(results.second);
            order.shipping(shippingCostInCents);
            order.subTotal(totals.getSubTotal());
            order.tax(taxTotal);
            order.with(tracker);

        } catch (Exception ex) {
            Timber.e("Could log order %s", ex.getMessage());
        }
    }

    @Override
    public void endSession() {
    }

    @Override
    public void dispatch() {
        tracker.dispatch();
    }

    @Override
    public void setUserId(String userId, String visitorId) {
        Timber.d("UserId:%s ,visitorId:%s", userId, visitorId);
        // An empty user id leaves the current one in place; the visitor id is set every time.
        if (!TextUtils.isEmpty(userId))
            tracker.setUserId(userId);
        tracker.setVisitorId(visitorId);
    }

    @Override
    public void logScreenView(String name) {
        Timber.d("logScreenView viewName:%s", name);
        TrackHelper.Screen screenView =
                TrackHelper.track().screen(name);
        // The title is the text after the last dot, e.g. "a.b.HomeFragment" gives "HomeFragment";
        // a name with no dot is used whole.
        screenView.title(name.substring(name.lastIndexOf('.') + 1));
        screenView.with(tracker);
    }

    @Override
    public void logCheckout(String cartId, Integer currentPage) {
        // Sent as an event whose label reads, e.g., "Cart Id-42 Step-2".
        sendMatomoEvent("Checkout", "Checkout step",
                "Cart Id-" + cartId + " Step-" + currentPage, null);
    }

    /**
     * Holds amounts in currency units; each getter converts to cents only when read.
     */
    private class CartTotals {
        float subTotal;
        private float shipping;

        Integer getTotal() {
            // Each part is floored to cents on its own before the parts are added.
            return getShipping() + getTax() + getSubTotal();
        }

        Integer getSubTotal() {
            return toCents(subTotal);
        }

        Integer getShipping() {
            return toCents(shipping);
        }

        Integer getTax() {
            // Tax applies to shipping only, with the rate given as a percentage: at 15, shipping
            // of 10.00 gives 150 cents.
            float tax = MainApplication.loadCountryBuilder().getTaxRate() / 100f;
            return toCents(shipping * tax);
        }

    }
}
