/*
 * Abstract data-binding holder for a row that shows a label inside a container. It exposes both
 * views as public fields and keeps a Province and a ProvinceListener in protected fields, which
 * subclasses supply through setProvince and setViewModel.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.Province;
import za.co.normelix.malaicha.listener.ProvinceListener;

public abstract class ProvinceBinding extends ViewDataBinding {
  public abstract void setViewModel(ProvinceListener item);
  public abstract void setProvince(Province item);

  public final ConstraintLayout container;

  public final TextView label;

  /**
   * Null until a subclass assigns it; the constructor leaves it unset.
   */
  protected Province province;

  protected ProvinceListener viewModel;

  protected ProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout container, TextView label
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
