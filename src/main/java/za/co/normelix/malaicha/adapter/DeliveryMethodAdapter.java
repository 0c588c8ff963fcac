/*
 * Shows a list of delivery methods in a RecyclerView. onCreateViewHolder inflates one row layout
 * per holder, the holder caches that row's five views, and onBindViewHolder fills them from the
 * DeliveryMethod at the given index. The list passed to the constructor is stored by reference,
 * not copied, so getItemCount and binding read its current contents. A single listener set through
 * setOnItemClickListener receives row taps; it may be set before or after rows exist, because each
 * tap reads the field when it happens.
 */
package za.co.normelix.malaicha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import timber.log.Timber;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.deliverymethod.DeliveryMethod;
import za.co.normelix.malaicha.core.AppUtils;
import za.co.normelix.malaicha.core.ImageLoader;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;
import za.co.normelix.malaicha.utilities.UrlHelper;

public class DeliveryMethodAdapter extends RecyclerView.Adapter<DeliveryMethodAdapter.DeliveryMethodViewHolder> {
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnItemClickListener mListener;
    private List<DeliveryMethod> mDeliveryMethods;

    public DeliveryMethodAdapter(List<DeliveryMethod> deliveryMethods) {
        mDeliveryMethods = deliveryMethods;
    }

    public class DeliveryMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameView, descriptionView, infoView, shippingChargeView;
        private ImageView imageView;

        private DeliveryMethodViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.textViewDeliveryMethodName);
            descriptionView = itemView.findViewById(R.id.textViewDeliveryMethodDescription);
            imageView = itemView.findViewById(R.id.imageDeliveryMethod);
            infoView = itemView.findViewById(R.id.textViewDeliveryInfo);
            shippingChargeView = itemView.findViewById(R.id.textViewShippingCharge);

            // Reads the adapter position at tap time rather than the position at bind time, so the
            // index stays correct after items move; NO_POSITION, such as during a pending removal,
            // is skipped.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(itemView, position);
                    }
                }
            });

        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryMethodViewHolder holder, int position) {
        DeliveryMethod method = mDeliveryMethods.get(position);

        // A null entry leaves the recycled row showing whatever it last displayed.
        if (method != null) {

            holder.nameView.setText(method.getName());

            String description = method.getDescription();

            // Preferences are read on every bind, so a country change shows up on the next bind.
            String country = new MalaichaPreferences(holder.itemView.getContext()).getCountryCode();


            // For the code MWI, in any case, each occurrence of Zimbabwe in the description is
            // replaced with Malawi.
            if (country.equalsIgnoreCase("MWI")) {
                description = description.replace("Zimbabwe", "Malawi");
            }

            holder.descriptionView.setText(description);

            holder.infoView.setText(method.getDeliveryInfo());

            String imageUrl = UrlHelper.useCorrectImageHost(method.getImageUrl());

            // A null or zero charge hides the view with GONE so the row collapses. The else branch
            // is needed because a recycled holder may still be VISIBLE from an earlier positive
            // charge.
            if (method.getShippingCharge() != null && method.getShippingCharge() > 0.0f) {

                holder.shippingChargeView.setVisibility(View.VISIBLE);
                String deliveryCharge = "R " + AppUtils.formatAmount(method.getShippingCharge());

                // A name containing collect, in any case, is labelled as a collection cost; for
                // example, a positive charge on a Click and Collect method reads R plus the
                // formatted amount, then (incl VAT) collection cost. All other names say delivery
                // cost.
                holder.shippingChargeView.setText((method.getName() != null && method.getName().toLowerCase().contains("collect")) ? deliveryCharge + " (incl VAT) collection cost" : deliveryCharge + " (incl VAT) delivery cost");

            } else {
                holder.shippingChargeView.setVisibility(View.GONE);
            }

            Timber.i("url %s ", imageUrl);

            ImageLoader.loadUrlImageWithOptions(holder.imageView.getContext(), imageUrl, holder.imageView);

        }
    }

    @Override
    public int getItemCount() {
        return mDeliveryMethods.size();
    }

    @NonNull
    @Override
    public DeliveryMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.delivery_methods_view_list, parent, false);

        return new DeliveryMethodViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

}
