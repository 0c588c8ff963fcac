/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * TrackHelper builds tracking queries (events, screen views, site searches, cart updates and
 * orders) as TrackMe objects and hands them to a Tracker with with(tracker). Only the builders
 * and members the app calls.
 */
package org.matomo.sdk.extra;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.tools.CurrencyFormatter;

public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    static abstract class BaseEvent {

        BaseEvent() {
        }

        /**
         * May throw an IllegalArgumentException if the query was built with incorrect arguments.
         */
        public abstract TrackMe build();

        public void with(Tracker tracker) {
            TrackMe trackMe = build();
            tracker.track(trackMe);
        }
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public static class Screen extends BaseEvent {
        private final String mPath;
        private String mTitle;

        Screen(String path) {
            mPath = path;
        }

        public Screen title(String title) {
            mTitle = title;
            return this;
        }

        @Override
        public TrackMe build() {
            if (mPath == null) {
                throw new IllegalArgumentException("Screen tracking requires a non-empty path");
            }
            return new TrackMe()
                    .set(QueryParams.URL_PATH, mPath)
                    .set(QueryParams.ACTION_NAME, mTitle);
        }
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public static class EventBuilder extends BaseEvent {
        private final String mCategory;
        private final String mAction;
        private String mName;
        private Float mValue;

        EventBuilder(String category, String action) {
            mCategory = category;
            mAction = action;
        }

        public EventBuilder name(String name) {
            mName = name;
            return this;
        }

        public EventBuilder value(Float value) {
            mValue = value;
            return this;
        }

        @Override
        public TrackMe build() {
            TrackMe trackMe = new TrackMe()
                    .set(QueryParams.EVENT_CATEGORY, mCategory)
                    .set(QueryParams.EVENT_ACTION, mAction)
                    .set(QueryParams.EVENT_NAME, mName);
            if (mValue != null) trackMe.set(QueryParams.EVENT_VALUE, mValue);
            return trackMe;
        }
    }

    public Search search(String keyword) {
        return new Search(keyword);
    }

    public static class Search extends BaseEvent {
        private final String mKeyword;
        private Integer mCount;

        Search(String keyword) {
            mKeyword = keyword;
        }

        public Search count(Integer count) {
            mCount = count;
            return this;
        }

        @Override
        public TrackMe build() {
            TrackMe trackMe = new TrackMe().set(QueryParams.SEARCH_KEYWORD, mKeyword);
            if (mCount != null) trackMe.set(QueryParams.SEARCH_NUMBER_OF_HITS, mCount);
            return trackMe;
        }
    }

    /**
     * @param grandTotal the cart's total, in cents
     */
    public CartUpdate cartUpdate(int grandTotal) {
        return new CartUpdate(grandTotal);
    }

    public static class CartUpdate extends BaseEvent {
        private final int mGrandTotal;
        private EcommerceItems mEcommerceItems;

        CartUpdate(int grandTotal) {
            mGrandTotal = grandTotal;
        }

        public CartUpdate items(EcommerceItems items) {
            mEcommerceItems = items;
            return this;
        }

        @Override
        public TrackMe build() {
            if (mEcommerceItems == null) mEcommerceItems = new EcommerceItems();
            return new TrackMe()
                    .set(QueryParams.GOAL_ID, 0)
                    .set(QueryParams.REVENUE, CurrencyFormatter.priceString(mGrandTotal))
                    .set(QueryParams.ECOMMERCE_ITEMS, mEcommerceItems.toJson());
        }
    }

    /**
     * @param orderId    a unique string identifying the order
     * @param grandTotal the order's total, in cents
     */
    public Order order(String orderId, int grandTotal) {
        return new Order(orderId, grandTotal);
    }

    public static class Order extends BaseEvent {
        private final String mOrderId;
        private final int mGrandTotal;
        private EcommerceItems mEcommerceItems;
        private Integer mDiscount;
        private Integer mShipping;
        private Integer mTax;
        private Integer mSubTotal;

        Order(String orderId, int grandTotal) {
            mOrderId = orderId;
            mGrandTotal = grandTotal;
        }

        /**
         * @param subTotal in cents
         */
        public Order subTotal(Integer subTotal) {
            mSubTotal = subTotal;
            return this;
        }

        /**
         * @param tax in cents
         */
        public Order tax(Integer tax) {
            mTax = tax;
            return this;
        }

        /**
         * @param shipping in cents
         */
        public Order shipping(Integer shipping) {
            mShipping = shipping;
            return this;
        }

        /**
         * @param discount in cents
         */
        public Order discount(Integer discount) {
            mDiscount = discount;
            return this;
        }

        public Order items(EcommerceItems items) {
            mEcommerceItems = items;
            return this;
        }

        @Override
        public TrackMe build() {
            if (mEcommerceItems == null) mEcommerceItems = new EcommerceItems();
            return new TrackMe()
                    .set(QueryParams.GOAL_ID, 0)
                    .set(QueryParams.ORDER_ID, mOrderId)
                    .set(QueryParams.REVENUE, CurrencyFormatter.priceString(mGrandTotal))
                    .set(QueryParams.ECOMMERCE_ITEMS, mEcommerceItems.toJson())
                    .set(QueryParams.SUBTOTAL, CurrencyFormatter.priceString(mSubTotal))
                    .set(QueryParams.TAX, CurrencyFormatter.priceString(mTax))
                    .set(QueryParams.SHIPPING, CurrencyFormatter.priceString(mShipping))
                    .set(QueryParams.DISCOUNT, CurrencyFormatter.priceString(mDiscount));
        }
    }
}
