/*
 * Hosts the customer-creation screens in the pre_create_container navigation graph, and draws a
 * four-slot step bar above them through setProcess and setSteps. Photo capture runs from takePhoto
 * through an optional camera-permission dialog and launchCamera to CustomCameraActivity, then back
 * through onActivityResult. The result is stored in the view model's uploadImages and the activity
 * navigates to the photo destination. photoIndex, isSelfie and currentPhotoPath carry that capture
 * across the camera round trip and are saved for recreation. At start a pending dynamic link can
 * record a channel in preferences, and back handling treats the success and signature destinations
 * specially.
 */
package za.co.normelix.malaicha.kyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.io.File
import java.io.IOException
import timber.log.Timber
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.base.BaseActivity
import za.co.normelix.malaicha.binding.WarningDialogBinding
import za.co.normelix.malaicha.db.model.upload.UploadImageNew
import za.co.normelix.malaicha.kyc.ui.createcustomer.CreateCustomerFragmentDirections
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.picker.CustomCameraActivity
import za.co.normelix.malaicha.utilities.CallPhonePermissionDialogFragment
import za.co.normelix.malaicha.utilities.CameraPermissionsDialogFragment
import za.co.normelix.malaicha.utilities.ImageUtils
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.PermissionUtils

class CreateCustomerActivity : BaseActivity(), CameraPermissionsDialogFragment.CameraPermissionCallback {

	/**
	 * Shared with the hosted fragments, which read and fill it, for example uploadImages in
	 * showConfirmDialog.
	 */
	lateinit var createCustomerViewModel: CreateCustomerViewModel
	/**
	 * Replaced on every showErrorDialogWithoutMaterialTheme call; isInitialized guards the first
	 * call.
	 */
	private lateinit var errorDialog: BottomSheetDialog
	/**
	 * Key under which the next captured image is put into uploadImages.
	 */
	private var photoIndex = 0
	private var isSelfie = false
	/**
	 * Absolute path of the file handed to the camera; onActivityResult reads it back, so it must
	 * survive recreation.
	 */
	private var currentPhotoPath: String? = null
	/**
	 * Must match the check in onActivityResult.
	 */
	private val REQUEST_IMAGE_CAPTURE = 102
	/**
	 * When true, back and up are ignored on the createCustomerSignature destination; set through
	 * resetBackButton.
	 */
	private var disableBackButton = false

