package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.AbstractTitleListBinding
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel
import za.co.normelix.malaicha.network.ResourceState

// What the sign-up steps after the profile share: the activity's view model (one sign-up model for
// every step), its busy state, a failed call's message and the list pickers.

internal fun Fragment.signUpViewModel(): CreateCustomerViewModel {
    val viewModel = ViewModelProvider(requireActivity()).get(CreateCustomerViewModel::class.java)
    viewModel.loading.observe(viewLifecycleOwner) {
        val host = activity as CreateCustomerActivity
        if (it) host.showProgressDialog(getString(R.string.txt_please_wait)) else host.dismissProgressDialog()
    }
    return viewModel
}

internal fun Fragment.showError(error: ResourceState.Error) {
    val message = error.parsedErrorBody?.resolveResponseDetail() ?: getString(R.string.something_went_wrong)
    (activity as CreateCustomerActivity).showErrorDialogWithoutMaterialTheme(message, true, null)
}

/** A dialog listing adapter's rows under title (content_recyclerview, as the nationality picker). */
internal fun Fragment.showPicker(title: Int, adapter: RecyclerView.Adapter<*>): AlertDialog {
    val list = DataBindingUtil.inflate<AbstractTitleListBinding>(
        LayoutInflater.from(activity), R.layout.content_recyclerview, null, false)
    list.titleView.setText(title)
    list.recyclerView.layoutManager = LinearLayoutManager(activity)
    list.recyclerView.adapter = adapter
    val dialog = AlertDialog.Builder(requireActivity()).setView(list.root).create()
    dialog.show()
    return dialog
}
