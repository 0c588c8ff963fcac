package za.co.normelix.malaicha.db.model;

import java.util.List;

/**
 * A collection point as cached in the collection_points table. types is not a column: it is
 * joined with commas into type before a row is written.
 */
public class CollectionPoint {
    public int collectionPointId;
    public int warehouse_id;
    public int externalCollectionPointId;
    public String collectionCenterName;
    public String collectionCenterCategory;
    public String country;
    public String type;
    public String name;
    public String address;
    public String city;
    public List<String> types;
    private String coordinates;

    public CollectionPoint() {
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }
}
