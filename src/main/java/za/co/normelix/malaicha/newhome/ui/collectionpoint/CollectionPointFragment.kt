/*
 * Lets the user pick a collection point, filtered by a shopping type, and saves the choice. The
 * view model's list of points feeds two things: the shopping-type adapter, which works over a
 * shared list, and a points adapter, which is rebuilt on each filter. A type tap only filters the
 * points again. A point tap goes straight to choose when no current store is found or the same one
 * is picked, and otherwise asks for confirmation first. choose calls saveWarehouse and waits for
 * its callback before changing the warehouse, applying the point and type, and popping back.
 */
package za.co.normelix.malaicha.newhome.ui.collectionpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.adapter2.CollectionPointAdapter
import za.co.normelix.malaicha.adapter2.ShoppingTypeAdapter
import za.co.normelix.malaicha.db.model.CollectionPoint
import za.co.normelix.malaicha.db.model.ShoppingType
import za.co.normelix.malaicha.listener.CollectionPointListener
import za.co.normelix.malaicha.listener.ShoppingTypeListener
import za.co.normelix.malaicha.newhome.WarehouseSavedCallback
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.viewmodel2.CollectionPointViewModel

/**
 * The store and shopping type picker (distribution_nav_graph's collectionPointFragment, layout
 * fragment_distribution_centre): the collection points of the chosen country, narrowed to the
 * chosen shopping type. Picking one saves the warehouse (CollectionPointViewModel.saveWarehouse),
 * then sends the warehouse change, applies the point and type to the preferences (clearing the
 * saved listing and the live cart) and goes back. Changing an already chosen store asks first,
 * with the city-change message.
 */
class CollectionPointFragment : Fragment(), CollectionPointListener, ShoppingTypeListener {

    private lateinit var viewModel: CollectionPointViewModel
    private lateinit var prefs: MalaichaPreferences
    /**
     * This holds the latest full list, and it stays empty until the first load. A tap before then
     * finds no current store and skips the dialog.
     */
    private var points: List<CollectionPoint> = emptyList()
    /**
     * This list is shared by reference with ShoppingTypeAdapter, so it is cleared and refilled in
     * place and never replaced.
     */
    private val shoppingTypes = ArrayList<ShoppingType>()
    /**
     * A null value means no type is chosen; showPoints tells filterCollectionPoints about that
     * case through its second argument.
     */
    private var shoppingType: ShoppingType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_distribution_centre, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = MalaichaPreferences(requireContext())
        viewModel = ViewModelProvider(this).get(CollectionPointViewModel::class.java)
        view.findViewById<RecyclerView>(R.id.recycler_view_shopping_type).adapter = ShoppingTypeAdapter(shoppingTypes, this)

        viewModel.collectionPointsData.observe(viewLifecycleOwner) { list ->
            points = list
            shoppingTypes.clear()
            // The list is cleared just before resolveShoppingType receives it, and the adapter is
            // notified only after the call. A null saved shopping type is passed as an empty
            // string.
            shoppingType = viewModel.resolveShoppingType(list, shoppingTypes, requireActivity(), null, prefs.shoppingType ?: "")
            view.findViewById<RecyclerView>(R.id.recycler_view_shopping_type).adapter?.notifyDataSetChanged()
            showPoints()
        }
        // apiErrorState is nullable; when it is null, no error observer is attached. An error's
        // message goes into the empty layout.
        viewModel.apiErrorState?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showEmpty(it.errorMessage) }
        }
        // Loading starts only after both observers are attached.
        viewModel.loadCollectionPoints()
    }

    private fun showPoints() {
        // This is called only from the points observer or from a type tap, both while the view
        // exists.
        val view = requireView()
        val shown = viewModel.filterCollectionPoints(points, shoppingType == null, shoppingType)
        view.findViewById<TextView>(R.id.textViewTitle).text = shoppingType?.name
        // A new adapter is set on each filter instead of changing the old one.
        view.findViewById<RecyclerView>(R.id.recycler_view_distribution).adapter = CollectionPointAdapter(shown, this)
        // An empty result shows the no_items text, and any points hide the empty layout.
        showEmpty(if (shown.isEmpty()) getString(R.string.no_items) else null)
    }

    private fun showEmpty(message: String?) {
        // Uses view?. so a late error that arrives after the view is gone does nothing.
        view?.findViewById<TextView>(R.id.emptyLayoutText)?.apply {
            text = message
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    override fun onShoppingTypeSelected(shoppingType: ShoppingType) {
        this.shoppingType = shoppingType
        showPoints()
    }

    override fun onCollectionPointSelected(collectionPoint: CollectionPoint) {
        // The current store is the loaded point whose id equals the saved collectionPointId. A
        // saved id missing from the list counts as no store.
        val current = points.firstOrNull { it.collectionPointId == prefs.collectionPointId }
        if (current == null || current.collectionPointId == collectionPoint.collectionPointId) {
            choose(collectionPoint)
            return
        }
        // For example, with the current store "A" and another point picked, the message receives "
        // from A". The result is then read as HTML in legacy mode.
        val message = viewModel.buildCityChangeMessage(" from " + current.collectionCenterName, collectionPoint)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_store_title)
            .setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(R.string.change_store_confirm) { _, _ -> choose(collectionPoint) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun choose(collectionPoint: CollectionPoint) {
        // The activity and the type are captured before the asynchronous save. The callback then
        // needs no requireActivity, which throws once the fragment is detached, and a type tap
        // during the save cannot change what gets applied.
        val activity = requireActivity()
        val type = shoppingType
        viewModel.saveWarehouse(collectionPoint.collectionPointId, collectionPoint.collectionCenterName, object : WarehouseSavedCallback {
            override fun onWarehouseSaved() {
                // The callback may arrive off the main thread, so the remaining steps are posted
                // to the UI thread.
                activity.runOnUiThread {
                    viewModel.changeWarehouse(collectionPoint, true)
                    viewModel.applyCollectionPoint(collectionPoint, prefs, activity)
                    viewModel.applyCollectionPointAndType(collectionPoint, prefs, type)
                    // The fragment may have been detached while saving; popping back only when it
                    // is still added keeps findNavController from failing.
                    if (isAdded) findNavController().popBackStack()
                }
            }
        })
    }
}
