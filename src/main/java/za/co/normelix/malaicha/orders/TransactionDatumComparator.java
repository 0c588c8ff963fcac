/*
 * Sorts TransactionDatum entries latest first by comparing o2's transaction date with o1's,
 * reversing their natural order.
 */
package za.co.normelix.malaicha.orders;

import java.util.Comparator;

import za.co.normelix.malaicha.db.model.history.TransactionDatum;

public class TransactionDatumComparator implements Comparator<TransactionDatum> {

    @Override
    public int compare(TransactionDatum o1, TransactionDatum o2) {
        return o2.getTransactionDate().compareTo(o1.getTransactionDate());
    }

}
