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
 * Asks for the camera permission: says why it is needed, and on "Allow" asks Android for it. The
 * callback hears whether it was granted; "Not now" or a refusal count as rejected.
 */
public class CameraPermissionsDialogFragment extends DialogFragment {

    public interface CameraPermissionCallback {
        void onCameraPermissionGranted();

        void onCameraPermissionRejected();
    }

    private static final int REQUEST_CAMERA = 1;

    private CameraPermissionCallback callback;

    public static CameraPermissionsDialogFragment newInstance() {
        return new CameraPermissionsDialogFragment();
    }

    public void setCallback(CameraPermissionCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.camera_permission_title)
                .setMessage(R.string.camera_permission_message)
                .setPositiveButton(R.string.permission_allow, null)
                .setNegativeButton(R.string.camera_permission_not_now, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The buttons' own listeners would dismiss the dialog, and with it this fragment, before
        // Android's answer comes back to it.
        AlertDialog dialog = (AlertDialog) getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                v -> requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> answer(false));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        answer(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    private void answer(boolean granted) {
        dismiss();
        if (granted) {
            callback.onCameraPermissionGranted();
        } else {
            callback.onCameraPermissionRejected();
        }
    }
}
