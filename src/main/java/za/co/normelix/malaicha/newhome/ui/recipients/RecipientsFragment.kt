/*
 * Runs the recipients screen from onViewCreated. There it builds a MultiViewAdapter with one
 * ListSection drawn by BeneficiaryBinder, then loads the list. loadRecipients calls the
 * beneficiaries endpoint through Retrofit and replaces the whole section on success. Both a
 * successful add and a delete reply end by calling loadRecipients again, so the list is reloaded
 * from the server rather than edited locally. Each request carries the same preference fields plus
 * APP_CHANNEL. Errors from every call end in a Toast through the two show overloads.
 */
package za.co.normelix.malaicha.newhome.ui.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.DeleteRecipientDialogBinding
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.addrecipients.AddBeneficiaryResponse
import za.co.normelix.malaicha.db.model.addrecipients.AddRecipientRequestModel
import za.co.normelix.malaicha.db.model.addrecipients.BeneficiaryBinder
import za.co.normelix.malaicha.db.model.addrecipients.GetBeneficiariesRequestModel
import za.co.normelix.malaicha.db.model.addrecipients.GetBeneficiariesResponse
import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary
import za.co.normelix.malaicha.db.model.recipients.RecipientsData
import za.co.normelix.malaicha.deleterecipient.DeleteRecipientViewModel
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * The dashboard's Recipients tab (mobile_navigation's navigation_recipients): the customer's
 * recipients (SARB/v4/getbeneficiaries) listed through BeneficiaryBinder, a form that adds one
 * (SARB/v4/addbeneficiary), delete behind the confirm dialog (DeleteRecipientViewModel, which also
 * clears the recipient chosen for checkout when it is the deleted one), and a tap on a row that
 * chooses that recipient for checkout (kept in the data store as RecipientsData) and leads on to
 * the delivery method.
 */
class RecipientsFragment : Fragment() {

