/*
 * Builds the navigation action from the home screen to the order screen, whose single argument is
 * a transaction record under the key "Datum". The nested action stores its arguments in a private
 * map. getArguments checks the record's class at run time to choose Parcelable or Serializable
 * storage in the Bundle. equals and hashCode compare key presence, the record and the action id.
 */
package za.co.normelix.malaicha.newhome.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.history.TransactionDatum;

public class HomeFragmentDirections {
  /**
   * Private, so actions come only from the static factory.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationHomeToOrderFragment actionNavigationHomeToOrderFragment() {
    return new ActionNavigationHomeToOrderFragment();
  }

  @SuppressWarnings("unchecked")
  public static class ActionNavigationHomeToOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationHomeToOrderFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Datum")) {
        TransactionDatum Datum = (TransactionDatum) arguments.get("Datum");
        // The class check picks the Bundle slot: a Parcelable type is stored with putParcelable. A
        // null record also takes this branch, because casting null succeeds whatever the type, so
        // a null record never reaches the exception below.
        if (Parcelable.class.isAssignableFrom(TransactionDatum.class) || Datum == null) {
          __result.putParcelable("Datum", Parcelable.class.cast(Datum));
        } else if (Serializable.class.isAssignableFrom(TransactionDatum.class)) {
          __result.putSerializable("Datum", Serializable.class.cast(Datum));
        } else {
          // Reached only for a non-null record whose class is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(TransactionDatum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without a stored record the key is still written, holding null, so the Bundle always
        // contains Datum.
        __result.putSerializable("Datum", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_home_to_orderFragment;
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
      ActionNavigationHomeToOrderFragment that = (ActionNavigationHomeToOrderFragment) object;
      if (arguments.containsKey("Datum") != that.arguments.containsKey("Datum")) {
        return false;
      }
      // Records are compared with TransactionDatum.equals, so two actions match only as far as
      // that class defines equality; two null records count as equal.
      if (getDatum() != null ? !getDatum().equals(that.getDatum()) : that.getDatum() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no record this is 31*1+0 = 31, then 961 plus the action id.
      result = 31 * result + (getDatum() != null ? getDatum().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationHomeToOrderFragment(actionId=" + getActionId() + "){"
          + "Datum=" + getDatum()
          + "}";
    }
  }
}
