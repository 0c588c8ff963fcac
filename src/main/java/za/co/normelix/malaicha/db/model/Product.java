/*
 * Plain product record carrying catalog, pricing, discount, tax and shipping details plus a list
 * of specials attributes, filled field by field or through the all-arguments constructor. Prices
 * are floats, while quantity, reduction and shippingCost are strings, so any arithmetic on those
 * needs parsing by the caller.
 */
package za.co.normelix.malaicha.db.model;

import java.util.List;

import za.co.normelix.malaicha.db.model.network.SpecialsAttributes;

public class Product {

    public int id;
    public int shopId;
    public int categoryId;
    public String title;
    public String quantity;
    public String description;
    public String discountType;
    public String reduction;
    /**
     * Both prices are float, so sums over many items can pick up rounding error.
     */
    public float discountedPrice;
    public float originalPrice;
    public String defaultImage;
    /**
     * Held as text; no date format is enforced here.
     */
    public String dateAdded;
    public String condition;
    public int taxGroupId;
    public boolean onSale;
    public String productType;
    public String shippingCost;
    /**
     * The constructor stores the caller's list reference, so later changes to that list show
     * through this product.
     */
    public List<SpecialsAttributes> specialsAttributesList;

    public Product() {

    }

    public Product(
            int id,
            int shopId,
            int categoryId,
            String title,
            String quantity,
            String description,
            String discountType,
            String reduction,
            float discountedPrice,
            float originalPrice,
            String defaultImage,
            String dateAdded,
            String condition,
            int taxGroupId,
            boolean onSale,
            String productType,
            String shippingCost,
            List<SpecialsAttributes> specialsAttributesList
    ) {
        this.id = id;
        this.shopId = shopId;
        this.categoryId = categoryId;
        this.title = title;
        this.quantity = quantity;
        this.description = description;
        this.discountType = discountType;
        this.reduction = reduction;
        this.discountedPrice = discountedPrice;
        this.originalPrice = originalPrice;
        this.defaultImage = defaultImage;
        this.dateAdded = dateAdded;
        this.condition = condition;
        this.taxGroupId = taxGroupId;
        this.onSale = onSale;
        this.productType = productType;
        this.shippingCost = shippingCost;
        this.specialsAttributesList = specialsAttributesList;
    }
}
