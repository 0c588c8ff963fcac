/*
 * Reads the isSelfie navigation argument back out of a Bundle on the receiving screen. fromBundle
 * is the only way to create an instance, and it always stores a value, false when the key is
 * absent, so getIsSelfie can unbox without a null check.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhotoConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PhotoConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PhotoConfirmationFragmentArgs fromBundle(Bundle bundle) {
    PhotoConfirmationFragmentArgs __result = new PhotoConfirmationFragmentArgs();
    bundle.setClassLoader(PhotoConfirmationFragmentArgs.class.getClassLoader());
    // A missing key and an explicit false produce the same stored value.
    if (bundle.containsKey("isSelfie")) {
      boolean isSelfie;
      isSelfie = bundle.getBoolean("isSelfie");
      __result.arguments.put("isSelfie", isSelfie);
    } else {
      __result.arguments.put("isSelfie", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSelfie() {
    return (boolean) arguments.get("isSelfie");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhotoConfirmationFragmentArgs that = (PhotoConfirmationFragmentArgs) object;
    // Every instance holds the key after fromBundle, so this check never differs, and equality
    // rests on the flag alone.
    if (arguments.containsKey("isSelfie") != that.arguments.containsKey("isSelfie")) {
      return false;
    }
    if (getIsSelfie() != that.getIsSelfie()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true and 31 for false.
    result = 31 * result + (getIsSelfie() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoConfirmationFragmentArgs{"
        + "isSelfie=" + getIsSelfie()
        + "}";
  }
}
