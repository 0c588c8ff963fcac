/*
 * Base binding for a last-order row: subclasses receive the row's views from the mapper and fill
 * them from a TransactionDatum passed to setTransaction. The static inflate methods create the row
 * from R.layout.row_last_order_malaicha, using either the process-wide default binding component
 * or one given by the caller. The constructor keeps only the three buttons, the reorder list and
 * three text views for callers to use.
 */
package za.co.normelix.malaicha.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.history.TransactionDatum;

public abstract class AbstractLastOrderBinding extends ViewDataBinding {

    /**
     * Holds the value last given to setTransaction; subclasses read it when they bind.
     */
    protected TransactionDatum transactionDatum;
    public final MaterialButton reorderButton;
    public final MaterialButton viewItemsButton;
    public final MaterialButton viewOrderButton;
    public final RecyclerView reorderItemsList;
    public final TextView pickUpLocationText;
    public final TextView detailsText;
    public final TextView amountText;


    /**
     * detailsText comes from the rowLastOrderTv10 argument and amountText from rowLastOrderTv3, so
     * a subclass must pass its views in exactly this parameter order.
     */
    protected AbstractLastOrderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout actionOrderLayout, MaterialButton reorderButton, MaterialButton viewItemsButton, MaterialButton viewOrderButton, CardView lastOrderLayout, ConstraintLayout layoutLastOrder, RecyclerView reorderItemsList, TextView pickUpLocationText, TextView rowLastOrderTv10, TextView txtLastOrder, TextView txtSeprator, TextView rowLastOrderTv3) {
        super(bindingComponent, root, localFieldCount);
        this.reorderButton = reorderButton;
        this.viewItemsButton = viewItemsButton;
        this.viewOrderButton = viewOrderButton;
        this.reorderItemsList = reorderItemsList;
        this.pickUpLocationText = pickUpLocationText;
        this.detailsText = rowLastOrderTv10;
        this.amountText = rowLastOrderTv3;
    }

    public static AbstractLastOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractLastOrderBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if inflating this layout yields an AbstractLastOrderBinding
        // subclass; any other binding type throws ClassCastException here.
        return (AbstractLastOrderBinding) inflateInternal(inflater, R.layout.row_last_order_malaicha, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the transaction and schedule a rebind of the views that show it.
     */
    public abstract void setTransaction(TransactionDatum transactionDatum);


}
