package za.co.normelix.malaicha.utilities;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import za.co.normelix.malaicha.R;

/**
 * Says why a permission is needed and asks for it; the subclass passes the answer on. Allow keeps
 * the dialog up until the system's answer comes back, Cancel is a refusal.
 */
public abstract class PermissionDialogFragment extends DialogFragment {

    protected abstract String permission();

    protected abstract int message();

    protected abstract void onAnswer(boolean granted);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(message())
                .setPositiveButton(R.string.permission_allow, null)
                .setNegativeButton(R.string.cancel, (d, which) -> onAnswer(false))
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> requestPermissions(new String[]{permission()}, 1)));
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        dismiss();
        onAnswer(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
