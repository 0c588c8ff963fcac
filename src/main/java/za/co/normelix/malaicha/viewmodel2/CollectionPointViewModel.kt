/*
 * Links collection point screens to CollectionPointRepository, and to DailyLimitRepository for one
 * error stream. Most members pass straight through to repository LiveData or calls that post into
 * LiveData fields held here. The rest is local logic: copying a chosen point into
 * MalaichaPreferences, clamping ids for a warehouse change request, filtering points by shopping
 * type, and building ShoppingType entries from comma-separated type strings, with image data
 * looked up through CountryUtils.
 */
package za.co.normelix.malaicha.viewmodel2

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import retrofit2.Response
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.CollectionPoint
import za.co.normelix.malaicha.db.model.ShoppingType
import za.co.normelix.malaicha.db.model.request.WarehouseChangedRequest
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.model.warehousedeliverytime.DeliveryTimeResponse
import za.co.normelix.malaicha.db.repository.CollectionPointRepository
import za.co.normelix.malaicha.db.repository.DailyLimitRepository
import za.co.normelix.malaicha.newhome.WarehouseSavedCallback
import za.co.normelix.malaicha.utilities.CountryUtils
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.clearSavedCategoryListing

class CollectionPointViewModel(application: Application) : AndroidViewModel(application) {
  /**
   * obtain may return null. apiErrorState is the only member that uses a safe call on it; the
   * others assert it is non-null.
   */
  private val repository: CollectionPointRepository? =
    CollectionPointRepository.obtain(application.applicationContext)
  private val mInfoRepository: DailyLimitRepository = DailyLimitRepository.getInstance(application.applicationContext)
  private var collectionPointsLiveData: LiveData<List<CollectionPoint>>? = null
  private var _booleanLiveData: MutableLiveData<Boolean>? = null
  val warehouseSavedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val collectionPointsData = MutableLiveData<List<CollectionPoint>>()

  /**
   * This error stream comes from DailyLimitRepository, not from the collection point repository
   * that backs apiErrorState and apiErrorLiveData.
   */
  val apiErrorEvents: MutableLiveData<Event<ApiErrorResponse>>
    get() = mInfoRepository.errorResult

  val database: AppDatabase
    get() = repository!!.database

  val collectionPoints: LiveData<List<CollectionPoint>>
    get() {
      if (collectionPointsLiveData == null) {
        collectionPointsLiveData = MutableLiveData()
        // The MutableLiveData assigned just before is replaced at once, so every access returns the
        // repository's LiveData, cached after the first call.
        collectionPointsLiveData = repository!!.collectionPointsLiveData
      }
      return collectionPointsLiveData!!
    }

  val apiErrorState: MutableLiveData<Event<ApiErrorResponse>>?
    get() = repository?.apiErrorObserverLiveData

  fun getCollectionPointLiveData(id: Int): LiveData<CollectionPoint> =
    repository!!.getCollectionPointLiveData(id)

  val apiErrorLiveData: LiveData<ApiErrorResponse>
    get() = repository!!.apiErrorLiveData

  val deliveryTimes: LiveData<Response<DeliveryTimeResponse>>
    get() = repository!!.deliveryTimeLiveData

  val booleanLiveData: MutableLiveData<Boolean>?
    get() {
      // Follows the same pattern as collectionPoints: the first access caches the repository's
      // changeLiveData, and setCollectionFlag posts to it through the repository.
      if (_booleanLiveData == null) {
        _booleanLiveData = MutableLiveData()
        _booleanLiveData = repository!!.changeLiveData
      }
      return _booleanLiveData
    }

  fun setCollectionFlag(value: Boolean) {
    repository!!.postChangeResult(value)
  }

  fun loadCollectionPoints() {
    // The repository receives the fixed "SA" argument and collectionPointsData, which it fills
    // with the fetched points.
    repository!!.fetchCollectionPoints("SA", collectionPointsData)
  }

  fun getCollectionPointById(id: Int): LiveData<CollectionPoint> =
    repository!!.getCollectionPointByIdLiveData(id)

