/*
 * Collects the customer's address into the shared sign-up model. Provinces load on entry. Picking
 * a province stores its name, clears the city and loads that province's cities, so the city picker
 * only offers cities of the chosen province. Both pickers open a dialog kept in picker, so the
 * selection callbacks can close it. next copies the typed fields into the model, shows or hides
 * each field's error label, and moves on only when every check passes.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.adapter2.CityAdapter
import za.co.normelix.malaicha.adapter2.ProvinceAdapter
import za.co.normelix.malaicha.binding.SignUpAddressBinding
import za.co.normelix.malaicha.db.model.Cities
import za.co.normelix.malaicha.db.model.Province
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel
import za.co.normelix.malaicha.listener.CityListener
import za.co.normelix.malaicha.listener.ProvinceListener
import za.co.normelix.malaicha.utilities.InputValidator

/**
 * Self KYC step 3: the address. Province and city are picked from the lookup tables (a province's
 * cities), the rest is typed; Next checks every field and opens the terms.
 */
class CreateCustomerAddress : Fragment(), ProvinceListener, CityListener {

    private lateinit var binding: SignUpAddressBinding
    private lateinit var viewModel: CreateCustomerViewModel
    /**
     * Both adapters are created with the fragment itself as listener, so a tap in either list
     * calls onProvinceSelected or onCitySelected.
     */
    private val provinceAdapter = ProvinceAdapter(this)
    private val cityAdapter = CityAdapter(this)
    private var picker: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host must be a CreateCustomerActivity, which is told this is step 3; any other host
        // fails the cast.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_customer_address, container, false)
        (activity as CreateCustomerActivity).setSteps(3)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = signUpViewModel()
        binding.setSignUpModel(viewModel.signUpModel)
        // A null list is shown as an empty one.
        viewModel.provinces.observe(viewLifecycleOwner) { provinceAdapter.updateProvinces(it.orEmpty()) }
        viewModel.citiesData.observe(viewLifecycleOwner) { cityAdapter.updateCities(it.orEmpty()) }
        binding.thirdInput.setOnClickListener { picker = showPicker(R.string.select_your_province, provinceAdapter) }
        binding.firstInput.setOnClickListener { picker = showPicker(R.string.select_your_city, cityAdapter) }
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.nextButton.setOnClickListener { next() }
        viewModel.fetchProvinces()
    }

    override fun onProvinceSelected(province: Province) {
        viewModel.signUpModel.provinceName = province.province
        // Clearing the city makes the city check fail until a city of the new province is picked.
        viewModel.signUpModel.cityName = null
        binding.thirdInput.setText(province.province)
        binding.firstInput.setText(R.string.select_your_city)
        viewModel.fetchCities(province.id)
        picker?.dismiss()
    }

    override fun onCitySelected(cities: Cities) {
        viewModel.signUpModel.cityName = cities.cityName
        binding.firstInput.setText(cities.cityName)
        picker?.dismiss()
    }

    private fun next() {
        val model = viewModel.signUpModel
        // Typed fields are trimmed before they are stored and checked, so surrounding spaces never
        // reach the model.
        model.streetNumber = binding.fifthInput.text.toString().trim()
        model.streetName = binding.fourthInput.text.toString().trim()
        model.suburbName = binding.sixthInput.text.toString().trim()
        model.postalCode = binding.secondInput.text.toString().trim()
        model.isAddressCheckBoxSelected = binding.termsCheckBox.isChecked
        val validator = InputValidator()
        // listOf evaluates every check before all runs. Each invalid field therefore shows its
        // label at once, rather than checking stopping at the first failure.
        val valid = listOf(
            shows(binding.thirdLabel, model.provinceName != null),
            shows(binding.firstLabel, model.cityName != null),
            shows(binding.fifthLabel, validator.isValidAlphanumericWithDigit(model.streetNumber)),
            shows(binding.fourthLabel, validator.isValidAlphanumericNotAllDigits(model.streetName)),
            shows(binding.sixthLabel, validator.isValidAlphanumericNotAllDigits(model.suburbName)),
            shows(binding.secondLabel, validator.isValidNonZeroCode(model.postalCode)),
        ).all { it }
        if (valid) findNavController().navigate(R.id.action_createCustomerAddress_to_createCustomerTermsNCondition)
    }

    /** Shows the field's error label when it is not valid. */
    private fun shows(errorLabel: TextView, valid: Boolean): Boolean {
        // GONE rather than INVISIBLE frees the label's space when the field is valid.
        errorLabel.visibility = if (valid) View.GONE else View.VISIBLE
        return valid
    }
}
