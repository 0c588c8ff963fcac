/*
 * Binding for a photo review layout that has no bound values. It locates the image, title,
 * description and the WhatsApp and continue buttons by id and passes them to
 * AbstractPhotoReviewBinding, which exposes the buttons and texts. Its rebind cycle only sets and
 * clears one dirty bit.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class PhotoReviewBinding extends AbstractPhotoReviewBinding {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each child sits in the slot given here and the root ConstraintLayout takes slot 0, so
     * mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView6, 1);
        viewsWithIds.put(R.id.textViewTitle, 2);
        viewsWithIds.put(R.id.textViewDescription, 3);
        viewsWithIds.put(R.id.dialog_photo_review_bt_whatsapp, 4);
        viewsWithIds.put(R.id.dialog_photo_review_bt_continue, 5);
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    /**
     * The root view from slot 0; a root that is not a ConstraintLayout fails the cast in the
     * constructor.
     */
    private final ConstraintLayout rootLayout;

    public PhotoReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    // endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit in use; the following requestRebind schedules a pass that just
            // clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private PhotoReviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in the base constructor's order: continue (5), WhatsApp (4), image (1),
        // description (3), title (2).
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root had a binding tag, since all the children were found by id.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
