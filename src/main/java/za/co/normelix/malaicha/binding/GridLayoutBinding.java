/*
 * Exposes a grid screen's views as public fields: the action button, the grid image, five grid
 * cells, and the title and subtitle texts. The implementing subclass passes every view of the
 * layout into the constructor, including the grid rows, label and icon, and the constructor keeps
 * only these nine. The cells mix RelativeLayout and ConstraintLayout, so code that changes their
 * layout parameters must use the type each field declares.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GridLayoutBinding extends ViewDataBinding {
  public final MaterialButton btnGridAction;

  public final ImageView imageViewGrid;

  public final RelativeLayout gridCellOne;

  public final RelativeLayout gridCellTwo;

  public final RelativeLayout gridCellThree;

  public final ConstraintLayout gridCellFour;

  public final ConstraintLayout gridCellFive;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText is the last argument and subtitleText the one before it, which reverses the field
   * order above, so callers must keep this argument order.
   */
  protected GridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGridAction, ImageView imageViewGrid, ImageView imageViewIcon,
      RelativeLayout gridRowOne, RelativeLayout gridCellOne, RelativeLayout gridRowTwo,
      RelativeLayout gridCellTwo, ConstraintLayout gridRowThree, RelativeLayout gridRowFour,
      ConstraintLayout gridRowFive, RelativeLayout gridRowSix, ConstraintLayout gridRowSeven,
      RelativeLayout gridCellThree, ConstraintLayout gridRowEight, RelativeLayout gridRowNine,
      ConstraintLayout gridCellFour, ConstraintLayout gridCellFive, ConstraintLayout gridRowTen,
      RelativeLayout gridRowEleven, TextView labelText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGridAction = btnGridAction;
    this.imageViewGrid = imageViewGrid;
    this.gridCellOne = gridCellOne;
    this.gridCellTwo = gridCellTwo;
    this.gridCellThree = gridCellThree;
    this.gridCellFour = gridCellFour;
    this.gridCellFive = gridCellFive;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
