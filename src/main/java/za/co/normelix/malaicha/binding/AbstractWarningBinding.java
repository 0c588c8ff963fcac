/*
 * Base binding for the warning dialog layout. Its constructor receives eleven views from the
 * subclass but keeps only layoutWarning as a public field; the other ten are not stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWarningBinding extends ViewDataBinding {

    protected AbstractWarningBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount,
                                           Button btnPleaseCallMe,
                                           ImageView imageViewClose,
                                           ImageView imageViewWarning,
                                           ConstraintLayout layoutBtnOkay,
                                           ConstraintLayout layoutWarning,
                                           ConstraintLayout layoutImageViewClose,
                                           ConstraintLayout layoutWarningContent,
                                           TextView oderMessage,
                                           Button shop,
                                           TextView textViewNote,
                                           ConstraintLayout warningLayout) {
        super(bindingComponent, root, localFieldCount);
        // WarningBinding passes its bindings[0] entry in this position, so layoutWarning refers to
        // that slot's view.
        this.layoutWarning = layoutWarning;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout layoutWarning;
}
