/*
 * Base binding for one ID-type list row. It keeps the row layout and description text as final
 * public fields and declares setters for a listener and the IdType to show. IdTypeItemBinding
 * implements those setters and reads both values when binding text and handling clicks.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.IdType;
import za.co.normelix.malaicha.listener.IdTypeListener;

public abstract class AbstractIdTypeBinding extends ViewDataBinding {

    protected AbstractIdTypeBinding(Object bindingComponent,
                                          View root,
                                          int localFieldCount,
                                          ConstraintLayout descriptionTextItem,
                                          TextView descriptionText1) {
        super(bindingComponent, root, localFieldCount);
        this.layoutItem = descriptionTextItem;
        this.descriptionText = descriptionText1;
    }

    public final ConstraintLayout layoutItem;
    public final TextView descriptionText;
    protected IdTypeListener presenter;
    protected IdType idType;

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setPresenter(IdTypeListener presenter);
    public abstract void setIdType(IdType idType);
}
