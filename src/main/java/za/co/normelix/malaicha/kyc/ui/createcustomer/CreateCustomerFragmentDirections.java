/*
 * Builds the navigation action with id action_createCustomerPhoto_to_phot_confirmation_fragment,
 * carrying one optional boolean, isSelfie. actionCreateCustomerPhoto creates the action, and
 * setIsSelfie records the flag in a map and returns the same object for chaining. The Navigation
 * library reads getActionId and getArguments when navigating. An unset flag is still written to
 * the Bundle as false, so the destination always receives the key.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import za.co.normelix.malaicha.R;

public class CreateCustomerFragmentDirections {
  public static ActionCreateCustomerPhoto actionCreateCustomerPhoto() {
    return new ActionCreateCustomerPhoto();
  }

  public static class ActionCreateCustomerPhoto implements NavDirections {
    /**
     * Raw map keyed by argument name; only setIsSelfie writes to it.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateCustomerPhoto() {
    }

    @SuppressWarnings("unchecked")
    public ActionCreateCustomerPhoto setIsSelfie(boolean isSelfie) {
      this.arguments.put("isSelfie", isSelfie);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSelfie")) {
        // The cast unboxes the stored Boolean, which setIsSelfie always stores from a primitive.
        boolean isSelfie = (boolean) arguments.get("isSelfie");
        __result.putBoolean("isSelfie", isSelfie);
      } else {
        __result.putBoolean("isSelfie", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_createCustomerPhoto_to_phot_confirmation_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelfie() {
      // If setIsSelfie was never called, the default of false is returned.
      // equals, hashCode and toString also depend on this call.
      return arguments.containsKey("isSelfie") && (boolean) arguments.get("isSelfie");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateCustomerPhoto that = (ActionCreateCustomerPhoto) object;
      // An action never given the flag and one set to false differ here, even though both report
      // false and put false in their Bundles.
      if (arguments.containsKey("isSelfie") != that.arguments.containsKey("isSelfie")) {
        return false;
      }
      if (getIsSelfie() != that.getIsSelfie()) {
        return false;
      }
      return (getActionId() == that.getActionId());
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: isSelfie true gives 31 * 1 + 1 = 32, then 32 * 31 + actionId.
      result = 31 * result + (getIsSelfie() ? 1 : 0);
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateCustomerPhotoToPhotConfirmationFragment(actionId=" + getActionId() + "){"
          + "isSelfie=" + getIsSelfie()
          + "}";
    }
  }
}
