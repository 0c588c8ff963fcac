/*
 * Reads the order screen's argument out of a navigation Bundle into a typed holder with one
 * nullable transaction record under "Datum". fromBundle is the only way to get an instance. It
 * copies the value into a private map, which getDatum, equals, hashCode and toString then read. A
 * missing key is recorded as an explicit null, so every instance built here holds the key.
 */
package za.co.normelix.malaicha.newhome.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import za.co.normelix.malaicha.db.model.history.TransactionDatum;

public class OrderFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OrderFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderFragmentArgs __result = new OrderFragmentArgs();
    // Giving the bundle this class's loader lets values of app classes such as TransactionDatum be
    // rebuilt when the bundle unparcels them.
    bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Datum")) {
      // Either interface is accepted because get() returns the value however it was stored, as
      // Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(TransactionDatum.class) || Serializable.class.isAssignableFrom(TransactionDatum.class)) {
        // The cast throws ClassCastException if the key holds some other type.
        TransactionDatum Datum = (TransactionDatum) bundle.get("Datum");
        __result.arguments.put("Datum", Datum);
      } else {
        throw new UnsupportedOperationException(TransactionDatum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Datum", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public TransactionDatum getDatum() {
    return (TransactionDatum) arguments.get("Datum");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderFragmentArgs that = (OrderFragmentArgs) object;
    if (arguments.containsKey("Datum") != that.arguments.containsKey("Datum")) {
      return false;
    }
    if (getDatum() != null ? !getDatum().equals(that.getDatum()) : that.getDatum() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the record contributes; with a null record the hash is 31*1+0 = 31.
    result = 31 * result + (getDatum() != null ? getDatum().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderFragmentArgs{"
        + "Datum=" + getDatum()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }
  }
}
