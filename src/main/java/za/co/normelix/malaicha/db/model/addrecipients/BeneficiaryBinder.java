/*
 * Shows beneficiary items from an mva2 multi-type list as rows inflated from recipient_view_list.
 * createViewHolder builds a holder that wires the click handlers, and bindViewHolder fills in the
 * initials, full name and msisdn for each item. A tap on the row goes to the item-click listener
 * along with the holder's current item. The delete icon is shown, and its taps go to the delete
 * listener, only in checkout mode. Taps are dropped when no listener is set or the holder has no
 * adapter position.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mva2.adapter.ItemBinder;
import mva2.adapter.ItemViewHolder;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.utilities.NameUtils;

/**
 * The listeners and checkout flag are copied into each holder only when createViewHolder creates
 * it. Set them before rows are created, because later changes never reach existing holders.
 */
public class BeneficiaryBinder extends ItemBinder<HelloPaisaBeneficary, BeneficiaryBinder.BeneficiaryViewHolder> {

    private OnItemClickListener listener;
    private OnDeleteClickListener deleteClickListener;
    private boolean isCheckoutProcess;

    @Override
    public BeneficiaryBinder.BeneficiaryViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list attaches the row to the parent itself. The
        // binder's current listeners and checkout flag are handed to the new holder here.
        return new BeneficiaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recipient_view_list, parent, false), listener, deleteClickListener, isCheckoutProcess);
    }

    @Override
    public boolean canBindData(Object item) {
        // Only HelloPaisaBeneficary items are routed to this binder, so other item types in the
        // same adapter are bound elsewhere.
        return item instanceof HelloPaisaBeneficary;
    }

    @Override
    public void bindViewHolder(BeneficiaryViewHolder holder, HelloPaisaBeneficary item) {

        //Set beneficiary initials
        // A null first or last name counts as empty, so it is left out of the initials and the
        // displayed name.
        String name = item.getFirstName() != null ? item.getFirstName() : "";

        String surname = item.getLastName() != null ? item.getLastName() : "";

        // The initials are built by NameUtils from the two null-safe strings, so neither argument
        // is ever null.
        String initials = NameUtils.buildInitials(name, surname);
        // trim drops the separator when one part is empty. For example, first name Ann with a null
        // last name gives "Ann " and then "Ann". If both names are null, the result is an empty
        // string.
        String fullName = (name + " " + surname).trim();

        holder.textViewInitials.setText(initials);
        holder.textViewName.setText(fullName);
        // The msisdn is shown exactly as stored, with no null fallback like the one used for the
        // names.
        holder.textViewMsisdn.setText(item.getMsisdn());
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setCheckoutProcess(boolean isCheckoutProcess) {
        this.isCheckoutProcess = isCheckoutProcess;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HelloPaisaBeneficary beneficary);
    }

    public interface OnDeleteClickListener {
        void onDelete(View view, HelloPaisaBeneficary beneficary);
    }

    /**
     * The holder keeps its own references to the listeners, taken once in the constructor, so
     * later setter calls on the binder do not reach it.
     */
    static class BeneficiaryViewHolder extends ItemViewHolder<HelloPaisaBeneficary> {

        TextView textViewName;
        TextView textViewMsisdn;
        TextView textViewInitials;
        ImageView ivDelete;

        private OnItemClickListener listener;
        private OnDeleteClickListener deleteClickListener;

        public BeneficiaryViewHolder(View itemView, OnItemClickListener listener, OnDeleteClickListener deleteClickListener, boolean isCheckoutProcess) {
            super(itemView);

            textViewName = itemView.findViewById(R.id.recipient_name);
            textViewMsisdn = itemView.findViewById(R.id.recipient_msisdn);
            textViewInitials = itemView.findViewById(R.id.recipient_initials);
            ivDelete = itemView.findViewById(R.id.ivDeleteRecipient);

            this.listener = listener;

            // With the flag off, the delete listener is never stored and the icon is GONE, so it
            // takes no space in the row and cannot be tapped.
            if (isCheckoutProcess) {
                ivDelete.setVisibility(View.VISIBLE);

                this.deleteClickListener = deleteClickListener;
                ivDelete.setOnClickListener(v -> {
                    if (BeneficiaryBinder.BeneficiaryViewHolder.this.deleteClickListener != null) {
                        // -1: the holder is no longer bound to an adapter position
                        if (getAdapterPosition() != -1) {
                            // getItem returns the item last bound to this holder, so the delete is
                            // reported for the row that was tapped, even after scrolling has
                            // recycled holders.
                            BeneficiaryBinder.BeneficiaryViewHolder.this.deleteClickListener.onDelete(v, getItem());
                        }
                    }
                });
            } else {
                ivDelete.setVisibility(View.GONE);
            }

            // The whole row is clickable in both modes. It passes itemView, which is the view the
            // click arrived on.
            itemView.setOnClickListener(v -> {
                if (BeneficiaryBinder.BeneficiaryViewHolder.this.listener != null) {
                    if (getAdapterPosition() != -1) {
                        BeneficiaryBinder.BeneficiaryViewHolder.this.listener.onItemClick(itemView, getItem());
                    }
                }
            });
        }
    }
}
