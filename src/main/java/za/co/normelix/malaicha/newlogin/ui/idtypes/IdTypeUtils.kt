/*
 * Maps ID type labels to indices and checks an ID number against the rule for its type, showing a
 * toast for each failed check.
 */
package za.co.normelix.malaicha.newlogin.ui.idtypes

import android.content.Context
import android.widget.Toast
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.utilities.InputValidator

val idTypes = arrayListOf("RSA ID", "Foreign passport", "Asylum/Refugee ID", "Other ID")

fun indexOfIdType(selectedIdType : String) : Int{
  var selectedIndex = -1
  for (i in idTypes.indices){
    if (idTypes[i].equals(selectedIdType, ignoreCase = true)){
      selectedIndex = i
    }
  }
  // The last case-insensitive match wins and unknown labels give -1; "Other ID" at position 3 is
  // returned as 6, so "other id" gives 6 while "Foreign passport" gives 1.
  return if (selectedIndex == 3) 6 else selectedIndex
}

fun Context.showToast(message : String){
  Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.validateField(idType: String, idNumber: String): Boolean {
  var isValid = true
  var selectedIndex = -1
  for (i in idTypes.indices){
    if (idTypes[i].equals(idType, ignoreCase = true)){
      selectedIndex = i
    }
  }
  val inputValidator = InputValidator()

  // An unrecognised type leaves selectedIndex at -1, so no check runs and the field counts as
  // valid.
  if(selectedIndex == 0 && !InputValidator.isValidChecksum(idNumber)) {
    showToast(getString(R.string.invalid_rsa_id))
    isValid = false
  }
  if(selectedIndex == 1 && !inputValidator.isAlphanumericLength(idNumber)) {
    showToast(getString(R.string.invalid_passport_no))
    isValid = false
  }

  if(selectedIndex == 2 && !inputValidator.isShortAlphanumeric(idNumber)) {
    showToast(getString(R.string.invalid_asylum_no))
    isValid = false
  }
  if(selectedIndex == 3 && !InputValidator.isAlphanumericUpTo20(idNumber)) {
    showToast(getString(R.string.invalid_id_type))
    isValid = false
  }

  return isValid
}
