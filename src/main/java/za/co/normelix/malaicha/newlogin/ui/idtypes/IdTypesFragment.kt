/*
 * Builds its view in code as a plain ListView of the idTypes strings. A tap writes the chosen
 * string to the activity-scoped IdentityViewModel and pops back, where ForgotPinFragment's
 * observer picks it up.
 */
package za.co.normelix.malaicha.newlogin.ui.idtypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.newlogin.viewmodel.IdentityViewModel

/**
 * Destination idTypesFragment: the ID types of IdTypeUtils; the one tapped goes back to the form
 * through the activity's IdentityViewModel.
 */
class IdTypesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            // simple_list_item_1 shows each entry's text in a single TextView row.
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, idTypes)
            setOnItemClickListener { _, _, position, _ ->
                ViewModelProvider(requireActivity()).get(IdentityViewModel::class.java).setIdType(idTypes[position])
                // The type is set before leaving, so the value is waiting when the form observes
                // it again.
                findNavController().navigateUp()
            }
        }
}
