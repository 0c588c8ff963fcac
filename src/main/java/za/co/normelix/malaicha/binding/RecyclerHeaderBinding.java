/*
 * Base binding for a header layout. The constructor takes a header ConstraintLayout, a
 * RecyclerView and a title TextView but stores none of them, leaving only the root available
 * through the base class.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  protected RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, RecyclerView stickyRecyclerView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
