/*
 * Data-binding class for one nationality row: it holds a NationalityListener and a Nationality,
 * shows the nationality's description text and reports a tap on the row to the listener. Each
 * setter sets its own bit in mDirtyFlags (0x1 for the presenter, 0x2 for the nationality) and
 * requests a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under the
 * lock, attaches the click callback only on a full rebind, and refreshes the text when the
 * nationality bit or the full bit is set. Taps go from the layout root through mCallback into
 * onItemClick.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.click.PositionClickListener;
import za.co.normelix.malaicha.db.model.Nationality;
import za.co.normelix.malaicha.listener.NationalityListener;

public class NationalityItemBinding extends AbstractNationalityBinding implements PositionClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with this object as its handler, and attached to layoutRoot
     * during a full rebind.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        NationalityItemBinding.sViewsWithIds.put(R.id.image_view_nationality, 2);
    }

    public NationalityItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, NationalityItemBinding.sIncludes, NationalityItemBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 1 maps to the presenter and id 3 to the nationality; other ids return false.
        if (1 == variableId) {
            this.setPresenter((NationalityListener) variable);
        } else if (3 == variableId) {
            this.setNationality((Nationality) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable final NationalityListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings never tests this bit alone, because a new presenter takes effect
            // only when onItemClick reads the field.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setNationality(@Nullable final Nationality nationality) {
        this.nationality = nationality;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Position and view are ignored. Both fields are read when the tap happens, so the latest
     * presenter and nationality are used; with no presenter the tap does nothing, and a null
     * nationality is still passed on.
     */
    @Override
    public final void onItemClick(final int position, @NonNull final View view) {
        final NationalityListener presenter = this.presenter;
        final Nationality nationality = this.nationality;
        if (presenter != null) {
            presenter.onNationalitySelected(nationality);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Nationality nationality = this.nationality;
        String nationalityGetNationalityDescr = null;
        // 0x2: nationality changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0x0L && nationality != null) {
            nationalityGetNationalityDescr = nationality.nationalityDescr;
        }
        // Only the full-rebind bit attaches the listener. mCallback never changes, so later
        // presenter or nationality updates do not need to attach it again.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.layoutRoot.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nationalityGetNationalityDescr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private NationalityItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.layoutRoot.setTag((Object) null);
        this.nameText.setTag((Object) null);
        setRootTag(view);
        // Assigned before invalidateAll, so the callback exists before any rebind reads it.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
