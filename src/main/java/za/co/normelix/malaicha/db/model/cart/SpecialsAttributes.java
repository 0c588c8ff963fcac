package za.co.normelix.malaicha.db.model.cart;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.Metadata;

@JsonClass(generateAdapter = false)
@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\u0007\n\u0002\b\u0015\b\u0007\u0018\0B\u0007\u00a2\u0006\u0004\b'\u0010\tR*\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\u0002\u0010\u0003\u0012\u0004\b\b\u0010\t\u001a\u0004\b\u0004\u0010\u0005\"\u0004\b\u0006\u0010\u0007R0\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\n8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\f\u0010\r\u0012\u0004\b\u0012\u0010\t\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R*\u0010\u0014\u001a\u0004\u0018\u00010\u00138\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\u0014\u0010\u0015\u0012\u0004\b\u001a\u0010\t\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R*\u0010\u001b\u001a\u0004\u0018\u00010\u00138\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\u001b\u0010\u0015\u0012\u0004\b\u001e\u0010\t\u001a\u0004\b\u001c\u0010\u0017\"\u0004\b\u001d\u0010\u0019R*\u0010\u001f\u001a\u0004\u0018\u00010\u00018\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\u001f\u0010\u0003\u0012\u0004\b\"\u0010\t\u001a\u0004\b \u0010\u0005\"\u0004\b!\u0010\u0007R*\u0010#\u001a\u0004\u0018\u00010\u00018\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b#\u0010\u0003\u0012\u0004\b&\u0010\t\u001a\u0004\b$\u0010\u0005\"\u0004\b%\u0010\u0007\u00a8\u0006(", d2 = {"Lza/co/normelix/malaicha/db/model/cart/SpecialsAttributes;",
        "", "combinationId", "Ljava/lang/Integer;", "getCombinationId", "()Ljava/lang/Integer;", "setCombinationId",
        "(Ljava/lang/Integer;)V", "getCombinationId$annotations", "()V", "", "", "imageUrls", "Ljava/util/List;",
        "getImageUrls", "()Ljava/util/List;", "setImageUrls", "(Ljava/util/List;)V", "getImageUrls$annotations", "",
        "price", "Ljava/lang/Float;", "getPrice", "()Ljava/lang/Float;", "setPrice", "(Ljava/lang/Float;)V",
        "getPrice$annotations", "priceDifference", "getPriceDifference", "setPriceDifference",
        "getPriceDifference$annotations", "stockAvailable", "getStockAvailable", "setStockAvailable",
        "getStockAvailable$annotations", "stockId", "getStockId", "setStockId", "getStockId$annotations", "<init>",
        "app_liveRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class SpecialsAttributes {
    @Json(name = "combination_id")
    private Integer combinationId = null;
    @Json(name = "image_urls")
    private List<String> imageUrls = null;
    @Json(name = "attribute_price")
    private Float price = null;
    @Json(name = "price_difference")
    private Float priceDifference = null;
    @Json(name = "stock_available")
    private Integer stockAvailable = null;
    @Json(name = "stock_id")
    private Integer stockId = null;

    public final Integer getCombinationId() {
        return this.combinationId;
    }

    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    public final Float getPrice() {
        return this.price;
    }

    public final Float getPriceDifference() {
        return this.priceDifference;
    }

    public final Integer getStockAvailable() {
        return this.stockAvailable;
    }

    public final Integer getStockId() {
        return this.stockId;
    }

    public final void setCombinationId(Integer num) {
        this.combinationId = num;
    }

    public final void setImageUrls(List<String> list) {
        this.imageUrls = list;
    }

    public final void setPrice(Float f) {
        this.price = f;
    }

    public final void setPriceDifference(Float f) {
        this.priceDifference = f;
    }

    public final void setStockAvailable(Integer num) {
        this.stockAvailable = num;
    }

    public final void setStockId(Integer num) {
        this.stockId = num;
    }
}