	// Views of the activity_create_customer layout.
	private val create_customer_activity_tv_1: TextView get() = findViewById(R.id.create_customer_activity_tv_1)
	/**
	 * Each getter calls findViewById on every access, so these work only after setContentView in
	 * onCreate.
	 */
	private val create_customer_activity_tv_2: TextView get() = findViewById(R.id.create_customer_activity_tv_2)
	private val create_customer_activity_tv_3: TextView get() = findViewById(R.id.create_customer_activity_tv_3)
	private val create_customer_activity_tv_4: TextView get() = findViewById(R.id.create_customer_activity_tv_4)
	private val create_customer_activity_tv_hd_1: TextView get() = findViewById(R.id.create_customer_activity_tv_hd_1)
	private val create_customer_activity_tv_hd_2: TextView get() = findViewById(R.id.create_customer_activity_tv_hd_2)
	private val create_customer_activity_tv_hd_3: TextView get() = findViewById(R.id.create_customer_activity_tv_hd_3)
	private val create_customer_activity_tv_hd_4: TextView get() = findViewById(R.id.create_customer_activity_tv_hd_4)
	private val create_customer_activity_tv_container_1: View get() = findViewById(R.id.create_customer_activity_tv_container_1)
	private val create_customer_activity_tv_container_2: View get() = findViewById(R.id.create_customer_activity_tv_container_2)
	private val create_customer_activity_tv_container_3: View get() = findViewById(R.id.create_customer_activity_tv_container_3)
	private val create_customer_activity_tv_container_4: View get() = findViewById(R.id.create_customer_activity_tv_container_4)
	private val activity_create_customer_view: View get() = findViewById(R.id.activity_create_customer_view)
	private val layoutContainerNoNetwork: View get() = findViewById(R.id.layoutContainerNoNetwork)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_create_customer)
		// Restores the capture state written by onSaveInstanceState; the keys must match there.
		savedInstanceState?.let {
			photoIndex = it.getInt("photo_index", 0)
			isSelfie = it.getBoolean("is_selfie", false)
			currentPhotoPath = it.getString("current_photo_path")
		}

		createCustomerViewModel = ViewModelProvider(this).get(CreateCustomerViewModel::class.java)

		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// The !! throws if the theme provides no action bar.
		supportActionBar!!.setHomeButtonEnabled(true)
		// Called after setContentView because the view getters need the inflated layout.
		setSteps(1)
		setProcess(1)

		FirebaseAnalytics.getInstance(this)

		// Reads this activity's launching intent, so it runs once per creation.
		checkForDynamicLink()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val navController = findNavController(R.id.pre_create_container)
		if (item?.itemId == android.R.id.home) {
			val navDestination = navController.currentDestination
			// When the home item is pressed anywhere but the success destination, or with no
			// destination, it is handled as a back press.
			if (navDestination == null ||
					navDestination.id != R.id.create_customer_kyc_success) {
				onBackPressed()
				return super.onOptionsItemSelected(item)
			}
		}
		// The home item reaches this line only on the success destination, so finish() runs there,
		// and any other menu item also finishes the activity.
		if (item?.itemId == android.R.id.home && getCurrentFragment() == R.id.createCustomerSignature && disableBackButton) {
			// Leaving the signature step is blocked while the back button is disabled
		} else {
			finish()
		}

		return super.onOptionsItemSelected(item)
	}

	/**
	 * Throws NullPointerException through !! if the nav controller has no current destination.
	 */
	fun getCurrentFragment(): Int {
		val navController = findNavController(R.id.pre_create_container)
		val navDestination = navController.currentDestination
		return navDestination!!.id
	}

	/**
	 * The value goes straight into disableBackButton, so passing true blocks back and up on the
	 * signature step.
	 */
	fun resetBackButton(enableBackButton: Boolean) {
		disableBackButton = enableBackButton
	}

	fun hideShowTopbar(visiblity: Boolean) {
		if (!visiblity) {
			create_customer_activity_tv_container_1.visibility = View.GONE
			create_customer_activity_tv_container_2.visibility = View.GONE
			create_customer_activity_tv_container_3.visibility = View.GONE
			create_customer_activity_tv_container_4.visibility = View.GONE
			activity_create_customer_view.visibility = View.GONE
		} else {
			create_customer_activity_tv_container_1.visibility = View.VISIBLE
			create_customer_activity_tv_container_2.visibility = View.VISIBLE
			create_customer_activity_tv_container_3.visibility = View.VISIBLE
			create_customer_activity_tv_container_4.visibility = View.VISIBLE
			activity_create_customer_view.visibility = View.VISIBLE
		}
	}

	/**
	 * Value 1 shows the four headings Profile, Id, Address and Terms. Value 2 hides slots 1 and 4
	 * with INVISIBLE, which keeps their space, and renumbers the middle slots as 1 Photos and 2
	 * Sign. Any other value changes nothing.
	 */
	fun setProcess(procesPart: Int) {
		when (procesPart) {
			1 -> {
				create_customer_activity_tv_hd_1.text = "Profile"
				create_customer_activity_tv_hd_2.text = "Id"
				create_customer_activity_tv_hd_3.text = "Address"
				create_customer_activity_tv_hd_4.text = "Terms"
				create_customer_activity_tv_container_1.visibility = View.VISIBLE
				create_customer_activity_tv_container_4.visibility = View.VISIBLE
				supportActionBar!!.title = getString(R.string.create_account)
				create_customer_activity_tv_2.text = "2"
				create_customer_activity_tv_3.text = "3"
				activity_create_customer_view.visibility = View.VISIBLE
			}
			2 -> {
				create_customer_activity_tv_container_1.visibility = View.INVISIBLE
				create_customer_activity_tv_container_2.visibility = View.VISIBLE
				create_customer_activity_tv_container_3.visibility = View.VISIBLE
				create_customer_activity_tv_container_4.visibility = View.INVISIBLE
				activity_create_customer_view.visibility = View.VISIBLE
				create_customer_activity_tv_2.text = "1"
				create_customer_activity_tv_3.text = "2"
				create_customer_activity_tv_hd_2.text = "Photos"
				create_customer_activity_tv_hd_3.text = "Sign"
				supportActionBar!!.title = getString(R.string.get_full_profile)
			}
		}
	}

	/**
	 * Enabled slots get an orange heading and disabled ones dark grey. Each case touches only the
	 * slots named in it, so the result depends on earlier calls. For example, setProcess(2) then
	 * setSteps(5) highlights Photos and greys Sign, and setSteps(6) then highlights Sign as well.
	 * Only case 1 touches slot 1.
	 */
	fun setSteps(steps: Int) {
		when (steps) {
			1 -> {
				create_customer_activity_tv_1.isEnabled = true
				create_customer_activity_tv_hd_1.setTextColor(ContextCompat.getColor(this, R.color.orange))
				create_customer_activity_tv_2.isEnabled = false
				create_customer_activity_tv_hd_2.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
				create_customer_activity_tv_3.isEnabled = false
				create_customer_activity_tv_hd_3.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
				create_customer_activity_tv_4.isEnabled = false
				create_customer_activity_tv_hd_4.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
			}
			2 -> {
				create_customer_activity_tv_2.isEnabled = true
				create_customer_activity_tv_hd_2.setTextColor(ContextCompat.getColor(this, R.color.orange))
				create_customer_activity_tv_3.isEnabled = false
				create_customer_activity_tv_hd_3.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
			}
			3 -> {
				create_customer_activity_tv_3.isEnabled = true
				create_customer_activity_tv_hd_3.setTextColor(ContextCompat.getColor(this, R.color.orange))
				create_customer_activity_tv_4.isEnabled = false
				create_customer_activity_tv_hd_4.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
			}

			4 -> {
				create_customer_activity_tv_2.isEnabled = true
				create_customer_activity_tv_hd_2.setTextColor(ContextCompat.getColor(this, R.color.orange))
				create_customer_activity_tv_3.isEnabled = true
				create_customer_activity_tv_hd_3.setTextColor(ContextCompat.getColor(this, R.color.orange))
				create_customer_activity_tv_4.isEnabled = true
				create_customer_activity_tv_hd_4.setTextColor(ContextCompat.getColor(this, R.color.orange))
			}
			5 -> {
				create_customer_activity_tv_2.isEnabled = true
				create_customer_activity_tv_hd_2.setTextColor(ContextCompat.getColor(this, R.color.orange))
				create_customer_activity_tv_3.isEnabled = false
				create_customer_activity_tv_hd_3.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
			}
			6 -> {
				create_customer_activity_tv_3.isEnabled = true
				create_customer_activity_tv_hd_3.setTextColor(ContextCompat.getColor(this, R.color.orange))
			}
			else -> {
			}
		}
	}

	/**
	 * A null or empty channel leaves the stored value alone; channel "abc" is stored as
	 * "malaicha_android_abc".
	 */
	private fun handleDeepLink(channel: String?) {
		if (!TextUtils.isEmpty(channel)) {
			MalaichaPreferences(this).selfKycChannel = "malaicha_android_$channel"
		}

	}

	private fun checkForDynamicLink() {
		// Both listeners are registered with this activity, so the Tasks API drops them when the
		// activity stops.
		val pendingDynamicLinkData: Task<PendingDynamicLinkData> = FirebaseDynamicLinks.getInstance()
				.getDynamicLink(intent)
		pendingDynamicLinkData
				.addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
					// Get deep link from result (may be null if no link is found)
					var deepLink: Uri? = null
					if (pendingDynamicLinkData != null) {
						deepLink = pendingDynamicLinkData.link
					}
					// No pending data or a null link means the activity was opened normally, and
					// nothing is stored.
					if (deepLink != null) {
						val deepLinkDestination = deepLink.getQueryParameter("channel")
						handleDeepLink(deepLinkDestination)

						Timber.d("Dynamic Link - %s", deepLink.toString())
					}
				}
		pendingDynamicLinkData.addOnFailureListener(this, DynamicLinkFailureListener)

	}

	/**
	 * A singleton with no reference to the activity; failures are only logged.
	 */
	private object DynamicLinkFailureListener : OnFailureListener {

		override fun onFailure(e: Exception) {
			Timber.w("getDynamicLink:onFailure %s", e.message)
		}

	}

	override fun onBackPressed() {

		// On the success destination, back opens LoginActivity with CLEAR_TASK and NEW_TASK, so
		// the whole task is replaced instead of returning to earlier steps.
		if (getCurrentFragment() == R.id.create_customer_kyc_success) {
			var intent = Intent(
					this@CreateCustomerActivity, LoginActivity::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(intent)
			finish()
		} else if (getCurrentFragment() == R.id.createCustomerSignature && disableBackButton) {
			// Back navigation is blocked on the signature step
		} else {
			super.onBackPressed()
		}
	}

	/**
	 * An empty message returns at once. A null message builds the dialog but never shows it,
	 * because of the check before show().
	 */
	fun showErrorDialogWithoutMaterialTheme(message: String?, isCancelable: Boolean,
	                                        listener: View.OnClickListener?) {

		if (message != null && message.isEmpty()) {
			return
		}

		// Dismisses an earlier dialog that is still visible before the field is replaced, so it
		// cannot be left on screen.
		if (::errorDialog.isInitialized && errorDialog.isShowing)
			errorDialog.dismiss()

		errorDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialog)
		val mContinueShoppingBinding: WarningDialogBinding = DataBindingUtil.inflate(
				LayoutInflater.from(this),
				R.layout.continue_shopping, null, false)
		errorDialog.setContentView(mContinueShoppingBinding.root)
		// Reuses the continue_shopping layout and hides everything except the message and
		// shopButton.
		mContinueShoppingBinding.closeLayout.visibility = View.GONE
		mContinueShoppingBinding.btnPleaseCallMe.visibility = View.GONE
		mContinueShoppingBinding.warningLayout.visibility = View.GONE
		mContinueShoppingBinding.imageViewClose.visibility = View.GONE
		mContinueShoppingBinding.orderMessage.text = message
		mContinueShoppingBinding.shopButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View?) {
				errorDialog.dismiss()
				listener?.onClick(view)
			}
		})

		errorDialog.setCancelable(isCancelable)
		// For a non-cancelable dialog, the caller's listener replaces the wrapper, so the button
		// no longer dismisses the dialog. With a null listener the button does nothing, and back
		// or outside taps cannot close it either.
		if (!isCancelable) {
			mContinueShoppingBinding.shopButton.setOnClickListener(listener)
		}

		// Skips show() while the activity is finishing.
		if (!isFinishing && message != null && !message.isEmpty()) {
			errorDialog.show()
		}

	}

	/**
	 * Put replaces any image already stored at the same index, so retaking a photo overwrites it.
	 */
	private fun showConfirmDialog(index: Int, imageUri: String, isSelfie: Boolean) {
		val uploadImageNew = UploadImageNew()
		uploadImageNew.image_uri = imageUri
		uploadImageNew.is_selfie = isSelfie
		uploadImageNew.is_signature = false
		createCustomerViewModel.uploadImages.put(index, uploadImageNew)

		val action = CreateCustomerFragmentDirections.actionCreateCustomerPhoto()
		action.setIsSelfie(isSelfie)
		findNavController(R.id.pre_create_container).navigate(action)
	}

	fun takePhoto(isSelfie: Boolean, index: Int) {
		// Stored before any permission prompt because onCameraPermissionGranted calls launchCamera
		// without arguments and reads these fields.
		photoIndex = index
		this.isSelfie = isSelfie
		if (!PermissionUtils.hasCameraPermission(this)) {
			// Below API 23 permissions are granted at install, so the camera starts directly.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				val cameraPermissionsDialogFragment = CameraPermissionsDialogFragment.newInstance()
				cameraPermissionsDialogFragment.setCallback(this)
				cameraPermissionsDialogFragment.show(supportFragmentManager,
						CallPhonePermissionDialogFragment::class.java.name)
			} else {
				launchCamera()
			}
		} else {
			launchCamera()
		}
	}

	override fun onCameraPermissionGranted() {

		launchCamera()
	}

	/**
	 * A rejection takes no photo and shows no message.
	 */
	override fun onCameraPermissionRejected() {

	}

	private fun launchCamera() {
		val cameraIntent = Intent(this, CustomCameraActivity::class.java)
		cameraIntent.putExtra("is_image_doc", false)
		cameraIntent.putExtra("is_Selfie", isSelfie)
		// The suffix passed to createImageFile: "_SELFIE" for selfies, "_ID" otherwise.
		val imageName = if (isSelfie) "_SELFIE" else "_ID"
		try {
			var photoFile = ImageUtils.createImageFile(this, imageName)
			// Saved before the camera starts so onActivityResult can locate the file, even after
			// recreation.
			currentPhotoPath = photoFile.absolutePath
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoPath)
			startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE)
		} catch (e: IOException) {
			e.printStackTrace()
		}
	}

	/**
	 * The action bar is hidden while the no-network layout is visible and shown again when it is
	 * removed.
	 */
	override fun showHideNetworkLayout(layoutVisible: Boolean) {

		if (layoutVisible) {
			supportActionBar?.hide()
			layoutContainerNoNetwork.visibility = View.VISIBLE
		} else {
			supportActionBar?.show()
			layoutContainerNoNetwork.visibility = View.GONE

		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putInt("photo_index", photoIndex)
		outState.putBoolean("is_selfie", isSelfie)
		outState.putString("current_photo_path", currentPhotoPath)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == REQUEST_IMAGE_CAPTURE) {
			if (resultCode == Activity.RESULT_OK) {
				// RESULT_OK with no recorded path does nothing.
				if (currentPhotoPath != null && !TextUtils.isEmpty(currentPhotoPath)) {
					try {
						val capturedFile = File(currentPhotoPath!!)
						// The file is rotated in place before the existence check and before it is
						// shown.
						ImageUtils.rotateAndSaveImage(Uri.fromFile(capturedFile), this@CreateCustomerActivity)
						if (capturedFile.exists()) {
							// Handler() uses the current thread's looper. The confirm step
							// navigates about 100 ms later, and the capture state is read when the
							// posted block runs.
							Handler().postDelayed({
								showConfirmDialog(photoIndex, capturedFile.absolutePath, isSelfie)
							}, 100)
						} else {
							showToast(resources.getString(R.string.error_saving_photo))
						}
					} catch (e: Exception) {
						showToast(resources.getString(R.string.error_saving_photo))

					}
				}
			} else {
				// Result code 1 from the camera restarts capture in the opposite mode for the same
				// index. For example, a selfie for index 0 becomes an ID capture for index 0.
				if (resultCode == 1) {
					takePhoto(!isSelfie, photoIndex)
				} else {
					showToast(resources.getString(R.string.picture_not_taken))
				}
			}
		}
	}
}
