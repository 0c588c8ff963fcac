package za.co.normelix.malaicha.recipientaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import za.co.normelix.malaicha.R

/**
 * A suburb that the delivery method's areas do not list (mobile_navigation's otherSuburbFragment,
 * layout fragment_other_suburb): its name, typed, goes back to the add-address step.
 */
class OtherSuburbFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_other_suburb, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val suburb = view.findViewById<EditText>(R.id.edittxt_suburb)
        view.findViewById<View>(R.id.btnNext).setOnClickListener {
            if (suburb.text.isBlank()) suburb.error = getString(R.string.kyc_invalid_suburb)
            else AddRecipientAddressFragment.choose(this, suburb.text.toString().trim(), "")
        }
    }
}
