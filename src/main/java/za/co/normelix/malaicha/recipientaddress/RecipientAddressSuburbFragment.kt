/*
 * onViewCreated reads the stored checkout, maps its area charges to suburb rows, and flattens them
 * into one list: for each area, a header row, then that area's suburb rows. The adapter gets that
 * list and the separate "other" row, and the search text drives its filter. A picked row comes
 * back through onSuburbSelected. It sends the "other" row to its own screen and passes any other
 * row's name and area to AddRecipientAddressFragment.choose.
 */
package za.co.normelix.malaicha.recipientaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CheckoutData
import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargeSectionData
import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargesModel
import za.co.normelix.malaicha.delivery.suburbs.SuburbChargesMapper

/**
 * Picks the suburb of a new address (mobile_navigation's recipientAddressSuburb, layout
 * fragment_recipient_address_suburb): the chosen delivery method's areas, each a header with its
 * charge (tax included) over its suburbs, searched through SuburbsAdapter's filter; when nothing
 * matches, "Other suburb" leads to otherSuburbFragment.
 */
class RecipientAddressSuburbFragment : Fragment(), SuburbSelectionListener {

    /**
     * onSuburbSelected tells this row apart by identity, so the adapter must be given this same
     * instance.
     */
    private lateinit var other: SuburbsChargeSectionData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recipient_address_suburb, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // It is built like the suburb rows below (false), with a 0.0 charge and no area name.
        other = SuburbsChargeSectionData(false, "", SuburbsChargesModel(getString(R.string.other_suburb), 0.0, ""))
        val list = view.findViewById<RecyclerView>(R.id.rv_suburbs)
        list.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val checkout = Gson().fromJson(GeneralDataStoreRepository.getInstance().getCheckoutDataStream().first(), CheckoutData::class.java)
            val sections = arrayListOf<SuburbsChargeSectionData>()
            // groupBy keeps first-seen order. Hill (area North, 20.0), Vale (North, 20.0) and Dale
            // (South, 30.0) give: header North, Hill, Vale, header South, Dale.
            SuburbChargesMapper()(checkout.areaLevelCharges ?: emptyList()).groupBy { it.areaName }.forEach { (area, suburbs) ->
                val title = getString(R.string.suburb_area_charge, area, suburbs[0].charge)
                sections.add(SuburbsChargeSectionData(true, title, SuburbsChargesModel("", suburbs[0].charge, area)))
                suburbs.forEach { sections.add(SuburbsChargeSectionData(false, area, it)) }
            }
            val adapter = SuburbsAdapter(other, sections, this@RecipientAddressSuburbFragment)
            list.adapter = adapter
            // The search box is wired only once the adapter exists, so text typed before the read
            // finishes is filtered only at its next change.
            view.findViewById<EditText>(R.id.edittxt_search_suburb).doAfterTextChanged { adapter.filter.filter(it) }
        }
    }

    override fun onSuburbSelected(section: SuburbsChargeSectionData) {
        if (section === other) findNavController().navigate(R.id.action_recipientAddressSuburb_to_otherSuburbFragment)
        else AddRecipientAddressFragment.choose(this, section.suburb.name, section.suburb.areaName)
    }
}
