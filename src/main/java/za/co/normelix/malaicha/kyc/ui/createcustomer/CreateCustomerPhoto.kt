package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.AbstractCreateCustomerBinding
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.kyc.ui.dialog.PhotoInfoFragment
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel

/**
 * The full profile's photo step: the ID document (slot 0 of the view model's uploadImages) and a
 * selfie with it (slot 4), each taken after PhotoInfoFragment's instructions by the activity's
 * camera and kept once confirmed. Next goes on to the signature once both are kept.
 */
class CreateCustomerPhoto : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as CreateCustomerActivity
        activity.setProcess(2)
        activity.setSteps(5)
        val viewModel = ViewModelProvider(activity).get(CreateCustomerViewModel::class.java)
        val binding = DataBindingUtil.inflate<AbstractCreateCustomerBinding>(
            inflater, R.layout.fragment_create_customer_photo, container, false)
        binding.photoContainer.setOnClickListener { showInstructions(false) }
        binding.selfieContainer.setOnClickListener { showInstructions(true) }
        if (viewModel.isIdCaptured) showPhoto(binding.photoIdImage, viewModel.uploadImages[0]?.image_uri)
        if (viewModel.isSelfieCaptured) showPhoto(binding.selfieImage, viewModel.uploadImages[4]?.image_uri)
        binding.nextButton.isEnabled = viewModel.isIdCaptured && viewModel.isSelfieCaptured
        binding.nextButton.setOnClickListener {
            findNavController().navigate(R.id.action_createCustomerPhoto_to_createCustomerSignature)
        }
        binding.cancelButton.setOnClickListener { activity.onBackPressed() }
        return binding.root
    }

    private fun showPhoto(view: ImageView, path: String?) {
        if (!path.isNullOrEmpty()) view.setImageBitmap(BitmapFactory.decodeFile(path))
    }

    private fun showInstructions(isSelfie: Boolean) {
        val instructions = PhotoInfoFragment.newInstance(isSelfie, if (isSelfie) R.string.selfie_photo else R.string.photo_of_id)
        instructions.setListener { (requireActivity() as CreateCustomerActivity).takePhoto(isSelfie, slot(isSelfie)) }
        instructions.show(childFragmentManager, PhotoInfoFragment::class.java.name)
    }

    companion object {
        /** The uploadImages slot of the ID photo or of the selfie. */
        fun slot(isSelfie: Boolean) = if (isSelfie) 4 else 0
    }
}