  fun saveWarehouse(warehouseId: Int, warehouseName: String?, callback: WarehouseSavedCallback?) {
    // warehouseSavedData is handed to the repository to post the save result into, and the
    // callback is passed along unchanged.
    repository!!.changeWarehouse(warehouseId, warehouseName, warehouseSavedData, callback!!)
  }

  fun clearCollectionPoint(id: Int) {
    // This only asks the repository to fetch delivery times for the given id.
    repository!!.fetchDeliveryTime(id)
  }

  fun applyCollectionPoint(collectionPoint: CollectionPoint, preferences: MalaichaPreferences?, activity: Activity) {
    // Each preference write is skipped when preferences is null. The saved category listing is
    // still cleared on the activity in that case.
    if (preferences != null) preferences.extraWarehouseId = collectionPoint.warehouse_id
    if (preferences != null) preferences.shoppingType = collectionPoint.type
    if (preferences != null) preferences.collectionPointId = collectionPoint.collectionPointId
    if (preferences != null) preferences.externalCollectionPointId = collectionPoint.externalCollectionPointId
    activity.clearSavedCategoryListing()
  }

  fun applyCollectionPointAndType(collectionPoint: CollectionPoint, preferences: MalaichaPreferences?, shoppingType: ShoppingType?) {
    if (preferences != null) {
      preferences.extraWarehouseId = collectionPoint.warehouse_id
    }
    if (preferences != null) {
      // Stores the selected type's name in lower case, or null when no type is given, instead of
      // the point's own type string.
      preferences.shoppingType = shoppingType?.name?.toLowerCase()
    }
    if (preferences != null) {
      preferences.collectionPointId = collectionPoint.collectionPointId
    }
    if (preferences != null) {
      preferences.externalCollectionPointId = collectionPoint.externalCollectionPointId
    }
    // The live shopping cart is cleared even when preferences is null.
    GeneralDataStoreRepository.getInstance().clearLiveShoppingCart()
  }

  fun changeWarehouse(collectionPoint: CollectionPoint, isInter: Boolean) {
    val request = WarehouseChangedRequest()
    if (isInter) {
      // Negative ids collapse to -1: a warehouse_id of -5 becomes -1, while 7 stays 7. The
      // warehouse id goes into the request only for isInter changes, but the collection point id
      // is always set.
      request.warehouse_id = if (collectionPoint.warehouse_id < 0) -1 else collectionPoint.warehouse_id
    }
    request.collectionPointId = if (collectionPoint.collectionPointId < 0) -1 else collectionPoint.collectionPointId
    repository!!.submitWarehouseChange(request)
  }

  fun observeCollectionPoints(observer: Observer<ApiErrorResponse>?) {
    val memberPageResponseLiveData = repository!!.apiErrorLiveData
    memberPageResponseLiveData.removeObserver(observer!!)
    // After the observer is removed, the error value is reset to null, so a later observer does
    // not receive the stale error.
    repository.apiErrorLiveData.setValue(null)
  }

  fun getCollectionPoint(id: Int): CollectionPoint = repository!!.getCollectionPoint(id)

  fun joinTypes(collectionPoint: CollectionPoint): CollectionPoint {
    if (collectionPoint.types != null) {
      // Joins the types array into the single comma-separated type field, so ["store","delivery"]
      // becomes "store,delivery". The same object is changed and returned, and type is left as it
      // was when types is null.
      collectionPoint.type = TextUtils.join(",", collectionPoint.types)
    }
    return collectionPoint
  }

  /**
   * mName is placed directly after the word "city", and the new point's collectionCenterName is
   * wrapped in a bold tag.
   */
  fun buildCityChangeMessage(mName: String, newCollectionPoint: CollectionPoint): String =
    "You are changing your collection city" + mName + " to <b>" + newCollectionPoint.collectionCenterName + "</b>. " +
      "Some of your goods may not be available. Are you sure you want to change your city?"

