/*
 * Shows the continue_shopping layout in a Material bottom sheet that opens fully expanded and
 * dismisses its fragment once the sheet is swiped to the hidden state.
 */
package za.co.normelix.malaicha.common;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import za.co.normelix.malaicha.R;

public class SuccessfulBottomSheet extends BottomSheetDialogFragment {

    /**
     * Hiding the sheet only hides the view; calling dismiss also removes the dialog fragment.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View view, float v) {

        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(requireContext(), R.layout.continue_shopping, null);
        dialog.setContentView(contentView);
        // The inflated view's parent is the sheet container that setContentView attaches it to, so
        // this lookup must follow that call.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior.setPeekHeight(200);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
