/*
 * Shows the customer's cart and drives checkout from it. When the view is created, the view model
 * clears the cart and then fetches or creates it. Each SUCCESS or CART_CLEARED status rereads the
 * cart JSON from GeneralDataStoreRepository, rebuilds the line models with a stock status and
 * recomputes the shown amounts. A voucher picked in the picker is kept, stored and sent to the
 * cart service, and that service's total then replaces the shown one. The checkout button sends a
 * limit check, and a 200 reply switches the bottom navigation to recipients.
 */
package za.co.normelix.malaicha.cart.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.cart.adapter.ShoppingCartAdapter
import za.co.normelix.malaicha.cart.pricing.CartPriceCalculator
import za.co.normelix.malaicha.cart.viewmodel.ProductViewModelFactory
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.ShoppingCartModel
import za.co.normelix.malaicha.db.model.cart.Voucher
import za.co.normelix.malaicha.db.model.cart.VoucherDataStoreModel
import za.co.normelix.malaicha.db.model.request.CheckLimitRequest
import za.co.normelix.malaicha.newhome.ui.picker.VoucherPickerActivity
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * The cart tab: the customer's cart (created or fetched), its lines through ShoppingCartAdapter,
 * the items, shipping (with VAT) and total as CartPriceCalculator computes them, the active
 * vouchers with the one chosen in VoucherPickerActivity applied (the total is then the cart
 * service's), and the limit check before checkout, which leads on to the recipients tab.
 */
class ShoppingCartFragment : Fragment() {

    private lateinit var viewModel: ShoppingCartViewModel
    private lateinit var preferences: MalaichaPreferences
    /**
     * The cart last read from the store. Its id goes with an applied voucher, and 0 is sent when
     * no cart has been read.
     */
    private var cart: CartResponse? = null
    /**
     * Line models rebuilt on every read of the stored cart. The adapter, the price calculator, the
     * voucher picker and the limit check all read this list.
     */
    private var lines: List<ShoppingCartModel> = emptyList()
    private var vouchers: List<Voucher> = emptyList()
    /**
     * The voucher picked last. Its amount is taken off the computed total, and with no voucher the
     * discount is 0.
     */
    private var voucher: Voucher? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shopping_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preferences = MalaichaPreferences(requireContext())
        viewModel = ViewModelProvider(this, ProductViewModelFactory()).get(ShoppingCartViewModel::class.java)
        view.findViewById<RecyclerView>(R.id.layout_cart_content).layoutManager = LinearLayoutManager(requireContext())

        viewModel.cartState.observe(viewLifecycleOwner) { status ->
            when (status) {
                // A cleared cart is handled like a fetched one: both reread the stored cart, and
                // that cart drives every shown value.
                StatusMessage.SUCCESS, StatusMessage.CART_CLEARED -> showStoredCart()
                StatusMessage.FAILURE -> text(R.id.txtCartProgress, status.message)
            }
        }
        viewModel.vouchers.observe(viewLifecycleOwner) { vouchers = it }
        // The cart service's total overwrites the computed one, but only when it names a cart.
        viewModel.cartTotal.observe(viewLifecycleOwner) { total ->
            if (total.cartId != null) text(R.id.textViewTotalAmount, AppUtils.formatAmount(total.cartTotal))
        }
        viewModel.apiError.observe(viewLifecycleOwner) { error ->
            if (error != null) text(R.id.txtCartProgress, error.errorMessage)
            // Within the limit (the check's success comes here too) checkout goes on with the recipient.
            if (error?.errorCode == 200) {
                requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_recipients
            }
        }
        view.findViewById<View>(R.id.layoutVouchers).setOnClickListener { pickVoucher() }
        view.findViewById<View>(R.id.btn_checkout).setOnClickListener { checkLimit() }

        viewModel.clearCart()
        viewModel.retrieveOrCreateCart(preferences.hpId, preferences.customerId)
    }

    /** Shows the cart as the repository stored it. */
    private fun showStoredCart() {
        // Runs on the application's main scope, not the fragment's, so the read can finish after
        // the view is gone, and the check below then drops the result. Nothing runs when the
        // application instance or its scope is null.
        MainApplication.instance?.mainScope?.launch {
            val json = GeneralDataStoreRepository.getInstance().getShoppingCartData().first()
            // An empty JSON string means no stored cart. That gives no lines and shows the
            // empty-cart layout.
            val stored = if (json.isEmpty()) null else Gson().fromJson(json, CartResponse::class.java)
            val view = view ?: return@launch
            cart = stored
            val isPrime = preferences.isPrimeGroup() == true
            lines = stored?.products.orEmpty().map { product ->
                val allocation = (if (isPrime) product.primeDetails else product.nonPrimeDetails)?.quantityPerCustomer
                // Line status is 2 when stock is missing or at most 0, and 3 when the quantity is
                // above the per-customer allocation. The allocation comes from the prime or
                // non-prime details, as the customer's group decides. Otherwise the status is 1.
                // Stock is tested first: stock 5, allocation 2 and quantity 3 give 3, while stock
                // 0 with the same quantities gives 2.
                val status = when {
                    (product.stock ?: 0) <= 0 -> 2
                    allocation != null && product.quantity > allocation -> 3
                    else -> 1
                }
                ShoppingCartModel(product.id, product, product.quantity, status)
            }
            view.findViewById<RecyclerView>(R.id.layout_cart_content).adapter =
                ShoppingCartAdapter(lines, viewModel, requireActivity())
            view.findViewById<View>(R.id.noCartItemFoundLayout).visibility =
                if (lines.isEmpty()) View.VISIBLE else View.GONE
            // The count is of lines, not of units: two lines of quantity 3 show 2.
            text(R.id.textViewTotalCartItems, lines.size.toString())
            text(R.id.textViewSubTotal, AppUtils.formatAmount(CartPriceCalculator.getItemsTotal(lines)))
            text(R.id.textViewShippingCharge, AppUtils.formatAmount(CartPriceCalculator.getShippingCost(lines)))
            text(R.id.textViewTotalAmount,
                AppUtils.formatAmount(CartPriceCalculator.getTotalAfterDiscountAndShipping(voucher?.amount ?: 0f, lines)))
        }
    }

    private fun pickVoucher() {
        // The picker gets the active vouchers, the items total without shipping, and the current
        // choice.
        val intent = Intent(requireContext(), VoucherPickerActivity::class.java)
            .putParcelableArrayListExtra("vouchers", ArrayList(vouchers))
            .putExtra("cartAmount", CartPriceCalculator.getItemsTotal(lines))
            .putExtra("selectedVoucher", voucher)
        startActivityForResult(intent, PICK_VOUCHER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosen = data?.getParcelableExtra<Voucher>("selected_voucher")
        // Returns and keeps the previous voucher on another request code, a cancel, or a result
        // without a voucher.
        if (requestCode != PICK_VOUCHER || resultCode != Activity.RESULT_OK || chosen == null) return
        voucher = chosen
        text(R.id.textViewVoucherName, chosen.voucherName)
        text(R.id.voucherAmount, AppUtils.formatAmount(chosen.amount))
        // The choice is stored with its id and amount on the application scope, apart from this
        // fragment.
        MainApplication.instance?.mainScope?.launch {
            GeneralDataStoreRepository.getInstance().setVoucherData(VoucherDataStoreModel(chosen.voucherId, chosen.amount))
        }
        viewModel.applyVoucher(chosen.voucherId, chosen.voucherCode, cart?.id ?: 0)
    }

    /** Asks whether the cart's total is within the customer's limit; the answer is shown. */
    private fun checkLimit() {
        // The amount checked is the locally computed total minus the voucher, not the total the
        // cart service returned. It is sent formatted to two decimals.
        val amount = CartPriceCalculator.getTotalAfterDiscountAndShipping(voucher?.amount ?: 0f, lines)
        // When loadCountryBuilder returns null, the country field becomes the text "null".
        viewModel.checkLimit(CheckLimitRequest("malaicha_android_app", preferences.imei, preferences.accessToken,
            preferences.clientId, preferences.hpId, AppUtils.formatAmount(amount),
            MainApplication.loadCountryBuilder()?.countryId.toString()))
    }

    /**
     * Does nothing when the view is gone or the id matches no view.
     */
    private fun text(id: Int, value: String?) {
        view?.findViewById<TextView>(id)?.text = value
    }

    companion object {
        private const val PICK_VOUCHER = 15
    }
}
