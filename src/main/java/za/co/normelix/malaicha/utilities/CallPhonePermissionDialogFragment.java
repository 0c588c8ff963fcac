package za.co.normelix.malaicha.utilities;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that asks for the phone-call permission. So far the camera screen only names it (as
 * the tag under which it shows its own permission dialog); the call-back job gives it its dialog.
 */
public class CallPhonePermissionDialogFragment extends DialogFragment {
}