  fun filterCollectionPoints(collectionPoints: List<CollectionPoint>, hasMatch: Boolean?, mShoppingType: ShoppingType?): List<CollectionPoint> {
    val filteredList = ArrayList<CollectionPoint>()
    if (hasMatch != true) {
      // Only filter when hasMatch is not true
      for (i in collectionPoints) {
        val types = i.types
        // Keeps points whose types contain the shopping type name in lower case. A point equal to
        // one already kept is skipped.
        if (types != null && types.contains(mShoppingType?.name?.toLowerCase())) {
          if(!filteredList.contains(i))
            filteredList.add(i)
        }
      }
    } else {
      // When hasMatch is true, every point is copied across unfiltered.
      filteredList.addAll(collectionPoints)
    }
    return filteredList
  }

  fun resolveShoppingType(collectionPoints: List<CollectionPoint>, shoppingTypes: ArrayList<ShoppingType>, activity: Activity, selectedType: ShoppingType?, mShoppingType: String): ShoppingType? {
    var activeShoppingType: ShoppingType? = selectedType
    var allTypes = ArrayList<String>()
    val uniqueShoppingTypes = LinkedHashSet<String>()
    if (collectionPoints.isNotEmpty()) {
      for (i in collectionPoints.indices) {
        // Splits each point's comma-separated type string and collects the parts in a
        // LinkedHashSet, so duplicates drop out and first-seen order is kept.
        val point = collectionPoints[i]
        val types: Array<String>? = point.type?.split(",")?.toTypedArray()
        types?.let { typesArray ->
          typesArray.forEach {
            uniqueShoppingTypes.add(it)
          }
        }
      }
    } else if (mShoppingType.isNotEmpty()) {
      // With no points, the type names come from splitting the mShoppingType string itself.
      val buildTypes = mShoppingType.split(",")
      buildTypes.forEach {
        uniqueShoppingTypes.add(it)
      }
    }
    allTypes = ArrayList(uniqueShoppingTypes)
    allTypes.forEach {
      // Appends to the caller's list: a capitalised, unselected ShoppingType for each unique type,
      // with its image URL and the matched image entry's displayOrder, or 0 when nothing matches.
      shoppingTypes.add(
        ShoppingType(
          it.capitalize()
          , false,
          getImageUrlForType(it, activity),
          findImageResource(it, activity)
        )
      )
      // This is a case-insensitive substring check, so with several matches the last one wins. For
      // example, with types store then delivery and mShoppingType "store,delivery", the active
      // type ends up as delivery.
      if (mShoppingType.contains(it, true)) {
        activeShoppingType =
          ShoppingType(it,
            true,
            getImageUrlForType(it, activity),
            findImageResource(it, activity) )
      }
      }
    // Sort all types
    shoppingTypes.sortWith(ShoppingTypeComparator)
    // Returns selectedType unchanged when no type matches mShoppingType. The sort above reorders
    // the whole list, including any entries it held before this call.
    return activeShoppingType
  }

  internal object ShoppingTypeComparator : Comparator<ShoppingType> {
    /**
     * Orders by displayOrder ascending, and the list sort keeps equal values in their insertion
     * order.
     */
    override fun compare(o1: ShoppingType, o2: ShoppingType): Int = compareValues(o1.displayOrder, o2.displayOrder)
  }

  fun getImageUrlForType(shoppingType: String, activity: Activity): String {
    // The first image entry whose key matches ignoring case supplies the URL. Returns an empty
    // string when nothing matches or when CountryUtils returns null.
    for (image in CountryUtils.getShopTypeImages(activity) ?: emptyList()) {
      val mShoppingType = image.key // This is the shopping type we are looking for so return the URL
      val imageUrl = image.imageUrl
      if (shoppingType.equals(mShoppingType, true)) {
        return imageUrl
      }
    }
    return ""
  }

  private fun findImageResource(shoppingType: String, activity: Activity): Int {
    for (image in CountryUtils.getShopTypeImages(activity) ?: emptyList()) {
      val mShoppingType = image.key // This is the shopping type we are looking for
      if (shoppingType.equals(mShoppingType, true)) {
        // Returns the matched entry's displayOrder rather than a drawable id, and 0 when no key
        // matches.
        return image.displayOrder
      }
    }
    return 0
  }
}
