/*
 * Reads the "Datum" entry from a navigation Bundle into a map-backed argument holder and exposes
 * it through getDatum; equality, hashing and the string form all go through that single entry.
 * fromBundle is the only way to build one, since the constructor is private. When the key is
 * absent, the map still gets "Datum" mapped to null, so getDatum returns null for both a missing
 * key and a stored null.
 */
package za.co.normelix.malaicha.newhome.ui.transactions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import za.co.normelix.malaicha.db.model.history.TransactionDatum;

public class TransactionFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TransactionFragmentArgs() {
    }

    public static TransactionFragmentArgs fromBundle(Bundle bundle) {
        TransactionDatum datum;
        TransactionFragmentArgs transactionFragmentArgs = new TransactionFragmentArgs();
        // The bundle must use this class's loader before it is read, or it could not rebuild the
        // app's own TransactionDatum class from its stored form.
        bundle.setClassLoader(TransactionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("Datum")) {
            // The exception is thrown only when TransactionDatum implements neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(TransactionDatum.class)) {
                if (!Serializable.class.isAssignableFrom(TransactionDatum.class)) {
                    throw new UnsupportedOperationException(TransactionDatum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            datum = (TransactionDatum) bundle.get("Datum");
            transactionFragmentArgs.arguments.put("Datum", datum);
            return transactionFragmentArgs;
        }
        transactionFragmentArgs.arguments.put("Datum", null);
        return transactionFragmentArgs;
    }

    public TransactionDatum getDatum() {
        return (TransactionDatum) this.arguments.get("Datum");
    }

    public boolean equals(Object obj) {
        boolean datumEquals = false;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TransactionFragmentArgs transactionFragmentArgs = (TransactionFragmentArgs) obj;
        if (this.arguments.containsKey("Datum") != transactionFragmentArgs.arguments.containsKey("Datum")) {
            return false;
        }
        if (getDatum() == null ? transactionFragmentArgs.getDatum() == null : getDatum().equals(transactionFragmentArgs.getDatum())) {
            datumEquals = true;
        }
        return datumEquals;
    }

    public int hashCode() {
        // The hash is 31 plus the datum's hash, so a null datum hashes to 31.
        return 31 + (getDatum() != null ? getDatum().hashCode() : 0);
    }

    public String toString() {
        return "TransactionFragmentArgs{Datum=" + getDatum() + "}";
    }

    public static class Builder {
        public Builder() {
            new HashMap();
        }
    }
}
