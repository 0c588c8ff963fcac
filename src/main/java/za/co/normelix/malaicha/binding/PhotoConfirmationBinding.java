/*
 * Exposes a photo confirmation screen's views as public fields. These are the retake and continue
 * buttons, a close layout, the photo, a check-photo area, four indicator images, an arrow and a
 * photo list container. The implementing subclass passes every view to the constructor, which
 * stores several of them under names that differ from their parameters.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PhotoConfirmationBinding extends ViewDataBinding {
  public final MaterialButton btnContinue;

  public final MaterialButton btnRetake;

  public final RelativeLayout closeLayout;

  public final ImageView imageViewPhoto;

  public final ConstraintLayout layoutBtnBottom;

  public final RelativeLayout layoutCheckPhoto;

  public final ImageView ivFour;

  public final ImageView ivOne;

  public final ImageView ivThree;

  public final ImageView ivTwo;

  public final ImageView photoConfArrow;

  public final LinearLayout photoListContainer;

  protected PhotoConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialButton btnRetake, RelativeLayout closeLayout,
      ImageView imageViewPhoto, ConstraintLayout checkPhotoBox, ConstraintLayout layoutBtnBottom,
      RelativeLayout layoutCheckPhoto, ImageView phoneConfFourIcon, ImageView passportCount,
      ImageView phoneConfThree, ImageView phoneConfImg, ImageView photoConfArrow,
      LinearLayout photoListContainer, TextView textViewCheckPhoto,
      TextView textViewCheckPhotoSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnRetake = btnRetake;
    this.closeLayout = closeLayout;
    this.imageViewPhoto = imageViewPhoto;
    this.layoutBtnBottom = layoutBtnBottom;
    this.layoutCheckPhoto = layoutCheckPhoto;
    // The four iv fields take parameters with other names. In the implementing class, ivOne is
    // assigned from passportCount and is the view with id phot_confirmation_fragment_iv_one; ivTwo
    // through ivFour follow the same pattern.
    this.ivFour = phoneConfFourIcon;
    this.ivOne = passportCount;
    this.ivThree = phoneConfThree;
    this.ivTwo = phoneConfImg;
    this.photoConfArrow = photoConfArrow;
    this.photoListContainer = photoListContainer;
  }
}
