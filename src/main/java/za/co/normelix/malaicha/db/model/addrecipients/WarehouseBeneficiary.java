/*
 * Pairs a warehouse name with its list of beneficiaries. It has no Moshi annotations. The getter
 * returns the stored list reference itself, so changes made through it also change this object's
 * list.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import java.util.List;

public class WarehouseBeneficiary {

    private List<HelloPaisaBeneficary> helloPaisaBeneficaryList;
    private String warehouseName;

    public List<HelloPaisaBeneficary> getHelloPaisaBeneficaryList() {
        return helloPaisaBeneficaryList;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setHelloPaisaBeneficaryList(List<HelloPaisaBeneficary> helloPaisaBeneficaryList) {
        this.helloPaisaBeneficaryList = helloPaisaBeneficaryList;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
