/*
 * Loads the customer's account details (bank balance, remaining daily limit, group and currency)
 * and the FX offer for the home screen. Customer info comes from an enqueued SarbApi call: the
 * caller's MutableLiveData first gets a loading value, then success or error from the callback.
 * Successful bodies are also written to MalaichaPreferences, and one variant serves that stored
 * response instead of calling the network. The FX offer goes through NetworkBoundResource, which
 * reads the offer from the Room DAO, calls the API only when nothing is stored, and saves the
 * response's FX part back to the database.
 */
package za.co.normelix.malaicha.newhome.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.catalog.Data
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitRequest
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse
import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelRequest
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.network.ApiResponse
import za.co.normelix.malaicha.network.AppExecutors
import za.co.normelix.malaicha.network.NetworkBoundResource
import za.co.normelix.malaicha.network.Resource
import za.co.normelix.malaicha.sarb.SarbApi
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * The constructor context is used only for the preferences written in
 * saveBalanceAndDailyLimitToPref; the fetch methods build their own preferences from the
 * application context held by MainApplication.instance.
 */
class OfferAndCustomerInfoRepo(val context: Context) {
    var sarbApi: SarbApi = ApiGateway.addBeneficiaryApi()
    var appDatabase: AppDatabase = AppDatabase.getInstance(context)
    var appExecutors = AppExecutors.getOrCreateInstance()

    /**
     * A null data gives a balance of 0.0 but a null daily limit, so the two fields do not default
     * alike.
     */
    private fun saveBalanceAndDailyLimitToPref(data: Data?) {
        val preferences: MalaichaPreferences = MalaichaPreferences(context)
        preferences.customerBankBalance = data?.customerBankBalance ?: 0.0
        preferences.customerDailyLimit = data?.customerDailyRemainingAmount

        // Group details are only stored when they are not known yet
        if (preferences.groupId.isNullOrEmpty() || preferences.groupName.isNullOrEmpty()) {
            preferences.groupId = data?.groupId
            preferences.groupName = data?.groupName
            preferences.currencyCode = data?.currencyCode
            preferences.customerId = data?.customerId
            preferences.currencyId = data?.currencyId

        }
    }


    /**
     * Always calls the network, so the stored balance, limit and cached response are refreshed on
     * every success.
     */
    fun fetchCustomerDailyLimit(
        udid: String?, clientId: String?, accessToken: String?, hpId: String?,
        customerInfoObserver: MutableLiveData<za.co.normelix.malaicha.network.Resource<Data>>?
    ) {

        var malaichaPreference = MalaichaPreferences(
            MainApplication.instance?.applicationContext
        )

        val addBeneficiaryModelRequest = GetDailyLimitRequest()
        addBeneficiaryModelRequest.setUDID(udid)
        addBeneficiaryModelRequest.setClientId(clientId)
        addBeneficiaryModelRequest.setAccessToken(accessToken)
        addBeneficiaryModelRequest.setHpId(hpId)
        addBeneficiaryModelRequest.setAppChannel("malaicha_android_app")
        // Loading is set before the call is enqueued so observers see it before any callback
        // result arrives.
        customerInfoObserver?.value = Resource.loading(null)
        sarbApi.getCustomerInfo(addBeneficiaryModelRequest).enqueue(object :
            Callback<GetDailyLimitResponse> {
            override fun onResponse(
                call: Call<GetDailyLimitResponse?>,
                response: Response<GetDailyLimitResponse?>
            ) {
                // isSuccessful is true for any 2xx code, so a 2xx reply with no body still emits
                // success with null data.
                if (response.isSuccessful) {
                    // Preferences are written before the success value is set, so an observer that
                    // reads them on success sees the new values.
                    saveBalanceAndDailyLimitToPref(response.body()?.data)
                    customerInfoObserver?.value = Resource.success(response.body()?.data)
                    // The whole body is stored, which is what fetchCustomerDailyLimitFromPref
                    // later serves without a network call.
                    malaichaPreference.customerInfoResponse = response.body()

                } else {

                    // For a non-2xx reply Retrofit leaves body() null, so the error value carries
                    // null data.
                    customerInfoObserver?.value =
                        Resource.error("Something went wrong", response.body()?.data)
                }
            }

            override fun onFailure(call: Call<GetDailyLimitResponse?>, t: Throwable) {
                // The throwable is dropped; observers only get the fixed message.
                customerInfoObserver?.value = Resource.error("Something went wrong", null)
            }
        })
    }

