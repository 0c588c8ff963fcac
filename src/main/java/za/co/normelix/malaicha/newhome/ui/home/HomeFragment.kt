package za.co.normelix.malaicha.newhome.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.HelloPaisaRowBinding
import za.co.normelix.malaicha.binding.LastOrderBinding
import za.co.normelix.malaicha.cart.ui.CartAdapter
import za.co.normelix.malaicha.cart.viewmodel.ProductViewModelFactory
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel
import za.co.normelix.malaicha.customerorder.viewmodel.CustomerOrderViewModel
import za.co.normelix.malaicha.db.model.HomeCardData
import za.co.normelix.malaicha.db.model.catalog.Data
import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse
import za.co.normelix.malaicha.home.HomeViewModel
import za.co.normelix.malaicha.network.Resource
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.viewmodel2.CollectionPointViewModel

/**
 * The dashboard's Home tab (mobile_navigation's navigation_home): the customer's balance and daily
 * limit (OfferAndCustomerInfoRepo), the FX offer, the chosen store (its tap opens the store and
 * shopping type picker), the last order card (view, reorder or list its order) and the home
 * sections (HomeViewModel), each section in the layout its layoutType names.
 */
class HomeFragment : Fragment() {

    private val cards = HomeCardsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prefs = MalaichaPreferences(requireContext())
        val repo = OfferAndCustomerInfoRepo(requireContext().applicationContext)

        view.findViewById<RecyclerView>(R.id.recyclerViewHomeCards).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cards
        }

        val customerInfo = MutableLiveData<Resource<Data>>()
        customerInfo.observe(viewLifecycleOwner) { it.data?.let { data -> showCustomerInfo(view, data) } }
        repo.fetchCustomerDailyLimit(prefs.imei, prefs.clientId, prefs.accessToken, prefs.hpId, customerInfo)

        repo.getFxOffer(prefs.hpId, prefs.accessToken, prefs.clientId, prefs.imei, 0, 0)
            .observe(viewLifecycleOwner) { offer ->
                offer.data?.let {
                    cards.offer = offerText(it)
                    view.findViewById<TextView>(R.id.textViewCurrencyRate).text = cards.offer
                }
            }

        val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel.homeCards.observe(viewLifecycleOwner) { cards.cards = it }
        // The sections are the chosen shopping country's: with no country chosen there are none.
        if (MainApplication.loadCountryBuilder() != null) homeViewModel.refresh()

        val store = view.findViewById<TextView>(R.id.textViewSelectedCollectionPoint)
        ViewModelProvider(this).get(CollectionPointViewModel::class.java)
            .getCollectionPointById(prefs.collectionPointId)
            .observe(viewLifecycleOwner) { point ->
                point?.let { store.text = getString(R.string.home_store, it.collectionCenterName) }
            }
        store.setOnClickListener { findNavController().navigate(R.id.toCollectionPointFragment) }
    }

    private fun showCustomerInfo(view: View, data: Data) {
        view.findViewById<TextView>(R.id.text_view_balance_amount).text =
            getString(R.string.home_balance, data.customerBankBalance)
        view.findViewById<TextView>(R.id.text_view_daily_limit).text =
            getString(R.string.home_daily_limit, data.customerDailyRemainingAmount)

        val lastOrder = data.lastTransaction?.lastOrNull() ?: return
        val container = view.findViewById<FrameLayout>(R.id.layout_last_order_container)
        container.removeAllViews()
        val binding = DataBindingUtil.inflate<LastOrderBinding>(layoutInflater, R.layout.row_last_order_malaicha, container, true)
        binding.setTransaction(lastOrder)
        // View order looks the order up and stores it; the order screen, given no Datum, shows it.
        val orders = ViewModelProvider(this).get(CustomerOrderViewModel::class.java)
        binding.viewOrderButton.setOnClickListener {
            orders.loadOrderDetails(data) { findNavController().navigate(HomeFragmentDirections.actionNavigationHomeToOrderFragment()) }
        }
        // Reorder and View items go through the history's reorder and the order screen's items.
        val orderId = lastOrder.helloPaisaMalaichaOrderDetails?.orderId
        val cart = ViewModelProvider(this, ProductViewModelFactory()).get(ShoppingCartViewModel::class.java)
        // Only this card's own reorder counts: the reply stays in the view model when Home is back.
        var reordering = false
        cart.reorderCartResponse.observe(viewLifecycleOwner) {
            if (reordering) requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_cart
        }
        binding.reorderButton.setOnClickListener {
            reordering = true
            cart.setCartToken(orderId)
        }
        orders.cartHistoryLiveData.observe(viewLifecycleOwner) { binding.reorderItemsList.adapter = CartAdapter(it?.data?.product) }
        binding.viewItemsButton.setOnClickListener { orderId?.let { orders.fetchCartHistory(it) } }
    }

    private fun offerText(offer: FXServiceResponse): String =
        getString(R.string.home_fx_offer, offer.rate.toString(), MainApplication.loadCountryBuilder()?.currencyCode)

    /** The home sections, each in the layout named by its layoutType, bound through variable 11. */
    private class HomeCardsAdapter : RecyclerView.Adapter<HomeCardsAdapter.CardHolder>() {

        var cards: List<HomeCardData> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var offer: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = cards.size

        // Each section may have its own layout, so a position is its own view type.
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
            val layout = parent.resources.getIdentifier(cards[viewType].layoutType, "layout", parent.context.packageName)
            return CardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
        }

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val binding = holder.binding
            if (binding is HelloPaisaRowBinding) {
                // The rate card takes the card under variable 4; it shows the offer in txtCurrentRate.
                binding.setCardData(cards[position])
                binding.txtCurrentRate.text = offer
            } else {
                binding.setVariable(11, cards[position])
            }
            binding.executePendingBindings()
        }

        class CardHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
