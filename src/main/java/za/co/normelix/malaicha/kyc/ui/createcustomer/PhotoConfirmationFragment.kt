/*
 * Confirms a photo just taken for the full profile. The isSelfie argument picks the uploadImages
 * slot through CreateCustomerPhoto.slot (0 for the ID, 4 for the selfie), and the file at that
 * slot's image_uri is decoded into the preview. Continue marks that photo captured on the shared
 * view model, which lets CreateCustomerPhoto enable Next once both are set. Retake goes back and
 * has the activity reopen the camera for the same slot.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.PhotoConfirmationBinding
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel

/**
 * Shows the photo just taken (the ID photo, or the selfie when isSelfie): Continue keeps it and
 * returns to the photo step; Retake returns there and opens the camera again for the same slot.
 */
class PhotoConfirmationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val isSelfie = PhotoConfirmationFragmentArgs.fromBundle(requireArguments()).isSelfie
        val activity = requireActivity() as CreateCustomerActivity
        val viewModel = ViewModelProvider(activity).get(CreateCustomerViewModel::class.java)
        val binding = DataBindingUtil.inflate<PhotoConfirmationBinding>(
            inflater, R.layout.fragment_photo_confirmation, container, false)
        val slot = CreateCustomerPhoto.slot(isSelfie)
        // The camera must already have filled this slot; an empty slot throws here.
        binding.imageViewPhoto.setImageBitmap(BitmapFactory.decodeFile(viewModel.uploadImages[slot]!!.image_uri))
        binding.btnContinue.setOnClickListener {
            if (isSelfie) viewModel.isSelfieCaptured = true else viewModel.isIdCaptured = true
            findNavController().navigate(R.id.phot_confirmation_fragment_to_createCustomerPhoto)
        }
        binding.btnRetake.setOnClickListener {
            // Popping first puts the photo step back on top before the camera is asked for again.
            findNavController().popBackStack()
            activity.takePhoto(isSelfie, slot)
        }
        return binding.root
    }
}
