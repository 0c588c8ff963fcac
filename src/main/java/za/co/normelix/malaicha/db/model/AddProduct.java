/*
 * Plain holder tying a product id to a shop id and a category id.
 */
package za.co.normelix.malaicha.db.model;

public class AddProduct {

    public int id;
    public int shopId;
    public int categoryId;

    public AddProduct() {

    }

    public AddProduct(int id, int shopId, int categoryId) {
        this.id = id;
        this.shopId = shopId;
        this.categoryId = categoryId;
    }
}
