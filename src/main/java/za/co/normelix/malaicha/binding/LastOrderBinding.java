/*
 * Binds a TransactionDatum into the last-order row: the amount appears with an "R " prefix, and a
 * details line joins the description and quantity with a space. setTransaction stores the
 * transaction, sets dirty bit 1 and schedules a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags, builds both strings when either bit is set, then
 * writes them to amountText and detailsText. The buttons, reorder list and pick-up text are mapped
 * and exposed but not bound here.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.history.TransactionDatum;

public class LastOrderBinding extends AbstractLastOrderBinding {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 12 are found by id; slots 0–2, which are the root and the two bound text views,
     * come from their binding tags, giving 13 slots in all.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutLastOrder, 3);
        viewsWithIds.put(R.id.txtLastOrder, 4);
        viewsWithIds.put(R.id.lastOrderLayout, 5);
        viewsWithIds.put(R.id.txtSeprator, 6);
        viewsWithIds.put(R.id.pick_up_location, 7);
        viewsWithIds.put(R.id.actionOrderLayout, 8);
        viewsWithIds.put(R.id.btnViewOrder, 9);
        viewsWithIds.put(R.id.btnReorder, 10);
        viewsWithIds.put(R.id.listReorderItems, 11);
        viewsWithIds.put(R.id.btnViewItems, 12);
    }

    /**
     * Bit 1 means the transaction changed and bit 2 means a full rebind; -1 makes the binding
     * pending from the start.
     */
    private long dirtyFlags = -1L;
    /**
     * The mapped root view from slot 0, kept so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    public LastOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only this id carries a transaction; any other id returns false without storing the
        // value.
        if (11 == variableId) {
            this.setTransaction((TransactionDatum) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setTransaction(TransactionDatum transactionDatum) {
        this.transactionDatum = transactionDatum;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        // Scheduled rather than immediate, so repeated calls before the next frame bind only the
        // latest transaction, and only once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionDatum transaction = this.transactionDatum;
        // Mask 3 picks up either a new transaction (bit 1) or invalidateAll (bit 2).
        long transactionChanged = flags & 3L;
        String amount = null;
        String amountLabel;
        String details = null;
        if (transactionChanged != 0L) {
            Double quantity;
            String description;
            if (transaction != null) {
                amount = transaction.getAmount();
                quantity = transaction.getQuantity();
                description = transaction.getDescription();
            } else {
                description = null;
                quantity = null;
            }

            // For example, amount "150.00" gives "R 150.00"; description "Maize meal" with
            // quantity 2.0 gives "Maize meal 2.0", since a Double is concatenated in its toString
            // form.
            amountLabel = "R " + amount;
            String descriptionPrefix = description + " ";
            details = descriptionPrefix + quantity;
        } else {
            // With neither bit set, both labels stay null and the guard below skips the views.
            amountLabel = null;
        }
        if (transactionChanged != 0L) {
            TextViewBindingAdapter.setText(this.detailsText, details);
            TextViewBindingAdapter.setText(this.amountText, amountLabel);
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
            // Overwrites the flags with 2; mask 3 still includes it, so the next pass rebuilds
            // both strings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private LastOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order matters: slot 2 reaches the base as rowLastOrderTv10 (detailsText) and
        // slot 1 as rowLastOrderTv3 (amountText).
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[8],
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[9],
                (CardView) bindings[5],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[1]);
        // The root must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsText.setTag(null);
        // Only the root and the two bound text views carried binding tags, so only these tags are
        // cleared.
        this.amountText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
