package za.co.normelix.malaicha.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import za.co.normelix.malaicha.db.model.network.APIErrorResponse;

/**
 * Shared UI helpers.
 */
public final class AppUtils {

    /**
     * The one error dialog on screen; a new one replaces it. Activities clear it in onDestroy
     * through dismissErrorDialog, so it does not outlive its activity.
     */
    private static AlertDialog errorDialog;

    private AppUtils() {
    }

    /**
     * Shows title and the response's error message with one button, which is handed to listener.
     * The dialog can only be left through that button. Nothing is shown for a missing or
     * finishing activity.
     */
    public static void showErrorDialog(Activity activity, String title, APIErrorResponse response,
                                       DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing())
            return;
        dismissErrorDialog();
        errorDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(response != null ? response.getErrorMessage() : null)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .create();
        errorDialog.show();
    }

    public static void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
        errorDialog = null;
    }

    /**
     * "2024-03-05 14:30:00" becomes "05 Mar 14:30". Text in another form is returned as it is.
     */
    public static String formatDateMonthTime(String date) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** An amount with two decimals: 37.5 becomes "37.50". */
    public static String formatAmount(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Hides the soft keyboard shown for view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
