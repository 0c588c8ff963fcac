/*
 * Holds the parameters for fetching one page of a category's products: the category, paging, sort
 * order, warehouse, currency and customer. Every field is final and set once in the constructor,
 * so each page or change of sort needs a new request.
 */
package za.co.normelix.malaicha.db.model.request;

/**
 * The query of one page of a category's products.
 */
public class ProductsByCategoryRequest {

    private final int categoryId;
    private final int pageNo;
    private final int pageSize;
    private final String sortBy;
    private final int warehouseId;
    private final String currencyCode;
    private final int customerId;

    /**
     * Arguments are stored as given, with no range or null check, so sortBy and currencyCode may
     * be null.
     */
    public ProductsByCategoryRequest(int categoryId, int pageNo, int pageSize, String sortBy,
                                     int warehouseId, String currencyCode, int customerId) {
        this.categoryId = categoryId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.sortBy = sortBy;
        this.warehouseId = warehouseId;
        this.currencyCode = currencyCode;
        this.customerId = customerId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSortBy() {
        return sortBy;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getCustomerId() {
        return customerId;
    }
}
