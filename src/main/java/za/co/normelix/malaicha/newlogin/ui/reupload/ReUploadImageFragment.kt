/*
 * The photo flow runs in three steps: takePhoto records which slot is being filled and the file
 * path the camera writes to, onActivityResult resizes that file and files it under its slot in
 * photos, and submit stores the map before asking for the upload. The pending slot and path live
 * in fields that are saved with the instance state, because the camera activity can outlast this
 * fragment. The upload's outcome comes back only through the view model's status LiveData, and
 * that is what ends the busy overlay.
 */
package za.co.normelix.malaicha.newlogin.ui.reupload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import java.io.File
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.upload.ReUploadImage
import za.co.normelix.malaicha.newsplash.viewmodel.ReUploadViewModel
import za.co.normelix.malaicha.newsplash.viewmodel.SplashViewModel
import za.co.normelix.malaicha.picker.CustomCameraActivity
import za.co.normelix.malaicha.service.ReUploadCustomerService
import za.co.normelix.malaicha.utilities.ImageUtils

/**
 * Destination reuploadImage: the customer takes their document photos again (slots one to four)
 * and a selfie (slot five) with CustomCameraActivity; Submit stores them and uploads them through
 * ReUploadViewModel, and a completed upload goes back to log in. Photos of this customer already
 * stored (an earlier upload that did not finish) are left to ReUploadCustomerService in the
 * background.
 */
class ReUploadImageFragment : Fragment() {

    /**
     * Created in onViewCreated; it serves the slot taps, Submit and the upload status.
     */
    private lateinit var viewModel: ReUploadViewModel
    /**
     * Keyed by slot index, so taking a slot's photo again replaces its earlier entry rather than
     * adding one.
     */
    private val photos = HashMap<Int, ReUploadImage>()
    /**
     * The slot and file path of the capture in progress, read back when the camera returns.
     */
    private var photoIndex = 0
    private var photoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment may be recreated while the camera is in front; without these restores the
        // result would land in slot 0 with an empty path.
        photoIndex = savedInstanceState?.getInt("photo_index") ?: 0
        photoPath = savedInstanceState?.getString("photo_path") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("photo_index", photoIndex)
        outState.putString("photo_path", photoPath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reupload_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ReUploadViewModel::class.java)
        // A slot's position in SLOTS is its index everywhere else, so the fifth view (index 4) is
        // the selfie.
        SLOTS.forEachIndexed { index, slot -> view.findViewById<View>(slot).setOnClickListener { takePhoto(index) } }
        view.findViewById<View>(R.id.fragment_reupload_btn_submit).setOnClickListener { submit() }
        viewModel.status.observe(viewLifecycleOwner) { onStatus(it) }
        // When the callback reports stored photos, the background service is started in the
        // foreground and this screen is left without taking new ones.
        viewModel.checkWithHgId { stored, _ ->
            if (stored) {
                ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), ReUploadCustomerService::class.java))
                findNavController().navigateUp()
            }
        }
    }

    private fun takePhoto(index: Int) {
        // SLOTS holds five ids, so only index 4 is a selfie: index 4 gets a "_SELFIE" file,
        // indexes 0 to 3 get "_ID" files.
        val selfie = index == SLOTS.size - 1
        photoIndex = index
        photoPath = ImageUtils.createImageFile(requireContext(), if (selfie) "_SELFIE" else "_ID").absolutePath
        val camera = Intent(requireContext(), CustomCameraActivity::class.java)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoPath)
            .putExtra("is_Selfie", selfie)
        // The result comes back to onActivityResult under REQUEST_IMAGE_CAPTURE.
        startActivityForResult(camera, REQUEST_IMAGE_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture records nothing, so the slot keeps whatever photo it had before.
        if (requestCode != REQUEST_IMAGE_CAPTURE || resultCode != Activity.RESULT_OK) return
        // Copied into locals before the asynchronous resize, so tapping another slot before the
        // callback runs cannot send this photo to that slot.
        val index = photoIndex
        val path = photoPath
        viewModel.resizeImage(path, requireContext()) { _, _ ->
            photos[index] = ReUploadImage().apply { imageUri = path }
            // The view may already be gone when the resize finishes; the preview is then skipped,
            // but the photo is still recorded in the map.
            view?.findViewById<ImageView>(SLOTS[index])?.setImageURI(Uri.fromFile(File(path)))
        }
    }

    private fun submit() {
        // One photo is enough to submit; only an empty set is refused.
        if (photos.isEmpty()) {
            Toast.makeText(requireContext(), R.string.reupload_take_photos, Toast.LENGTH_SHORT).show()
            return
        }
        showBusy(true)
        // The map is cleared and the upload requested only once the insert reports back, so the
        // upload never starts ahead of the store.
        viewModel.insertImagesToDb(photos) { _, _ ->
            photos.clear()
            viewModel.reUploadImage()
        }
    }

    /** Code 1 is progress; any other ends the upload (200: done, the rest: not done). */
    private fun onStatus(status: SplashViewModel.UploadStatus) {
        // Code 1 keeps the overlay up; every other code hides it and shows the message.
        if (status.count == 1) return
        showBusy(false)
        Toast.makeText(requireContext(), status.message, Toast.LENGTH_LONG).show()
        // With code 200 the screen is left; any other code, such as 500, leaves the customer here
        // to try again.
        if (status.count == 200) findNavController().navigateUp()
    }

    private fun showBusy(busy: Boolean) {
        val visibility = if (busy) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.fragment_reupload_shadow)?.visibility = visibility
        view?.findViewById<View>(R.id.fragment_reupload_mainProgressBar)?.visibility = visibility
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 102
        /**
         * The order of these ids fixes the slot indexes used by takePhoto and onActivityResult.
         */
        private val SLOTS = intArrayOf(
            R.id.image_photo_one, R.id.image_photo_two, R.id.image_photo_three,
            R.id.image_photo_four, R.id.image_photo_five
        )
    }
}
