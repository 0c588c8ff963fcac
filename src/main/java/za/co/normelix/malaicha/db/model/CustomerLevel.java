/*
 * Plain holder for an integer key and step, plus a flag telling whether that step is the second
 * one.
 */
package za.co.normelix.malaicha.db.model;

public class CustomerLevel {

    public int key;

    public int step;

    public boolean isSecondStep;

    public CustomerLevel() {

    }

    public CustomerLevel(int key, int step, boolean isSecondStep) {
        this.key = key;
        this.step = step;
        this.isSecondStep = isSecondStep;
    }
}
