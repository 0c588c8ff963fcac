/*
 * Shows the prime membership screen: a WebView page plus one confirm button whose role depends on
 * the stored prime flag. Users already in the prime group get a success-coloured button that
 * finishes the host activity. Everyone else gets a button that raises the progress overlay and
 * asks PrimeUserViewModel to register them, and only for them are the success and error streams
 * observed. onViewCreated creates the view model and raises the overlay, and the WebView's
 * onPageFinished, set up in onActivityCreated, later hides it and reveals the page and button.
 */
package za.co.normelix.malaicha.registerprimeuser

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.wang.avi.AVLoadingIndicatorView
import za.co.normelix.malaicha.Callback
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.utilities.EventObserver
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class PrimeUsersFragment : Fragment() {

    /**
     * Set only when the host context implements Callback; the 401/403 error dialog reads it.
     */
    private lateinit var callback: Callback
    private lateinit var primeUsersViewModel: PrimeUserViewModel
    private lateinit var prefs: MalaichaPreferences
    /**
     * Starts false and becomes true only when prefs reports the prime group; it decides the
     * button's role and whether the response streams are observed.
     */
    private var isPrimeUser: Boolean = false
    private val primeWebLink: String = "https://app.example/prime/"

    /**
     * Click listener for the dialog shown on any code other than 0, 200, 401, 403 and 500; it
     * takes no action of its own.
     */
    private object UnknownErrorDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    /**
     * Click listener for the 500 dialog; like the unknown-error listener it takes no action of its
     * own.
     */
    private object ServerErrorDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_prime_users_fragment, container, false)
    }

    /**
     * The 401/403 dialog calls callback, so the host activity must implement Callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback)
            callback = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseViewModel()
        prefs  = MalaichaPreferences(activity)
        // Only an explicit true marks the user as prime; any other result leaves the registration
        // path in place.
        if (prefs.isPrimeGroup() == true) {
            isPrimeUser = true
        }
        if (isPrimeUser){
            view.findViewById<MaterialButton>(R.id.buttonConfirm)?.text = getString(R.string.okay)
            activity?.resources?.let {
                view.findViewById<MaterialButton>(R.id.buttonConfirm)?.backgroundTintList =  ColorStateList.valueOf(ResourcesCompat.getColor(it, R.color.colorSuccess, activity?.theme))
            }
            view.findViewById<MaterialButton>(R.id.buttonConfirm)?.setOnClickListener {
                this.activity?.finish()
            }
        }else {
            view.findViewById<MaterialButton>(R.id.buttonConfirm)?.text = getString(R.string.i_want_prime)
            activity?.resources?.let {
                view.findViewById<MaterialButton>(R.id.buttonConfirm)?.backgroundTintList =  ColorStateList.valueOf(ResourcesCompat.getColor(it, R.color.colorPrimary, activity?.theme))
            }
            view.findViewById<MaterialButton>(R.id.buttonConfirm)?.setOnClickListener {
                // The overlay stays up until an error arrives or the page finishes loading; a
                // success navigates away instead.
                showProgress()
                primeUsersViewModel.registerPrimeUser()
            }
            // Observers are registered only on this branch, so a prime user's screen never reacts
            // to registration results.
            observeOptInPrimeResponse()
            observeApiErrorResponse()
        }

        // Raised on both branches; the onPageFinished handler set in onActivityCreated hides it
        // once the page has loaded.
        showProgress()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment's view exists by now, so the view? lookups in initialiseWebview find the
        // WebView.
        initialiseWebview(primeWebLink)
        view?.findViewById<WebView>(R.id.webViewPrimeUsers)?.webViewClient =
            object : WebViewClient() {
                // Makes the WebView and confirm button visible and drops the overlay raised in
                // onViewCreated.
                override fun onPageFinished(view: WebView, url: String) {
                    this@PrimeUsersFragment.view?.findViewById<WebView>(R.id.webViewPrimeUsers)?.visibility = View.VISIBLE
                    this@PrimeUsersFragment.view?.findViewById<MaterialButton>(R.id.buttonConfirm)?.visibility = View.VISIBLE
                    hideProgress()
                }
            }
    }

    private fun initialiseViewModel() {
        // Keyed to this fragment, so the same PrimeUserViewModel instance is returned while the
        // fragment lives; the factory is given a Context to build it.
        primeUsersViewModel = ViewModelProvider(this, PrimeUserViewModelFactory(requireContext())).get(PrimeUserViewModel::class.java)
    }

    private fun observeOptInPrimeResponse() {
        primeUsersViewModel.primeOptUserLiveData.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                val args = Bundle()
                // The response description travels to the success fragment as the "description"
                // argument.
                args.putString("description", response.description)
                findNavController().navigate(R.id.action_primeUsersFragment_to_primeSuccessRequestFragment, args)
            })
    }

    private fun observeApiErrorResponse() {
        primeUsersViewModel.apiErrorLiveData.observe(viewLifecycleOwner, EventObserver {
            // The overlay is hidden before the code is examined, so even code 0, which shows no
            // dialog, clears it; a network failure in PrimeUsersRepository, for example, posts
            // code 0 and only hides the overlay.
            hideProgress()
            handleErrors(it.errorCode, it)
        })
    }

    private fun handleErrors(code: Int, response: ApiErrorResponse) {
        when (code) {
            200 -> return
            // Session errors: the dialog's click calls callback.onComplete(), so callback must
            // have been set in onAttach. All dialogs here share the session_exipred title and
            // carry the server's error message.
            401, 403 -> AppUtils.showErrorDialog(this.activity, getString(R.string.session_exipred), APIErrorResponse(response.errorMessage), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    callback.onComplete()
                }
            })

            500 -> AppUtils.showErrorDialog(this.activity, getString(R.string.session_exipred), APIErrorResponse(response.errorMessage), ServerErrorDialogListener)
            // Errors without an HTTP status code show no dialog
            0 -> return

            else -> {
                AppUtils.showErrorDialog(this.activity, getString(R.string.session_exipred), APIErrorResponse(response.errorMessage), UnknownErrorDialogListener)
            }
        }
    }

    private fun showProgress() {
        view?.findViewById<View>(R.id.viewShadow)?.visibility = View.VISIBLE
        view?.findViewById<AVLoadingIndicatorView>(R.id.mainProgressBar)?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        view?.findViewById<View>(R.id.viewShadow)?.visibility = View.GONE
        view?.findViewById<AVLoadingIndicatorView>(R.id.mainProgressBar)?.visibility = View.GONE
    }

    private fun initialiseWebview(weblink: String?) {
        // An initial scale of 0 leaves zoom to the WebView's default, and the transparent
        // background lets the layout behind the page show through.
        view?.findViewById<WebView>(R.id.webViewPrimeUsers)?.setInitialScale(0)
        view?.findViewById<WebView>(R.id.webViewPrimeUsers)?.loadUrl(weblink)
        view?.findViewById<WebView>(R.id.webViewPrimeUsers)?.isVerticalScrollBarEnabled = false
        view?.findViewById<WebView>(R.id.webViewPrimeUsers)?.setBackgroundColor(0x00000000)
    }

    override fun onPause() {
        super.onPause()
        // The overlay is dropped only when both the shadow and the indicator are visible, so a
        // screen paused mid-request no longer shows progress when it resumes.
        if (view?.findViewById<View>(R.id.viewShadow)?.visibility == View.VISIBLE && view?.findViewById<AVLoadingIndicatorView>(R.id.mainProgressBar)?.visibility == View.VISIBLE) {
            hideProgress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
