/*
 * Gives subclasses shared screen helpers: one progress dialog, one bottom sheet and one
 * prime-membership dialog, plus toast, keyboard and permission helpers. A broadcast receiver is
 * registered in onStart and unregistered in onStop, and it listens for two app-internal actions.
 * The connectivity action dismisses the progress dialog. The logout action shows a session-expired
 * error dialog whose button clears logout data and restarts the app at the login screen.
 * Connectivity changes reported by the parent class go to the abstract showHideNetworkLayout, and
 * onDestroy dismisses any dialogs still showing.
 */
package za.co.normelix.malaicha.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.binding.WarningDialogBinding;
import za.co.normelix.malaicha.common.BaseNetworkActivity;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.core.AppUtils;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.registerprimeuser.PrimeUsersActivity;
import za.co.normelix.malaicha.utilities.ExtensionsKt;

/**
 * Base class for activities that share dialog, toast and broadcast handling
 *
 */

public abstract class BaseActivity extends BaseNetworkActivity {

    private ProgressDialog progressDialog;
    /**
     * Static, so one prime dialog is shared by every BaseActivity subclass instance; onDestroy
     * clears it only in the activity that owns it.
     */
    private static AlertDialog primeDialog;
    private BottomSheetDialog bottomSheet;

    /**
     * Handles only the two actions added to the filter in registerReceivers; any other action
     * falls through both branches and does nothing.
     */
    public final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (intentAction.equalsIgnoreCase("connectivityBroadcast")) {
                // Dismissal is posted to the UI thread, where dialog calls must run.
                runOnUiThread(() -> dismissProgressDialog());

            } else if (intentAction.equalsIgnoreCase("logoutBroadcast")) {
                // The receiver unregisters itself, so repeated logout broadcasts cannot stack more
                // session dialogs. The later unregister in onStop then throws, and that exception
                // is swallowed there.
                BaseActivity.this.unregisterReceiver(this);
                String errorMessage = BaseActivity.this.getString(R.string.txt_sessiiion_exppppired);

                APIErrorResponse response = new APIErrorResponse();
                response.setErrorMessage(errorMessage);

                // The click listener runs when the user presses the dialog button, so the login
                // redirect waits for that press.
                AppUtils.showErrorDialog(
                        BaseActivity.this,
                        "Session Expired",
                        response,
                        (dialog, which) -> BaseActivity.this.redirectToLogin());
            }
        }
    };

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot return
     * to screens from the ended session. Logout data is cleared before the login screen starts.
     */
    protected void redirectToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ExtensionsKt.clearDataFromLogout(this);
        startActivity(intent);
        finish();
    }

    /**
     * Reached only from the prime dialog's button, so primeDialog is non-null here. The dialog is
     * dismissed before the prime users screen opens.
     */
    private void openPrimeUsersScreen() {
        if (primeDialog.isShowing() && !isFinishing())
            primeDialog.dismiss();
        startActivity(new Intent(this, PrimeUsersActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the no-network layout while offline and hides it once the network is back.
     */
    public abstract void showHideNetworkLayout(boolean layoutVisible);

    @Override
    public void onConnectionChanged(boolean isOffline) {
        // isOffline true makes the network layout visible, and false hides it.
        showHideNetworkLayout(isOffline);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void dismissBottomSheet() {
        if (bottomSheet != null && bottomSheet.isShowing())
            bottomSheet.dismiss();
    }

    /**
     * Registered in onStart and unregistered in onStop, so only started activities react. From
     * Android 13 the export flag must be passed; NOT_EXPORTED accepts only broadcasts sent by this
     * app, as the app's own signature permission does below 13. Registration failures are printed
     * and otherwise ignored.
     */
    private void registerReceivers() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("connectivityBroadcast");
            intentFilter.addAction("logoutBroadcast");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns early while any prime dialog is showing, even one owned by another activity, because
     * the field is static.
     */
    public void showPrimeDialog() {
        if (primeDialog != null && primeDialog.isShowing())
            return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_malaicha_prime_dialog, null, false);
        TextView tvDialogInformation = dialogView.findViewById(R.id.textViewDialogInformation);
        ImageView ivClose = dialogView.findViewById(R.id.imageViewClose);
        MaterialButton btnFindOutMore = dialogView.findViewById(R.id.buttonConfirm);
        ivClose.setVisibility(View.VISIBLE);
        btnFindOutMore.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        btnFindOutMore.setText("Find out more");
        tvDialogInformation.setVisibility(View.VISIBLE);
        tvDialogInformation.setText("Prime customers enjoy lower prices on selected items and other benefits");
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(Boolean.TRUE);

        ivClose.setOnClickListener(v -> {
            // Skips dismissal once the activity is finishing, since its window is on its way out.
            if (primeDialog.isShowing() && !isFinishing())
                primeDialog.dismiss();
        });
        btnFindOutMore.setOnClickListener(v -> {
            openPrimeUsersScreen();
        });
        primeDialog = alertDialogBuilder.create();
        // Recording the owner lets onDestroy tell whether this activity created the shared dialog.
        primeDialog.setOwnerActivity(this);
        primeDialog.show();
    }

    /**
     * Hide keyboard
     *
     * @param activity activity from which it is called.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a new unattached View stands in so getWindowToken can still be
        // called.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onDestroy() {
        if (bottomSheet != null && bottomSheet.isShowing())
            bottomSheet.dismiss();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        AppUtils.dismissErrorDialog();
        // A dialog owned by another activity stays showing and stays referenced.
        if (primeDialog != null && primeDialog.getOwnerActivity() == this) {
            primeDialog.dismiss();
            primeDialog = null;
        }
        super.onDestroy();
    }

    //====================================================================================
    //                          S H O W / H I D E  D I A L O G
    //====================================================================================
    public void showProgressDialog(String msg) {

        // Only one progress dialog exists per activity, so a new call replaces any dialog already
        // showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        // A null or empty message falls back to the please-wait string.
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? getResources().getString(R.string.txt_please_wait) : msg);
        // Not cancelable, so Back cannot close it. Only dismissProgressDialog, the connectivity
        // broadcast or onDestroy removes it.
        progressDialog.setCancelable(false);
        // The dialog is still stored when the activity is finishing, but it is never shown.
        if (!isFinishing())
            progressDialog.show();
    }

    /**
     * The errorMessage is rendered as HTML. Worked case: isReclaimException true and isConfirm
     * false make the sheet cancelable, and the main button only dismisses it. With
     * isReclaimException false, the sheet cannot be cancelled and the main button runs listener.
     * isConfirm always wires listener and relabels the buttons Confirm and Cancel.
     */
    public void showBottomSheet(final String errorMessage, boolean showBottomButton, boolean isReclaimException, boolean isConfirm,
                                View.OnClickListener listener, View.OnClickListener secondaryListener) {

        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
        bottomSheet = new BottomSheetDialog(this, R.style.RoundedBottomSheetDialog);
        WarningDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.continue_shopping, null, false);
        bottomSheet.setContentView(binding.getRoot());
        binding.orderMessage.setText(Html.fromHtml(errorMessage));
        binding.shopButton.setOnClickListener(view -> bottomSheet.dismiss());
        binding.btnPleaseCallMe.setOnClickListener(view -> bottomSheet.dismiss());
        binding.btnPleaseCallMe.setVisibility(showBottomButton ? View.VISIBLE : View.GONE);
        // Replaces the dismiss listener set two lines up, so this button runs only
        // secondaryListener.
        binding.btnPleaseCallMe.setOnClickListener(secondaryListener);
        bottomSheet.setCancelable(isReclaimException);
        if (!isReclaimException)
            binding.shopButton.setOnClickListener(listener);
        if (isConfirm) {
            binding.imageViewWarning.setImageResource(R.drawable.ic_take_note);
            binding.warningLayout.setVisibility(View.VISIBLE);
            binding.imageViewClose.setVisibility(View.VISIBLE);
            binding.imageViewClose.setOnClickListener(view -> bottomSheet.dismiss());
            binding.shopButton.setOnClickListener(listener);
            binding.btnPleaseCallMe.setText(getResources().getString(R.string.cancel));
            binding.shopButton.setText(getResources().getString(R.string.confirm));
        }
        binding.closeLayout.setOnClickListener(view -> bottomSheet.dismiss());
        if (!isFinishing())
            bottomSheet.show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start to pair with the unregister in onStop.
        registerReceivers();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unregistering a receiver that is not registered throws, for example after the logout
            // branch has already unregistered it. The exception is deliberately ignored.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ex) {

        }
    }
}
