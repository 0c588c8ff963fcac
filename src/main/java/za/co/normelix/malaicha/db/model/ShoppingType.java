package za.co.normelix.malaicha.db.model;

/**
 * A kind of shop a collection point serves (for instance groceries), with its icon and its place
 * in the list.
 */
public class ShoppingType {

    private String name;
    private boolean selected;
    private String iconUrl;
    private int displayOrder;

    public ShoppingType() {
    }

    public ShoppingType(String name, boolean selected, String iconUrl, int displayOrder) {
        this.name = name;
        this.selected = selected;
        this.iconUrl = iconUrl;
        this.displayOrder = displayOrder;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
