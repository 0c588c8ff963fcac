/*
 * Lets a screen load delivery methods and apply the country tax rate to charges.
 * fetchDeliveryMethods passes the request on to the held DeliveryMethodViewModel. The results and
 * any error come back through that object's LiveData, which the two getters read on each access.
 * mapSuburbCharges hands the work to SuburbChargesMapper.
 */
package za.co.normelix.malaicha.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.delivery.suburbs.SuburbChargesMapper
import za.co.normelix.malaicha.db.model.deliverymethod.AreaLevelCharges
import za.co.normelix.malaicha.db.model.deliverymethod.DeliveryMethod
import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargesModel
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.request.ShippingMethodRequest

class DeliveryMethodsViewModel : ViewModel() {
    /**
     * One per view model; both LiveData getters below read from this same object.
     */
    private val deliveryMethodsRepository = DeliveryMethodViewModel()

    val deliveryMethodsError: LiveData<APIErrorResponse>
        get() = deliveryMethodsRepository.deliveryMethodsError

    val deliveryMethods: LiveData<List<DeliveryMethod>>
        get() = deliveryMethodsRepository.deliveryMethodsLiveData

    fun fetchDeliveryMethods(body: ShippingMethodRequest?) {
        deliveryMethodsRepository.fetchDeliveryMethods(body)
    }

    fun mapSuburbCharges(model: List<AreaLevelCharges>): List<SuburbsChargesModel> {
        return SuburbChargesMapper().invoke(model)
    }

    /**
     * Adds the tax rate to each method whose surcharge is above zero, e.g. surcharge 50 at taxRate
     * 15 becomes 50 + 50 × 0.15 = 57.5. Methods with a null or non-positive surcharge keep their
     * values. With no country loaded the rate is 0, so surcharges stay the same.
     */
    fun addCountryTaxToMethods(model: List<DeliveryMethod>): MutableList<DeliveryMethod> {
        val deliveryMethods = mutableListOf<DeliveryMethod>()
        deliveryMethods.addAll(model)
        model.mapIndexed { index, method ->
            if ((method.surcharge ?: 0f) > 0.0f) {
                var taxFraction: Float = MainApplication.loadCountryBuilder()?.taxRate ?: 0f
                taxFraction = taxFraction.div(100)
                // The new surcharge is written onto the method object itself, so the caller's
                // input list holds the taxed value too.
                method.surcharge = (method.surcharge?:0f).plus(method.surcharge?.times(taxFraction) ?: 0f)
                deliveryMethods[index] = method
            }
        }
        return deliveryMethods
    }
}
