package za.co.normelix.malaicha.db.model.request;

/**
 * A page of the customer's orders: the page number (from 0) and its size, as the orders query
 * takes them.
 */
public class OrdersRequestParams {

    private String hpId;
    private String pageNumber;
    private String pageSize;

    public void setHpId(String hpId) {
        this.hpId = hpId;
    }

    public void setCurrentPage(String currentPage) {
        this.pageNumber = currentPage;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return pageSize;
    }
}
