/*
 * Holds a product row's binding plus a public product field, which the constructor leaves null
 * until it is assigned from outside.
 */
package za.co.normelix.malaicha.holder;

import androidx.recyclerview.widget.RecyclerView;

import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.binding.ProductItemBaseBinding;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    public ProductItemBaseBinding binding;
    public Product product;

    public ProductViewHolder(ProductItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
