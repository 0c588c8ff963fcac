package za.co.normelix.malaicha.utilities;

import android.Manifest;

import za.co.normelix.malaicha.R;

/**
 * Asks for READ_PHONE_STATE before the sign-up goes on (the device id is read with it).
 */
public class CallPhonePermissionDialogFragment extends PermissionDialogFragment {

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

    @Override
    protected String permission() {
        return Manifest.permission.READ_PHONE_STATE;
    }

    @Override
    protected int message() {
        return R.string.phone_permission_message;
    }

    @Override
    protected void onAnswer(boolean granted) {
        if (granted) listener.onPermissionGranted();
        else listener.onPermissionCancelled();
    }
}
