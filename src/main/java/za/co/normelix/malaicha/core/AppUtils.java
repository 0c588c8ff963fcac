package za.co.normelix.malaicha.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.binding.WarningDialogBinding;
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

    /** What the warning sheet's button hands on to. */
    public interface ActionListener {
        void onContinue();
    }

    /**
     * A bottom sheet (the continue_shopping layout) with title, message and one button, which
     * closes it and then calls listener, if any. The close icon only closes it; cancelable lets
     * back or a tap outside close it too. Nothing is shown for a missing or finishing activity.
     */
    public static void showWarningBottomSheet(Activity activity, String title, String message,
                                              boolean cancelable, ActionListener listener) {
        if (activity == null || activity.isFinishing())
            return;
        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.RoundedBottomSheetDialog);
        WarningDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.continue_shopping, null, false);
        sheet.setContentView(binding.getRoot());
        binding.noteTextView.setText(title);
        binding.orderMessage.setText(message);
        binding.btnPleaseCallMe.setVisibility(View.GONE);
        binding.shopButton.setOnClickListener(v -> {
            sheet.dismiss();
            if (listener != null)
                listener.onContinue();
        });
        binding.closeLayout.setOnClickListener(v -> sheet.dismiss());
        sheet.setCancelable(cancelable);
        sheet.show();
    }

    /** Hides the soft keyboard of the activity's focused view, if there is one. */
    public static void hideKeyboardFromActivity(Activity activity) {
        View focused = activity == null ? null : activity.getCurrentFocus();
        if (focused != null)
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    /** "2024-03-05 14:30:00" becomes "05/03/2024". Text in another form is returned as it is. */
    public static String formatDateNumeric(String date) {
        return reformatDate(date, "dd/MM/yyyy");
    }

    /** "2024-03-05 14:30:00" becomes "05-Mar-2024". Text in another form is returned as it is. */
    public static String formatDateMonthDash(String date) {
        return reformatDate(date, "dd-MMM-yyyy");
    }

    private static String reformatDate(String date, String pattern) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** The app shows no loader through AppUtils (screens keep their own), so none is left to dismiss. */
    public static void dismissLoader() {
    }

    /** Whether the activity can still show a dialog. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
        errorDialog = null;
    }

    /** Whether a collection point's category is a store (collected there) rather than delivery. */
    public static boolean isStore(String collectionCenterCategory) {
        return "store".equalsIgnoreCase(collectionCenterCategory);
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

    /** An amount with two decimals, e.g. 12.5 becomes "12.50". */
    public static String formatAmount(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Hides the soft keyboard from the window the view is in; a null view does nothing. */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