    /**
     * Serves the stored customer info first and calls the network only when nothing usable is
     * stored; the request is built either way.
     */
    fun fetchCustomerDailyLimitFromPref(
        UDId: String?, clientId: String?, accessToken: String?, hpId: String?,
        customerInfoObserver: MutableLiveData<za.co.normelix.malaicha.network.Resource<Data>>?
    ) {

        var malaichaPreference = MalaichaPreferences(
            MainApplication.instance?.applicationContext
        )

        val addBeneficiaryModelRequest = GetDailyLimitRequest()
        addBeneficiaryModelRequest.setUDID(UDId)
        addBeneficiaryModelRequest.setClientId(clientId)
        addBeneficiaryModelRequest.setAccessToken(accessToken)
        addBeneficiaryModelRequest.setHpId(hpId)
        addBeneficiaryModelRequest.setAppChannel("malaicha_android_app")
        customerInfoObserver?.value = Resource.loading(null)


        // Serve the stored customer info when present, otherwise fetch it
        val customerInfoResponse = malaichaPreference.customerInfoResponse
        // The stored response has no expiry, so once its data is non-null this method keeps
        // returning it until fetchCustomerDailyLimit overwrites it.
        if (customerInfoResponse?.data != null) {
            customerInfoObserver?.value =
                Resource.success<Data>(malaichaPreference.customerInfoResponse?.data)
        } else {
            sarbApi.getCustomerInfo(addBeneficiaryModelRequest).enqueue(object :
                Callback<GetDailyLimitResponse> {
                override fun onResponse(
                    call: Call<GetDailyLimitResponse?>,
                    response: Response<GetDailyLimitResponse?>
                ) {
                    if (response.isSuccessful) {
                        customerInfoObserver?.value = Resource.success(response.body()?.data)
                        saveBalanceAndDailyLimitToPref(response.body()?.data)
                        malaichaPreference.customerInfoResponse = response.body()

                    } else {
                        customerInfoObserver?.value =
                            Resource.error("Something went wrong", response.body()?.data)
                    }
                }

                override fun onFailure(call: Call<GetDailyLimitResponse?>, t: Throwable) {
                    customerInfoObserver?.value = Resource.error("Something went wrong", null)
                }
            })
        }


    }


    fun getFxOffer(
        hpId: String?, accessToken: String?, clientId: String?,
        androidID: String?,
        bankId: Int,
        partnerId: Int
    ): LiveData<Resource<FXServiceResponse>> {

        val getOfferModelRequest = GetOfferModelRequest()
        getOfferModelRequest.setUDID(androidID)
        getOfferModelRequest.setAccessToken(accessToken)
        getOfferModelRequest.setAppChannel("malaicha_android_app")
        getOfferModelRequest.setClientId(clientId)
        getOfferModelRequest.setCountryId(MainApplication.loadCountryBuilder()?.countryId.toString())
        getOfferModelRequest.setFromValue("ZAR")
        getOfferModelRequest.setToValue(MainApplication.loadCountryBuilder()?.currencyCode)
        getOfferModelRequest.setHpId(hpId)
        getOfferModelRequest.setGroupId(MalaichaPreferences(MainApplication.instance?.applicationContext).groupId)
        // Partner and bank ids are sent only as a pair: with partnerId 5 and bankId 0 neither is
        // set.
        if (partnerId != 0 && bankId != 0) {
            getOfferModelRequest.setPartnerId(partnerId.toString())
            getOfferModelRequest.setBankId(bankId.toString())
        }
        return object :
            NetworkBoundResource<FXServiceResponse, GetOfferModelResponse>(appExecutors) {
            override fun saveCallResult(item: GetOfferModelResponse) {
                // Only the fxServiceResponse part is stored; a reply without it leaves the
                // database unchanged.
                if (item.data != null && item.data!!.fxServiceResponse != null) {
                    val fxOfferResponseDao = appDatabase.fxOfferResponseDao()
                    fxOfferResponseDao.insert(item.data!!.fxServiceResponse)
                }
            }

            /**
             * The stored offer is not filtered by the bankId or partnerId passed in, so any stored
             * offer is served and no new fetch happens.
             */
            override fun shouldFetch(data: FXServiceResponse?): Boolean {
                return data == null
            }

            /**
             * The DAO returns LiveData, so a row inserted by saveCallResult is emitted again to
             * the observers of the result.
             */
            override fun loadFromDb(): LiveData<FXServiceResponse> {
                val fxOfferResponseDao = appDatabase.fxOfferResponseDao()
                return fxOfferResponseDao.observeFxOfferResponse()
            }

            override fun createCall(): LiveData<ApiResponse<GetOfferModelResponse>> {
                return sarbApi.getOfferLive(getOfferModelRequest)
            }

        }.getResult()


    }


}
