/*
 * Shows each CollectionPoint as one data-bound row, with a store or delivery icon and the point's
 * name. Rows are inflated from row_item_distribution, and the single CollectionPointListener is
 * handed to every row binding when the row is created. The list and listener come in through the
 * constructor, and nothing here swaps them, so a new list needs a new adapter.
 */
package za.co.normelix.malaicha.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.CollectionPointItemBinding
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.db.model.CollectionPoint
import za.co.normelix.malaicha.listener.CollectionPointListener

class CollectionPointAdapter(
  private var distributionList: List<CollectionPoint>,
  private var distributionCallback: CollectionPointListener): RecyclerView.Adapter<CollectionPointAdapter.CollectionPointViewHolder>() {

  override fun getItemCount(): Int = distributionList.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionPointViewHolder {
    return CollectionPointViewHolder(DataBindingUtil.inflate<CollectionPointItemBinding>(LayoutInflater.from(parent.context),
      R.layout.row_item_distribution, parent, false).apply {
      // The click handler is set once per inflated row rather than on each bind, because the same
      // listener serves every position.
      setClickHandler(distributionCallback)
    })
  }

  override fun onBindViewHolder(holder: CollectionPointViewHolder, position: Int) {
    val collectionPoint = distributionList[position]

    holder.rowBinding.setCollectionPoint(collectionPoint)

    //adding icon for store and delivery
    if(AppUtils.isStore(collectionPoint.collectionCenterCategory)){
      // The icon depends only on AppUtils.isStore for the point's collectionCenterCategory, so any
      // category it rejects falls back to the delivery icon.
      holder.rowBinding.imageViewAdd.setImageResource(R.drawable.ic_store)
    }else{
      holder.rowBinding.imageViewAdd.setImageResource(R.drawable.ic_delivery)
    }

    holder.rowBinding.nameTextView.text = collectionPoint.collectionCenterName

    // Runs the pending binding updates now, so a recycled row shows the new point's values right
    // after binding instead of waiting for the next frame.
    holder.rowBinding.executePendingBindings()
  }

  class CollectionPointViewHolder(val rowBinding: CollectionPointItemBinding) :
    RecyclerView.ViewHolder(rowBinding.root)

}
