/*
 * Keeps four JSON strings (checkout, cart, recipients and voucher) in one Preferences DataStore
 * file and exposes each one as a Flow of strings. Callers share a single instance from
 * getInstance, and context must be assigned first because that builds the DataStore; until then
 * reads return empty flows and writes do nothing. Each reader maps every emission to its key's
 * string, or "" when the key is absent. Setters are suspend functions that serialize a model with
 * toJson, while the clear methods launch on the application's main scope, write "" instead of
 * removing keys, and return before the write completes.
 */
package za.co.normelix.malaicha.core

import android.content.Context
import java.io.IOException

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.CheckoutData
import za.co.normelix.malaicha.db.model.cart.VoucherDataStoreModel
import za.co.normelix.malaicha.db.model.recipients.RecipientsData
import za.co.normelix.malaicha.utilities.toJson

class GeneralDataStoreRepository private constructor() {

    /**
     * Stays null until a non-null context is assigned, and every getter and setter checks it
     * before use.
     */
    private var dataStore: DataStore<Preferences>? = null
    /**
     * Must be set before any stream getter or setter. Without it dataStore stays null, streams are
     * empty and writes do nothing.
     */
    var context: Context? = null
        set(value) {
            field = value
            // Every assignment, including a repeated one, replaces dataStore with a newly created
            // store, and assigning null resets it to null.
            initDataStore(value)
        }

    init {
        // The companion initializer builds the first object while instance is still null, so that
        // call passes; any later construction throws.
        if (instance != null) {
            throw IllegalArgumentException("Use getLiveDataRepo() method to get the single instance of this class.")
        }
    }

    private fun initDataStore(context: Context?) {
        // preferencesDataStoreFile resolves the name under the app's files directory, so every
        // store created here points at the same file.
        dataStore = context?.let { PreferenceDataStoreFactory.create { it.preferencesDataStoreFile("malaicha_data_store") } }
    }

    companion object {
        /**
         * Created eagerly when the companion is first touched, so getInstance normally returns
         * this object.
         */
        private var instance: GeneralDataStoreRepository? = GeneralDataStoreRepository()

        @JvmStatic
        fun getInstance(): GeneralDataStoreRepository {
            if (instance == null) {
                instance = GeneralDataStoreRepository()
            }

            return instance!!
        }
    }

    //  All data stream functionality: ------------------------------------------------------------------------------->

    fun getCheckoutDataStream(): Flow<String> {
        // The null check runs when the method is called, so a flow obtained before context is set
        // stays empty even after context is assigned later.
        if(dataStore != null) {
            return dataStore!!.data
                .catch {
                    if (it is IOException) {
                        // A read failure becomes an empty Preferences, so collectors receive ""
                        // instead of an error, while any other exception still ends the flow.
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                }
                .map {
                    // "" covers both a key that was never written and one that was cleared.
                    it[PreferenceKeys.checkoutKey] ?: ""
                }
        }else{
            return kotlinx.coroutines.flow.emptyFlow()
        }
    }

    /**
     * Same read pattern as the checkout stream, but it reads the cart key.
     */
    fun getShoppingCartData(): Flow<String> {
        if(dataStore != null) {
            return dataStore!!.data
                .catch {
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                }
                .map {
                    it[PreferenceKeys.cartKey] ?: ""
                }
        }else{
            return kotlinx.coroutines.flow.emptyFlow()
        }
    }

    /**
     * Same read pattern, reading the recipients key.
     */
    fun getRecipientFlowStream(): Flow<String> {
        if(dataStore != null) {
            return dataStore!!.data
                .catch {
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                }
                .map {
                    it[PreferenceKeys.recipientsKey] ?: ""
                }
        }else{
            return kotlinx.coroutines.flow.emptyFlow()
        }
    }

    /**
     * Same read pattern, reading the voucher key.
     */
    fun getVoucherStream(): Flow<String> {
        if(dataStore != null) {
            return dataStore!!.data
                .catch {
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                }
                .map {
                    it[PreferenceKeys.voucherKey] ?: ""
                }
        }else{
            return kotlinx.coroutines.flow.emptyFlow()
        }
    }

    //  All data setting functionality: ------------------------------------------------------------------------------------------------->


     fun clearCheckoutData(){
        // This runs fire-and-forget: when MainApplication.instance or its mainScope is null,
        // nothing is written, and dataStore is checked only once the coroutine runs.
        MainApplication.instance?.mainScope?.launch {
            if (dataStore != null) {
                dataStore!!.edit { prefs ->
                    prefs[PreferenceKeys.checkoutKey] = ""
                }
            }
        }

    }

    fun clearLiveShoppingCart() {
        MainApplication.instance?.mainScope?.launch {
            if (dataStore != null) {
                dataStore!!.edit { prefs ->
                    prefs[PreferenceKeys.cartKey] = ""
                }
            }
        }
    }

    fun clearRecipientsData() {
        MainApplication.instance?.mainScope?.launch {
            if (dataStore != null) {
                dataStore!!.edit { prefs ->
                    prefs[PreferenceKeys.recipientsKey] = ""
                }
            }
        }
    }

     fun clearVoucherData() {
        MainApplication.instance?.mainScope?.launch {
            if (dataStore != null) {
                dataStore!!.edit { prefs ->
                    prefs[PreferenceKeys.voucherKey] = ""
                }
            }
        }
    }


    //  Specific clear down functionality: ---------------------------------------------------------------------------------------------->

    fun clearAll(){
        // Each clear launches its own coroutine, so clearAll returns before any of the four writes
        // has finished.
        Timber.i("General live data repo clear down called")
        clearVoucherData()
        clearCheckoutData()
        clearRecipientsData()
        clearLiveShoppingCart()
    }

    /**
     * Suspends until the edit is committed, and skips the write without error when dataStore is
     * null.
     */
    suspend fun setCheckoutData(data: CheckoutData) {
        if(dataStore != null) {
            dataStore!!.edit { prefs ->
                prefs[PreferenceKeys.checkoutKey] = toJson(data)
            }
        }
    }


    /**
     * Overwrites the whole recipients entry with the new JSON.
     */
    suspend fun setRecipientData(data: RecipientsData) {
        if(dataStore != null) {
            dataStore!!.edit { prefs ->
                prefs[PreferenceKeys.recipientsKey] = toJson(data)
            }
        }
    }

    /**
     * Replaces the stored cart JSON, which getShoppingCartData collectors then receive.
     */
    suspend fun setShoppingCartData(response: CartResponse) {
        if(dataStore != null) {
            dataStore!!.edit { prefs ->
                prefs[PreferenceKeys.cartKey] = toJson(response)
            }
        }
    }

    /**
     * Stores the voucher model as JSON under the voucher key.
     */
    suspend fun setVoucherData(model: VoucherDataStoreModel) {
        if(dataStore != null) {
            dataStore!!.edit { prefs ->
                prefs[PreferenceKeys.voucherKey] = toJson(model)
            }
        }
    }
}
