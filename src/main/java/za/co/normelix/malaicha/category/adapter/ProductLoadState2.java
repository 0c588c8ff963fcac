/*
 * Names six states that a paged product load can report.
 */
package za.co.normelix.malaicha.category.adapter;

public enum ProductLoadState2 {
    INIT, RUNNING, SUCCESS, FAILED, NO_MORE_PRODUCTS, EMPTY_PRODUCTS
}
