/*
 * Gives the UI LiveData views of collection points and categories. Collection-point queries pass
 * straight through to a CollectionPointRepository. Categories live in a field that fetchCategories
 * replaces with the CategoryRepository's result, so call getCategories after each fetchCategories
 * to observe the new data.
 */
package za.co.normelix.malaicha.categoryproducts

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.data.CategoryRepository
import za.co.normelix.malaicha.db.model.CollectionPoint
import za.co.normelix.malaicha.db.model.network.Category
import za.co.normelix.malaicha.db.repository.CollectionPointRepository
import za.co.normelix.malaicha.network.Resource

class CollectionPointViewModel(application: MainApplication) : ViewModel() {

    private val categoryRepository: CategoryRepository

    private val database: CollectionPointRepository

    // Live data for categories
    private var categories: MutableLiveData<Resource<List<Category>>> = MutableLiveData()

    // Cached live data of all collection points
    private var collectionPoints: LiveData<List<CollectionPoint>>? = null


    /**
     * Builds a fresh CollectionPoint from the given one's fields and also derives the comma-joined
     * type string from its types list.
     */
    fun copyCollectionPoint(collectionPoint: CollectionPoint): CollectionPoint {
        return CollectionPoint().apply {
            warehouse_id = collectionPoint.warehouse_id
            collectionCenterName = collectionPoint.collectionCenterName
            address = collectionPoint.address
            setCoordinates(collectionPoint.getCoordinates())
            types = collectionPoint.types
            // When types is null, type keeps whatever value a new CollectionPoint starts with; a
            // list holding entries A and B gives "A,B".
            collectionPoint.types?.let {
                type = TextUtils.join(",", it);
            }
        }
    }

    fun getCategories(): MutableLiveData<Resource<List<Category>>> {
        return categories;
    }

    val allCollectionPoints: LiveData<List<CollectionPoint>>
        get() {
            // Only the first access fills the cached field, but every call returns the
            // repository's LiveData directly.
            if (collectionPoints == null) {
                collectionPoints = MutableLiveData()

                collectionPoints = database.collectionPointsLiveData
            }

            return database.collectionPointsLiveData
        }

    fun getCollectionPoints(type:Int): LiveData<List<CollectionPoint>> {
        return database.getCollectionPointsLiveDataByType(type)
    }

    fun getCollectionPoint(collectionPointId: Int): LiveData<CollectionPoint> {
        return database.getCollectionPointByIdLiveData(collectionPointId)
    }

    fun fetchCategories(type: String?) {
        // Swaps in a new LiveData object, so observers of a previously returned instance receive
        // nothing from this load.
        categories = categoryRepository.loadCategories(type)
    }

    init {
        categoryRepository = CategoryRepository(application.applicationContext)
        // The !! makes construction throw NullPointerException if obtain returns null.
        database = CollectionPointRepository.obtain(application.applicationContext)!!
    }
}
