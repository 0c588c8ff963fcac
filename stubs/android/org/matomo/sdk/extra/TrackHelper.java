/*
 * Stand-in for the Matomo Android SDK (see Matomo): builds each kind of query the app tracks as a
 * TrackMe of named values, and hands it to a Tracker with with(tracker).
 */
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public static class Query {
        private final TrackMe trackMe = new TrackMe();

        Query(String kind, Object value) {
            put(kind, value);
        }

        void put(String key, Object value) {
            trackMe.set(key, String.valueOf(value));
        }

        public TrackMe build() {
            return trackMe;
        }

        public void with(Tracker tracker) {
            tracker.track(trackMe);
        }
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public static class EventBuilder extends Query {
        EventBuilder(String category, String action) {
            super("event", category);
            put("action", action);
        }

        public EventBuilder name(String name) {
            put("name", name);
            return this;
        }

        public EventBuilder value(Float value) {
            put("value", value);
            return this;
        }
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public static class Screen extends Query {
        Screen(String path) {
            super("screen", path);
        }

        public Screen title(String title) {
            put("title", title);
            return this;
        }
    }

    public Search search(String keyword) {
        return new Search(keyword);
    }

    public static class Search extends Query {
        Search(String keyword) {
            super("search", keyword);
        }

        public Search count(Integer count) {
            put("count", count);
            return this;
        }
    }

    /** Amounts are in cents, as the app passes them. */
    public CartUpdate cartUpdate(int grandTotal) {
        return new CartUpdate(grandTotal);
    }

    public static class CartUpdate extends Query {
        CartUpdate(int grandTotal) {
            super("cart total", grandTotal);
        }

        public CartUpdate items(EcommerceItems items) {
            put("items", items.toJson());
            return this;
        }
    }

    public Order order(String orderId, int grandTotal) {
        return new Order(orderId, grandTotal);
    }

    public static class Order extends Query {
        Order(String orderId, int grandTotal) {
            super("order", orderId);
            put("total", grandTotal);
        }

        public Order subTotal(Integer subTotal) {
            put("subtotal", subTotal);
            return this;
        }

        public Order tax(Integer tax) {
            put("tax", tax);
            return this;
        }

        public Order shipping(Integer shipping) {
            put("shipping", shipping);
            return this;
        }

        public Order discount(Integer discount) {
            put("discount", discount);
            return this;
        }

        public Order items(EcommerceItems items) {
            put("items", items.toJson());
            return this;
        }
    }
}
