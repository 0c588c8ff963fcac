/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * EcommerceItems collects the products of a cart update or an order, one per SKU (a second item
 * with the same SKU replaces the first), and writes them as the JSON that the tracking API takes.
 * Only the members the app calls.
 */
package org.matomo.sdk.extra;

import org.json.JSONArray;
import org.matomo.sdk.tools.CurrencyFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

public class EcommerceItems {

    private final Map<String, JSONArray> mItems = new LinkedHashMap<>();

    public void addItem(Item item) {
        mItems.put(item.mSku, item.toJson());
    }

    public static class Item {
        private final String mSku;
        private String mCategory;
        private Integer mPrice;
        private Integer mQuantity;
        private String mName;

        public Item(String sku) {
            mSku = sku;
        }

        public Item name(String name) {
            mName = name;
            return this;
        }

        public Item category(String category) {
            mCategory = category;
            return this;
        }

        /**
         * @param price the product's price in cents
         */
        public Item price(int price) {
            mPrice = price;
            return this;
        }

        public Item quantity(int quantity) {
            mQuantity = quantity;
            return this;
        }

        public Integer getPrice() {
            return mPrice;
        }

        public Integer getQuantity() {
            return mQuantity;
        }

        protected JSONArray toJson() {
            JSONArray item = new JSONArray();
            item.put(mSku);
            if (mName != null) item.put(mName);
            if (mCategory != null) item.put(mCategory);
            if (mPrice != null) item.put(CurrencyFormatter.priceString(mPrice));
            if (mQuantity != null) item.put(String.valueOf(mQuantity));
            return item;
        }
    }

    public String toJson() {
        JSONArray jsonItems = new JSONArray();
        for (JSONArray item : mItems.values()) {
            jsonItems.put(item);
        }
        return jsonItems.toString();
    }
}
