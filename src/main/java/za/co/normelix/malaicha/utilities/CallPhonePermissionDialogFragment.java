package za.co.normelix.malaicha.utilities;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import za.co.normelix.malaicha.R;

/**
 * Says why the app reads the phone state and asks for READ_PHONE_STATE; the listener hears whether
 * it was granted (Cancel counts as not granted).
 */
public class CallPhonePermissionDialogFragment extends DialogFragment {

    public interface Listener {
        void onPermissionGranted();

        void onPermissionCancelled();
    }

    private Listener listener;

    public static CallPhonePermissionDialogFragment newInstance() {
        return new CallPhonePermissionDialogFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.callback_phone_permission_reason)
                .setPositiveButton(R.string.permission_allow, null)
                .setNegativeButton(R.string.cancel, (d, which) -> listener.onPermissionCancelled())
                .create();
        // Allow keeps the dialog, and so this fragment, open until the system's answer reaches it.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                v -> requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1)));
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        dismiss();
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            listener.onPermissionGranted();
        else
            listener.onPermissionCancelled();
    }
}
