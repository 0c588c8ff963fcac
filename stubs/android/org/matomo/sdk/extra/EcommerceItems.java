/* Stand-in for the Matomo Android SDK (see Matomo): the products of a cart update or an order. */
package org.matomo.sdk.extra;

import java.util.ArrayList;
import java.util.List;

public class EcommerceItems {

    private final List<Item> items = new ArrayList<>();

    public void addItem(Item item) {
        items.add(item);
    }

    public String toJson() {
        return items.toString();
    }

    public static class Item {
        private final String sku;
        private String name;
        private String category;
        private Integer price;
        private Integer quantity;

        public Item(String sku) {
            this.sku = sku;
        }

        public Item name(String name) {
            this.name = name;
            return this;
        }

        public Item category(String category) {
            this.category = category;
            return this;
        }

        public Item price(int price) {
            this.price = price;
            return this;
        }

        public Item quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Integer getPrice() {
            return price;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String toString() {
            return "[" + sku + ", " + name + ", " + category + ", " + price + ", " + quantity + "]";
        }
    }
}
