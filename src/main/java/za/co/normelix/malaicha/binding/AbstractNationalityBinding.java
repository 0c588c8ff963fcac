/*
 * Base binding for one nationality row that keeps the flag image, row layout and name text as
 * final public fields. It holds a NationalityListener and the Nationality to show as protected
 * state. Their setters are abstract, so a subclass decides how setting either one updates the
 * views.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.Nationality;
import za.co.normelix.malaicha.listener.NationalityListener;

public abstract class AbstractNationalityBinding extends ViewDataBinding {

    protected AbstractNationalityBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         ImageView nationalityFlag,
                                         ConstraintLayout nationalityLayout,
                                         TextView nationalityName) {
        super(bindingComponent, root, localFieldCount);
        this.flagImage = nationalityFlag;
        this.layoutRoot = nationalityLayout;
        this.nameText = nationalityName;
    }

    public final ImageView flagImage;
    public final ConstraintLayout layoutRoot;
    public final TextView nameText;
    /**
     * Null until a subclass setter assigns it; nothing in this class reads either value.
     */
    protected NationalityListener presenter;
    protected Nationality nationality;

    public abstract void setPresenter(NationalityListener presenter);
    public abstract void setNationality(Nationality nationality);
}
