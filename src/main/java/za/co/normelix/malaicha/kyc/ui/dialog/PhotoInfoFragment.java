/*
 * Shows a bottom sheet of photo instructions in selfie or ID-document mode, over two steps.
 * newInstance puts the mode in the arguments, and onCreate reads it into isSelfie. onCreateView
 * then inflates the layout and draws step one through refreshViews. A click on the view with id
 * btn_next either moves isFirstStep to false and redraws, or on step two closes the sheet.
 * onCreateDialog makes the sheet open fully expanded and skip the collapsed state.
 */
package za.co.normelix.malaicha.kyc.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.binding.GridLayoutBinding;
import za.co.normelix.malaicha.core.ImageLoader;

/**
 * Two-step bottom sheet of photo instructions. The first Next press moves to step two; the second
 * calls dismiss() and then notifies the listener.
 */
public class PhotoInfoFragment extends BottomSheetDialogFragment implements View.OnClickListener {
  /**
   * Mode of this sheet, kept in its arguments so it survives recreation.
   */
  private boolean isSelfie;

  /**
   * Starts true for every new instance and only onClick sets it false. Nothing sets it back, so a
   * recreated fragment starts again at step one.
   */
  private boolean isFirstStep = true;

  private GridLayoutBinding binding;

  OnNextClickListener listener;

  /**
   * Stores the mode in the sheet's arguments. Use this instead of the constructor, which
   * leaves the mode unset.
   */
  public static PhotoInfoFragment newInstance(boolean isSelfie, int label) {
    PhotoInfoFragment dialog = new PhotoInfoFragment();
    Bundle args = new Bundle();
    // The key must match the one onCreate reads.
    args.putBoolean("isSelfie", isSelfie);
    dialog.setArguments(args);
    return dialog;
  }

  /**
   * Redraws for the current mode and step. It does nothing while getActivity() returns null and needs
   * binding to be set.
   */
  private void updateViews() {
    if (this.getActivity() == null) {
      // not attached yet
    } else {
      // In selfie mode both steps show cell four and hide cell five; only the title, subtitle and
      // picture change between steps.
      if (isSelfie) {
        if (isFirstStep) {
          binding.titleText.setText("Take a photo you and your ID Document");
          binding.subtitleText.setText("Make sure that both your face and your ID is clearly in the same photo.");
          ImageLoader.loadDrawableImage(binding.imageViewGrid.getContext(),this.getActivity().getResources().getDrawable(R.drawable.ic_selfie_one),binding.imageViewGrid);
        } else {
          binding.titleText.setText("Make sure your face and document");
          binding.subtitleText.setText("is clear and in focus and fits in the frame.");
          ImageLoader.loadDrawableImage(binding.imageViewGrid.getContext(),this.getActivity().getResources().getDrawable(R.drawable.ic_selfie_two),binding.imageViewGrid);
        }
        binding.gridCellFour.setVisibility(View.VISIBLE);
        binding.gridCellFive.setVisibility(View.GONE);
      } else {
        // In document mode step two changes only the cell visibility, leaving the step-one title,
        // subtitle and picture in place.
        if (isFirstStep) {
          binding.titleText.setText("Take a photo of ID Document");
          binding.subtitleText.setText("Center your ID document, Make sure your details are clear and readable.");
          ImageLoader.loadDrawableImage(binding.imageViewGrid.getContext(),this.getActivity().getResources().getDrawable(R.drawable.ic_id_doc_one),binding.imageViewGrid);
          binding.gridCellFour.setVisibility(View.VISIBLE);
          binding.gridCellFive.setVisibility(View.GONE);
        } else {
          binding.gridCellFour.setVisibility(View.GONE);
          binding.gridCellFive.setVisibility(View.VISIBLE);
        }
      }
      // Reattached on every redraw; each call replaces the previous listener.
      binding.btnGridAction.setOnClickListener(this);
      // Example: after the first Next press isFirstStep is false, so the button reads Start, cell
      // two turns grey and cell three takes the primary colour.
      binding.btnGridAction.setText(isFirstStep ? "Next" : "Start");

      binding.gridCellTwo.setBackground(isFirstStep ? this.getActivity().getResources().getDrawable(R.drawable.round_primary_color_button) :
              this.getActivity().getResources().getDrawable(R.drawable.round_grey_button));

      binding.gridCellThree.setBackground(!isFirstStep ? this.getActivity().getResources().getDrawable(R.drawable.round_primary_color_button) :
              this.getActivity().getResources().getDrawable(R.drawable.round_grey_button));
    }
  }

  private void refreshViews() {
    // Adds no check beyond the one inside updateViews.
    if (this.getActivity() == null) {
      // not attached yet
    } else {
      updateViews();
    }
  }

  /**
   * The listener is not kept in the arguments, so after the fragment is recreated it is null until
   * set again.
   */
  public void setListener(OnNextClickListener l) {
    this.listener = l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, as with the plain constructor, isSelfie stays false.
    if (getArguments() != null) {
      isSelfie = getArguments().getBoolean("isSelfie");
    }
  }
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_info, container, false);
    // Ties the binding's observation to this fragment's lifecycle.
    this.binding.setLifecycleOwner(this);
    // The fragment is attached before onCreateView, so getActivity() is set here and step one is
    // drawn before the view is returned.
    refreshViews();
    return this.binding.getRoot();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The cast relies on BottomSheetDialogFragment.onCreateDialog returning a BottomSheetDialog.
    com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // The sheet's frame is looked up only once the dialog is shown, and its behaviour is adjusted
    // in this show listener.
    dialog.setOnShowListener(dialog1 -> {
      com.google.android.material.bottomsheet.BottomSheetDialog d = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog1;
      FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
      if (bottomSheet != null) {
        // Expanded together with skipCollapsed means the sheet opens at full height, and a
        // downward drag hides it rather than stopping at the peek height; setHideable(true) allows
        // that hide.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);
      }
    });
    return dialog;
  }

  @Override
  public void onClick(View view) {
    // Clicks are ignored while getActivity() returns null.
    if (this.getActivity() == null) {
      return;
    }

    // Only btn_next is handled; clicks from any other view fall through.
    switch (view.getId()) {
      case R.id.btn_next:
        if (isFirstStep) {
          isFirstStep = false;
          updateViews();
        } else {
          dismiss();
          // The listener is optional; without one, the press still calls dismiss().
          if (listener != null) {
            listener.onNextClicked();
          }
        }
        break;
    }
  }

  /**
   * Callback for the final press; it carries no data, so the receiver has to know which mode it
   * requested.
   */
  public interface OnNextClickListener {
    void onNextClicked();
  }

}
