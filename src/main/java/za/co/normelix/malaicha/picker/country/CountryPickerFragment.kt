/*
 * The country choice lives in selectedCode, which starts from the stored code. It then changes
 * with each tap in the list and is written to preferences only when Next is pressed. Each country
 * list the view model delivers rebuilds the rows, marking the one matching selectedCode. Because
 * the field belongs to the fragment rather than its view, a choice survives the view being
 * recreated.
 */
package za.co.normelix.malaicha.picker.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.authentication.AppVersionUpdates
import za.co.normelix.malaicha.db.model.CountryList
import za.co.normelix.malaicha.utilities.CountryUtils
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * Destination country_picker_fragment (country_picker_graph): the shopping countries of the
 * country configuration (config/prod/malaicha.config, else the stored or bundled copy), one to
 * choose. Next keeps the chosen code, applies it to the country settings and goes back.
 */
class CountryPickerFragment : Fragment(), CountryAdapter.CountrySelectListener {

    private lateinit var viewModel: AppVersionUpdates.LoginViewModel
    private lateinit var prefs: MalaichaPreferences
    private lateinit var recyclerView: RecyclerView
    /**
     * It stays null only until the first onViewCreated fills it; after that, taps and recreated
     * views keep whatever it holds.
     */
    private var selectedCode: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_country_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = MalaichaPreferences(requireContext())
        // Filled only when still unset, so a recreated view keeps the country tapped earlier
        // instead of going back to the stored one.
        if (selectedCode == null) selectedCode = prefs.countryCode
        recyclerView = view.findViewById(R.id.rv_country_picker)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<View>(R.id.country_pck_btn_next).setOnClickListener { onNext() }

        viewModel = ViewModelProvider(this).get(AppVersionUpdates.LoginViewModel::class.java)
        // Each delivery builds a new adapter, so the list always shows the latest reply or the
        // fallback.
        viewModel.getCountryList().observe(viewLifecycleOwner) { response ->
            // Without an answer the stored (or bundled) configuration still lists the countries.
            showCountries(response?.countryList ?: CountryUtils.getCountryList(requireContext()))
        }
        viewModel.loadCountryList()
    }

    private fun showCountries(countries: List<CountryList>?) {
        val models = ArrayList<CountryModel>()
        countries?.forEach {
            // A row shows displayName if there is one, else countryName, and a missing flag
            // becomes an empty string. Only the row whose code equals selectedCode is built as
            // selected: with the stored code matching the third entry, only that row starts
            // ticked.
            models.add(CountryModel(it.displayName ?: it.countryName, it.countryCode, it.countryCode == selectedCode, it.flag ?: ""))
        }
        recyclerView.adapter = CountryAdapter(models, this)
    }

    override fun onCountrySelected(countryModel: CountryModel) {
        // This only records the choice; nothing is stored until Next is pressed.
        selectedCode = countryModel.code
    }

    private fun onNext() {
        val code = selectedCode
        // With no code chosen, preferences and country settings are left untouched, but the picker
        // still closes.
        if (!code.isNullOrEmpty()) {
            prefs.countryCode = code
            // It is given only the context, so it runs after the new code is stored.
            CountryUtils.applyCountrySelection(requireContext())
        }
        // Inclusive: the whole picker graph is removed in one step, not just this screen.
        findNavController().popBackStack(R.id.country_picker_graph, true)
    }
}
