/*
 * Sorts OrderData newest first by comparing o2's creation time with o1's, reversing their natural
 * order.
 */
package za.co.normelix.malaicha.orders;

import java.util.Comparator;

import za.co.normelix.malaicha.db.model.response.OrderData;

public class OrderDataComparator implements Comparator<OrderData> {

    @Override
    public int compare(OrderData o1, OrderData o2) {
        return o2.getCreatedAt().compareTo(o1.getCreatedAt());
    }

}
