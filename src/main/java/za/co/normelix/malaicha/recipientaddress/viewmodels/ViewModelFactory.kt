/*
 * Builds both address view models for ViewModelProvider from one shared AddressRepository. create
 * checks the requested class against each type in turn and throws IllegalArgumentException for any
 * other class.
 */
package za.co.normelix.malaicha.recipientaddress.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import za.co.normelix.malaicha.recipientaddress.repository.AddressRepository

class ViewModelFactory(private val repository: AddressRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(RecipientAddressViewModel::class.java) -> {
                // The unchecked cast holds because isAssignableFrom has just confirmed that T is
                // this view model's type or a supertype of it.
                RecipientAddressViewModel(repository) as T
            }
            modelClass.isAssignableFrom(AddAddressViewModel::class.java) -> {
                AddAddressViewModel(repository) as T
            }
            else -> throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
