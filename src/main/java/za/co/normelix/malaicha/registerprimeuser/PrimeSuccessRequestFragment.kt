package za.co.normelix.malaicha.registerprimeuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import za.co.normelix.malaicha.R

/**
 * The Prime opt-in's success screen (primeSuccessRequestFragment): it shows the "description"
 * argument, the opt-in reply's text; OK closes the Prime screen.
 */
class PrimeSuccessRequestFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_prime_success_request, container, false)
        view.findViewById<TextView>(R.id.textViewDescription).text = arguments?.getString("description")
        view.findViewById<View>(R.id.buttonConfirm).setOnClickListener { activity?.finish() }
        return view
    }
}
