package za.co.normelix.malaicha.common;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import za.co.normelix.malaicha.R;

public class SuccessfulBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                i2();
            }
        }

        @Override
        public void onSlide(View view, float v) {

        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(S(), R.layout.continue_shopping, null);
        dialog.setContentView(contentView);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        bottomSheetBehavior.M(bottomSheetCallback);
        bottomSheetBehavior.k0(200);
        bottomSheetBehavior.o0(BottomSheetBehavior.STATE_EXPANDED);
    }

}
