/*
 * Lets ViewModelProvider build a SearchViewModel from a search term, category id and currency id,
 * returning it whatever class is requested.
 */
package za.co.normelix.malaicha.productsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory(
    private val searchTerm: String,
    private val categoryId: Int,
    private val currencyId: String
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchViewModel(searchTerm, categoryId, currencyId) as T
    }
}
