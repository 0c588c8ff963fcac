/*
 * Shares the selected ID type through untyped LiveData; postValue lets any thread set it.
 */
package za.co.normelix.malaicha.newlogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class IdentityViewModel : ViewModel() {
  val result = MutableLiveData<Any>()

  fun setIdType(idType: String) = result.postValue(idType)
}
