/*
 * Plain holder for a province id, its name and an updated string.
 */
package za.co.normelix.malaicha.db.model;

public class Province {

    public int id;
    public String province;
    public String updated;

    public Province() {

    }

    public Province(int id, String province, String updated) {
        this.id = id;
        this.province = province;
        this.updated = updated;
    }
}
