/*
 * Catalog category that Moshi fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor move the same six fields in the same order:
 * id, title, description, image, thumbnail, sortRank. CREATOR rebuilds instances through that
 * constructor.
 */
package za.co.normelix.malaicha.db.model.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import timber.log.Timber;

public class Category implements Parcelable {

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Json(name = "id")
    private Integer id = null;
    @Json(name = "title")
    private String title = null;
    @Json(name = "description")
    private String description = null;
    @Json(name = "image")
    private String image = null;
    @Json(name = "thumbnail")
    private String thumbnail = null;
    /**
     * Has no Json annotation, so it maps by its own field name; it starts at 0.
     */
    private Integer sortRank = 0;

    public Category() {
    }

    protected Category(Parcel in) {
        // readValue with the Integer class loader restores a boxed Integer or null, matching
        // writeValue. Reads must follow the write order exactly, or values land in the wrong
        // fields.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.image = in.readString();
        this.thumbnail = in.readString();
        this.sortRank = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getSortRank() {
        return sortRank;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        // Logs the incoming image value at debug level through Timber before storing it.
        Timber.d("Category image == " + image);
        this.image = image;
    }

    public void setSortRank(Integer sortRank) {
        this.sortRank = sortRank;
    }

    public void setThumbnail(String thumbnail) {
        Timber.d("Category thumbnail " );
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // id and sortRank use writeValue so a null Integer survives the round trip, where writeInt
        // would fail when unboxing null.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.thumbnail);
        dest.writeValue(this.sortRank);
    }

}
