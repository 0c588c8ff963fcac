/*
 * Parses the recipients screen's arguments out of a navigation Bundle into a typed, read-only
 * holder. It holds three name and phone strings, an HpId string and four integer ids. fromBundle
 * checks the keys in a fixed order and fails on the first missing one, so a caller sees a single
 * IllegalArgumentException even when several are absent. Values live in a private map keyed by the
 * Bundle key names. The getters cast back out of that map, and equals, hashCode and toString walk
 * the same eight keys in the same order.
 */
package za.co.normelix.malaicha.newhome.ui.recipients;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecipientsFragmentArgs implements NavArgs {
  /**
   * Integers are stored boxed. The int getters unbox them, which would throw NullPointerException
   * for an absent key, but fromBundle never returns an instance that lacks one.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle.
   */
  private RecipientsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecipientsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipientsFragmentArgs __result = new RecipientsFragmentArgs();
    // Setting this class's loader on the bundle lets lazily unparceled contents resolve app
    // classes before any key is read.
    bundle.setClassLoader(RecipientsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      // getString returns null both for a key mapped to null and for a key holding a non-String
      // value, and the check below rejects either case.
      phoneNumber = bundle.getString("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("beneficiaryFirstName")) {
      String beneficiaryFirstName;
      beneficiaryFirstName = bundle.getString("beneficiaryFirstName");
      if (beneficiaryFirstName == null) {
        throw new IllegalArgumentException("Argument \"beneficiaryFirstName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("beneficiaryFirstName", beneficiaryFirstName);
    } else {
      throw new IllegalArgumentException("Required argument \"beneficiaryFirstName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("beneficiaryLastName")) {
      String beneficiaryLastName;
      beneficiaryLastName = bundle.getString("beneficiaryLastName");
      if (beneficiaryLastName == null) {
        throw new IllegalArgumentException("Argument \"beneficiaryLastName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("beneficiaryLastName", beneficiaryLastName);
    } else {
      throw new IllegalArgumentException("Required argument \"beneficiaryLastName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("beneficiaryId")) {
      int beneficiaryId;
      // getInt yields 0 when the stored value is not an int, so unlike the strings a wrong-typed
      // int key is not rejected; a bundle whose beneficiaryId holds the string "7" gives 0.
      beneficiaryId = bundle.getInt("beneficiaryId");
      __result.arguments.put("beneficiaryId", beneficiaryId);
    } else {
      throw new IllegalArgumentException("Required argument \"beneficiaryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bankId")) {
      int bankId;
      bankId = bundle.getInt("bankId");
      __result.arguments.put("bankId", bankId);
    } else {
      throw new IllegalArgumentException("Required argument \"bankId\" is missing and does not have an android:defaultValue");
    }
    // The map key stays partner_id, matching the Bundle key, while the getter and toString use the
    // name partnerId.
    if (bundle.containsKey("partner_id")) {
      int partnerId;
      partnerId = bundle.getInt("partner_id");
      __result.arguments.put("partner_id", partnerId);
    } else {
      throw new IllegalArgumentException("Required argument \"partner_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("HpId")) {
      String HpId;
      HpId = bundle.getString("HpId");
      if (HpId == null) {
        throw new IllegalArgumentException("Argument \"HpId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("HpId", HpId);
    } else {
      throw new IllegalArgumentException("Required argument \"HpId\" is missing and does not have an android:defaultValue");
    }
    // Checked last, so a bundle missing both HpId and this key reports only HpId.
    if (bundle.containsKey("RECIPIENT_WAREHOUSE_ID")) {
      int RECIPIENTWAREHOUSEID;
      RECIPIENTWAREHOUSEID = bundle.getInt("RECIPIENT_WAREHOUSE_ID");
      __result.arguments.put("RECIPIENT_WAREHOUSE_ID", RECIPIENTWAREHOUSEID);
    } else {
      throw new IllegalArgumentException("Required argument \"RECIPIENT_WAREHOUSE_ID\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all eight keys were present and every string was non-null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBeneficiaryFirstName() {
    return (String) arguments.get("beneficiaryFirstName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBeneficiaryLastName() {
    return (String) arguments.get("beneficiaryLastName");
  }

  @SuppressWarnings("unchecked")
  public int getBeneficiaryId() {
    // Unboxes the stored Integer; fromBundle always puts one under this key.
    return (int) arguments.get("beneficiaryId");
  }

  @SuppressWarnings("unchecked")
  public int getBankId() {
    return (int) arguments.get("bankId");
  }

  @SuppressWarnings("unchecked")
  public int getPartnerId() {
    return (int) arguments.get("partner_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHpId() {
    return (String) arguments.get("HpId");
  }

  @SuppressWarnings("unchecked")
  public int getRecipientWarehouseId() {
    return (int) arguments.get("RECIPIENT_WAREHOUSE_ID");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecipientsFragmentArgs that = (RecipientsFragmentArgs) object;
    // Each key is compared first by presence, then by value, in the order fromBundle reads them.
    // For instances built by fromBundle the presence checks always agree, since all keys are set.
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("beneficiaryFirstName") != that.arguments.containsKey("beneficiaryFirstName")) {
      return false;
    }
    if (getBeneficiaryFirstName() != null ? !getBeneficiaryFirstName().equals(that.getBeneficiaryFirstName()) : that.getBeneficiaryFirstName() != null) {
      return false;
    }
    if (arguments.containsKey("beneficiaryLastName") != that.arguments.containsKey("beneficiaryLastName")) {
      return false;
    }
    if (getBeneficiaryLastName() != null ? !getBeneficiaryLastName().equals(that.getBeneficiaryLastName()) : that.getBeneficiaryLastName() != null) {
      return false;
    }
    if (arguments.containsKey("beneficiaryId") != that.arguments.containsKey("beneficiaryId")) {
      return false;
    }
    // Ints are compared with != and strings with equals.
    if (getBeneficiaryId() != that.getBeneficiaryId()) {
      return false;
    }
    if (arguments.containsKey("bankId") != that.arguments.containsKey("bankId")) {
      return false;
    }
    if (getBankId() != that.getBankId()) {
      return false;
    }
    if (arguments.containsKey("partner_id") != that.arguments.containsKey("partner_id")) {
      return false;
    }
    if (getPartnerId() != that.getPartnerId()) {
      return false;
    }
    if (arguments.containsKey("HpId") != that.arguments.containsKey("HpId")) {
      return false;
    }
    if (getHpId() != null ? !getHpId().equals(that.getHpId()) : that.getHpId() != null) {
      return false;
    }
    if (arguments.containsKey("RECIPIENT_WAREHOUSE_ID") != that.arguments.containsKey("RECIPIENT_WAREHOUSE_ID")) {
      return false;
    }
    if (getRecipientWarehouseId() != that.getRecipientWarehouseId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Eight terms are folded as result = 31*result + term, starting from 1, and int overflow
    // simply wraps. Strings add their own hashCode and ints are added as they are, so equal
    // holders hash equally.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getBeneficiaryFirstName() != null ? getBeneficiaryFirstName().hashCode() : 0);
    result = 31 * result + (getBeneficiaryLastName() != null ? getBeneficiaryLastName().hashCode() : 0);
    result = 31 * result + getBeneficiaryId();
    result = 31 * result + getBankId();
    result = 31 * result + getPartnerId();
    result = 31 * result + (getHpId() != null ? getHpId().hashCode() : 0);
    result = 31 * result + getRecipientWarehouseId();
    return result;
  }

  @Override
  public String toString() {
    // The labels partnerId and RECIPIENTWAREHOUSEID differ from the Bundle keys partner_id and
    // RECIPIENT_WAREHOUSE_ID, so log output will not match the keys word for word.
    return "RecipientsFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + ", beneficiaryFirstName=" + getBeneficiaryFirstName()
        + ", beneficiaryLastName=" + getBeneficiaryLastName()
        + ", beneficiaryId=" + getBeneficiaryId()
        + ", bankId=" + getBankId()
        + ", partnerId=" + getPartnerId()
        + ", HpId=" + getHpId()
        + ", RECIPIENTWAREHOUSEID=" + getRecipientWarehouseId()
        + "}";
  }

  public static class Builder {
    public Builder() {
    }
  }
}
