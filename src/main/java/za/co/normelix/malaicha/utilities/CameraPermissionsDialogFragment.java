package za.co.normelix.malaicha.utilities;

import android.Manifest;

import za.co.normelix.malaicha.R;

/**
 * Asks for the CAMERA permission before a photo is taken.
 */
public class CameraPermissionsDialogFragment extends PermissionDialogFragment {

    public interface CameraPermissionCallback {
        void onCameraPermissionGranted();

        void onCameraPermissionRejected();
    }

    private CameraPermissionCallback callback;

    public static CameraPermissionsDialogFragment newInstance() {
        return new CameraPermissionsDialogFragment();
    }

    public void setCallback(CameraPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String permission() {
        return Manifest.permission.CAMERA;
    }

    @Override
    protected int message() {
        return R.string.camera_permission_message;
    }

    @Override
    protected void onAnswer(boolean granted) {
        if (granted) callback.onCameraPermissionGranted();
        else callback.onCameraPermissionRejected();
    }
}
