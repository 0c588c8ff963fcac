/*
 * Shows one product's details and adds it to the cart. The detail view model loads the product and
 * its stock for product_id in the store's warehouse. Each successful load fills the binding and
 * the price, stock and description texts, and delivery times and the collection point fill two
 * more labels. A cart view model scoped to this fragment takes add-to-cart requests, and its
 * ITEM_ADDED status shows a notice.
 */
package za.co.normelix.malaicha.categoryproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.ProductDetailBinding
import za.co.normelix.malaicha.cart.viewmodel.ProductViewModelFactory
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.network.Product
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * A product's details (mobile_navigation's productBrowsingFragment, opened from a category's
 * products or the search with isScan, title and product_id): its price and prime price, stock in
 * the chosen store's warehouse, the store and its delivery time, and adding a quantity to the cart.
 */
class ProductBrowsingFragment : Fragment() {

    private lateinit var binding: ProductDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_browsing, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        (activity as AppCompatActivity).supportActionBar?.title = args.getString("title")
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLoading(args.getBoolean("isScan"))
        val prefs = MalaichaPreferences(requireContext())
        // The factory gets an empty Product. The shown product comes only from the load that
        // updateStock starts below.
        val viewModel = ViewModelProvider(this, ProductDetailViewModelFactory(requireActivity().application, Product()))
            .get(ProductDetailViewModel::class.java)
        // Scoped to this fragment, so it is a separate instance from any cart view model owned
        // elsewhere.
        val cart = ViewModelProvider(this, ProductViewModelFactory()).get(ShoppingCartViewModel::class.java)
        // The product from the last successful load. Add to cart does nothing until it is set.
        var product: Product? = null

        viewModel.product.observe(viewLifecycleOwner) { state ->
            val busy = if (state is ResourceState.Loading) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.shadow).visibility = busy
            view.findViewById<View>(R.id.mainProgressBar).visibility = busy
            val shown = (state as? ResourceState.Success<*>)?.data as? Product ?: return@observe
            product = shown
            binding.setProduct(shown)
            binding.setSelected(shown.isAvailable)
            // Missing prices show as 0.00. A non-prime price of 12.5 and a prime price of 10 read
            // "R 12.50" and " | R10.00 Prime".
            text(R.id.text_view_price, "R " + AppUtils.formatAmount(shown.nonPrimeDetails?.price ?: 0f))
            text(R.id.textViewGreyedPrice, String.format(" | R%s Prime", AppUtils.formatAmount(shown.primeDetails?.price ?: 0f)))
            text(R.id.text_view_stock, viewModel.buildStockText(shown, activity))
            text(R.id.text_view_description, HtmlCompat.fromHtml(shown.description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).trim())
        }
        viewModel.deliveryTimes.observe(viewLifecycleOwner) { text(R.id.textViewQtyPerCustomer, it.body()?.status?.message) }
        viewModel.getCollectionPoint(prefs.collectionPointId).observe(viewLifecycleOwner) {
            text(R.id.textViewQtyPerCustomerGrey, it?.collectionCenterName)
        }
        cart.cartStatus.observe(viewLifecycleOwner) {
            if (it != StatusMessage.ITEM_ADDED) return@observe
            text(R.id.text_view_message, getString(R.string.added_to_cart))
            view.findViewById<View>(R.id.layout_add_to_cart_notification).visibility = View.VISIBLE
        }

        val amount = binding.quantitySelector.amountEdit
        // The quantity starts at 1. Decrement stops at 1, so 1 stays 1, while increment has no
        // upper limit.
        amount.setText("1")
        binding.quantitySelector.incrementButton.setOnClickListener { amount.setText("${quantity() + 1}") }
        binding.quantitySelector.decrementButton.setOnClickListener { amount.setText("${maxOf(1, quantity() - 1)}") }
        binding.addToCartButton.setOnClickListener {
            // The product goes to the cart with the typed quantity and the store's warehouse.
            product?.let { cart.findAndUpdateCartItem(it, quantity(), prefs.extraWarehouseId) }
        }
        binding.btnSaveCart.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.layout_image_view_close).setOnClickListener {
            view.findViewById<View>(R.id.layout_add_to_cart_notification).visibility = View.GONE
        }

        // A missing product_id argument reads as 0. The product load, the cart quantity update and
        // the cart fetch start only after every observer above is attached.
        viewModel.updateStock(args.getInt("product_id"), prefs.extraWarehouseId)
        viewModel.updateCartQuantity(prefs.collectionPointId)
        cart.retrieveOrCreateCart(prefs.hpId, prefs.customerId)
    }

    /**
     * Empty or non-numeric text counts as 1, so "" or "abc" adds one unit.
     */
    private fun quantity(): Int = binding.quantitySelector.amountEdit.text.toString().toIntOrNull() ?: 1

    private fun text(id: Int, text: CharSequence?) {
        view?.findViewById<TextView>(id)?.text = text
    }
}
