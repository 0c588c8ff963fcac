/*
 * Answers every create call with a PrimeUserViewModel, whatever class is requested, and builds a
 * new repository over the gateway's API service each time.
 */
package za.co.normelix.malaicha.registerprimeuser

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import za.co.normelix.malaicha.network.ApiGateway

class PrimeUserViewModelFactory(private val context:Context) : ViewModelProvider.NewInstanceFactory(){
    private lateinit var repository: PrimeUsersRepository
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val apiService = ApiGateway.getMalaichaWso2TokenV2()
        // This field is replaced on each create call and is not shared between view models.
        repository = PrimeUsersRepository(apiService)
        return PrimeUserViewModel(repository,context) as T
    }
}
