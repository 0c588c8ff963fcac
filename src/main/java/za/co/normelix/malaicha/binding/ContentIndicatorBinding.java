/*
 * Data-binding holder for the sign-up step indicator. The constructor takes every view of the
 * layout and keeps the root, the five step layouts and the five step labels as public fields for
 * callers to style. The step reached is held in progress and set through the abstract setProgress,
 * which a concrete binding implements.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the sign-up step indicator (content_indicator): one layout and one label per step, 1 to
 * 5. The step numbers are passed in but not kept.
 */
public abstract class ContentIndicatorBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout step1Layout;
    public final ConstraintLayout step2Layout;
    public final ConstraintLayout step3Layout;
    public final ConstraintLayout step4Layout;
    public final ConstraintLayout step5Layout;
    public final TextView step1Text;
    public final TextView step2Text;
    public final TextView step3Text;
    public final TextView step4Text;
    public final TextView step5Text;

    /** The step reached, 1 to 5; set by setProgress. */
    protected Integer progress;

    /**
     * The view arguments come in a mixed order, from step3Layout first to step4Text last, not in
     * the order of the fields. A caller must pass them by position exactly as listed here.
     */
    protected ContentIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout step3Layout, ConstraintLayout step2Layout, ConstraintLayout rootLayout,
            ConstraintLayout step1Layout, ConstraintLayout step5Layout, ConstraintLayout step4Layout,
            TextView step3Text, TextView step2Text, TextView step1Text, TextView step5Text,
            TextView step5Number, TextView step4Number, TextView step1Number, TextView step3Number,
            TextView step2Number, TextView step4Text) {
        // The base binding gets the component, root view and local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.step1Layout = step1Layout;
        this.step2Layout = step2Layout;
        this.step3Layout = step3Layout;
        this.step4Layout = step4Layout;
        this.step5Layout = step5Layout;
        this.step1Text = step1Text;
        this.step2Text = step2Text;
        this.step3Text = step3Text;
        this.step4Text = step4Text;
        this.step5Text = step5Text;
    }

    public abstract void setProgress(Integer progress);
}