    /**
     * Set at the start of onViewCreated, before any request reads a token or id from it.
     */
    private lateinit var prefs: MalaichaPreferences
    private lateinit var deleteRecipientViewModel: DeleteRecipientViewModel
    /**
     * Replaced as a whole by set() on each successful load; never edited item by item here.
     */
    private lateinit var recipients: ListSection<HelloPaisaBeneficary>
    /**
     * Id of the recipient whose delete is in flight. It is written when the user confirms and read
     * when the delete reply arrives; it is 0 until then.
     */
    private var deletedId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recipients, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = MalaichaPreferences(requireContext())
        val binder = BeneficiaryBinder()
        // This tab is the checkout's recipient step (its actions lead on to the delivery method).
        binder.setCheckoutProcess(true)
        // Both binder callbacks ignore their first argument and act on the beneficiary alone.
        binder.setListener { _, beneficiary -> choose(beneficiary) }
        binder.setDeleteClickListener { _, beneficiary -> confirmDelete(beneficiary) }
        recipients = ListSection()
        val adapter = MultiViewAdapter()
        adapter.registerItemBinders(binder)
        adapter.addSection(recipients)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view_recipients)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter

        deleteRecipientViewModel = ViewModelProvider(this).get(DeleteRecipientViewModel::class.java)
        // The reply itself is not read. deletedId, saved at confirmation, decides which checkout
        // selection to clear, and the list is then reloaded.
        deleteRecipientViewModel.getDeleteRecipientResponse().observe(viewLifecycleOwner) {
            deleteRecipientViewModel.clearSelectedRecipientDetails(deletedId)
            loadRecipients()
        }
        deleteRecipientViewModel.getLocationErrorResponse().observe(viewLifecycleOwner) { show(it.errorMessage) }
        view.findViewById<View>(R.id.buttonSave).setOnClickListener { addRecipient(view) }
        loadRecipients()
    }

    private fun loadRecipients() {
        val request = GetBeneficiariesRequestModel()
        request.setAccessToken(prefs.accessToken)
        request.setAppChannel(APP_CHANNEL)
        request.setClientId(prefs.clientId)
        request.setHpId(prefs.hpId)
        request.setUDID(prefs.imei)
        // On Android, Retrofit delivers these callbacks on the main thread, so the section and
        // Toasts can be touched directly.
        ApiGateway.addBeneficiaryApi().getBeneficiaries(request).enqueue(object : Callback<GetBeneficiariesResponse> {
            override fun onResponse(call: Call<GetBeneficiariesResponse>, response: Response<GetBeneficiariesResponse>) {
                // A null body or null data becomes an empty list, which clears the section. A
                // refused reply leaves the old list in place and shows the error.
                if (response.isSuccessful) recipients.set(response.body()?.data ?: emptyList()) else show(response)
            }

            override fun onFailure(call: Call<GetBeneficiariesResponse>, t: Throwable) = show(t.message)
        })
    }

    /** Refuses the form while a field is empty (marking each empty one); otherwise adds the recipient. */
    private fun addRecipient(view: View) {
        // The order of these ids fixes the order of the destructured values below.
        val fields = listOf(R.id.editFirstName, R.id.editLastName, R.id.editMsisdn)
            .map { view.findViewById<EditText>(it) }
        // Whitespace-only text counts as empty. For example, "  " trims to "" and is marked.
        val empty = fields.filter { it.text.toString().trim().isEmpty() }
        // Every empty field gets its error before returning, not just the first.
        empty.forEach { it.error = getString(R.string.recipient_field_required) }
        if (empty.isNotEmpty()) return
        // The values are trimmed, so surrounding spaces never reach the request.
        val (firstName, lastName, msisdn) = fields.map { it.text.toString().trim() }
        val request = AddRecipientRequestModel()
        request.setUDID(prefs.imei)
        request.setClientId(prefs.clientId)
        request.setAccessToken(prefs.accessToken)
        request.setHpId(prefs.hpId)
        request.setHgAgentId(prefs.hgId)
        request.setAppChannel(APP_CHANNEL)
        request.setBeneficiaryFirstName(firstName)
        request.setBeneficiaryLastName(lastName)
        request.setBeneficiaryMsisdn(msisdn)
        request.setHelloPaisaBankId(prefs.recipientBankId.toString())
        // Sends null when there is no country builder or it has no country id.
        request.setHelloPaisaCountryId(MainApplication.loadCountryBuilder()?.countryId?.toString())
        ApiGateway.addBeneficiaryApi().addBeneficiary(request).enqueue(object : Callback<AddBeneficiaryResponse> {
            override fun onResponse(call: Call<AddBeneficiaryResponse>, response: Response<AddBeneficiaryResponse>) {
                // A refusal keeps the typed values, so the user can correct them.
                if (!response.isSuccessful) return show(response)
                // The form is cleared only after the server accepts the recipient.
                fields.forEach { it.text.clear() }
                loadRecipients()
            }

            override fun onFailure(call: Call<AddBeneficiaryResponse>, t: Throwable) = show(t.message)
        })
    }

    private fun choose(beneficiary: HelloPaisaBeneficary) {
        // Runs on the application's scope, so the data store write finishes even if the fragment
        // goes away. isAdded is checked after it because findNavController needs an attached
        // fragment.
        MainApplication.instance?.mainScope?.launch {
            // The id as a string is stored together with the whole beneficiary object.
            GeneralDataStoreRepository.getInstance().setRecipientData(RecipientsData(beneficiary.id.toString(), beneficiary))
            if (isAdded) findNavController().navigate(RecipientsFragmentDirections.actionNavigationRecipientsToDeliveryMethodFragment())
        }
    }

    private fun confirmDelete(beneficiary: HelloPaisaBeneficary) {
        // Inflated without a parent, since the dialog supplies the container through setView.
        val binding: DeleteRecipientDialogBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.confirm_delete_dialog, null, false)
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        binding.btnNoDelete.setOnClickListener { dialog.dismiss() }
        binding.imageViewClose.setOnClickListener { dialog.dismiss() }
        // deletedId is set before the delete starts, so it is in place when the reply observer
        // runs.
        binding.btnYesDelete.setOnClickListener {
            dialog.dismiss()
            deletedId = beneficiary.id
            deleteRecipientViewModel.deleteRecipient(prefs.accessToken, deletedId, APP_CHANNEL, prefs.clientId, prefs.hpId, prefs.imei)
        }
        dialog.show()
    }

    /** The message of a refusal ({message, code}), or the reply's status when it has none. */
    private fun show(response: Response<*>) =
        show(runCatching { JSONObject(response.errorBody()!!.string()).getString("message") }
            .getOrDefault("HTTP ${response.code()}"))

    private fun show(message: String?) {
        // context is null once the fragment is detached. A late network callback then shows
        // nothing instead of throwing.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    private companion object {
        /**
         * Sent as the app channel in the list, add and delete requests of this screen.
         */
        const val APP_CHANNEL = "malaicha_android_app"
    }
}
