/*
 * Binds one recipient row to a beneficiary and a selection listener. Setters store the value, set
 * a dirty bit and request a rebind. executeBindings fills the name, full name, initials and
 * favourite avatar, and attaches the click callback. A click on selectLayout reaches onItemClick
 * through PositionClickListener, which reads the current listener and beneficiary at click time.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import za.co.normelix.malaicha.click.PositionClickListener;
import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary;
import za.co.normelix.malaicha.newhome.ui.recipients.CPRecipientSelectionListener;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class RecipientItemBinding2 extends RecipientItemBinding implements PositionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id: all six slots come from tagged views, which is why mapBindings
     * gets a size of 6 with a null table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 for listener, 0x2 for beneficiary and 0x4 for full invalidation; -1 keeps the
     * row pending until it is first bound.
     */
    private long dirtyFlags = -1L;

    public RecipientItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
          mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    private RecipientItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
          (ConstraintLayout) bindings[1],
          (ConstraintLayout) bindings[0],
          (ImageView) bindings[5],
          (TextView) bindings[2],
          (TextView) bindings[4],
          (TextView) bindings[3]);
        // Clears the tags on the six views bound here before setRootTag ties the root to this
        // binding.
        this.selectLayout.setTag(null);
        this.rowLayout.setTag(null);
        this.imageViewAvatar.setTag(null);
        this.textViewInitials.setTag(null);
        this.textViewName.setTag(null);
        this.textViewAccount.setTag(null);
        // A PositionClickListener with source id 1 is created before invalidateAll schedules the
        // first bind, so the callback exists when executeBindings attaches it.
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the listener and 3 is the beneficiary, the ids each setter passes to
        // notifyPropertyChanged. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setListener((CPRecipientSelectionListener) variable);
        } else if (3 == variableId) {
            setBeneficiary((HelloPaisaBeneficary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(CPRecipientSelectionListener Listener) {
        // Setting the listener only marks bit 0x1, which neither mask in executeBindings tests, so
        // no view is rebound. The new listener is still used, because onItemClick reads the field
        // when clicked.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBeneficiary(HelloPaisaBeneficary Beneficiary) {
        this.beneficiary = Beneficiary;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        CPRecipientSelectionListener listener = this.listener;
        HelloPaisaBeneficary beneficiary = this.beneficiary;
        if (listener != null) {
            listener.onRecipientSelected(beneficiary);
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so setters called during this pass schedule
        // another.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean favourite = false;
        HelloPaisaBeneficary beneficiary = this.beneficiary;
        java.lang.String name = null;
        java.lang.String fullName = null;
        // 0x6 means a new beneficiary or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String firstName = null;
            java.lang.String lastName = null;
            if (beneficiary != null) {
                lastName = beneficiary.getLastName();
                name = beneficiary.getName();
                favourite = beneficiary.isFavourite();
                firstName = beneficiary.getFirstName();
            }
            // Joins first and last name with a space. String concatenation turns a null part into
            // the text null: a first name Ann with no last name gives "Ann null", and a null
            // beneficiary gives "null null".
            java.lang.String firstNameWithSpace = firstName + " ";
            fullName = firstNameWithSpace + lastName;
        }
        // The click listener is attached only on full invalidation, which the constructor
        // triggers, so it stays in place across later beneficiary changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.selectLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes favourite and the beneficiary to ViewExtensionsKt helpers; name goes to
            // textViewName and the joined full name to textViewAccount.
            ViewExtensionsKt.setVisible(this.imageViewAvatar, favourite);
            ViewExtensionsKt.setBeneficiaryName(this.textViewInitials, beneficiary);
            TextViewBindingAdapter.setText(this.textViewName, name);
            TextViewBindingAdapter.setText(this.textViewAccount, fullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4, which falls inside both masks, so the next pass rebinds
            // the text and reattaches the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
