/*
 * Shows ShoppingType entries as data-bound rows inflated from row_item_shopping_type. One
 * ShoppingTypeListener is attached to every row at creation. Binding only pushes the model at that
 * position into the row's binding, so the layout decides how each field is shown. The adapter
 * reads the caller's ArrayList directly, so changes to that list show up only after a notify call.
 */
package za.co.normelix.malaicha.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.ShoppingItemBindingBase
import za.co.normelix.malaicha.db.model.ShoppingType
import za.co.normelix.malaicha.listener.ShoppingTypeListener

class ShoppingTypeAdapter(private var shoppingTypesList: ArrayList<ShoppingType>,
                          private var shoppingTypeCallback: ShoppingTypeListener):
  RecyclerView.Adapter<ShoppingTypeAdapter.ShoppingTypeViewHolder>() {
  override fun getItemCount(): Int = shoppingTypesList.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingTypeViewHolder {
    return ShoppingTypeViewHolder(DataBindingUtil.inflate<ShoppingItemBindingBase>(LayoutInflater.from(parent.context),
      R.layout.row_item_shopping_type, parent, false).apply {
      // The selection handler goes on when the row is created, since every position reports to the
      // same listener.
      this.setSelectionHandler(shoppingTypeCallback)
    })
  }
  override fun onBindViewHolder(holder: ShoppingTypeViewHolder, position: Int) {
    val shoppingTypeModel = shoppingTypesList[position]

    holder.rowBinding.setShoppingType(shoppingTypeModel)

    // Forces the binding to apply immediately, so a recycled row never shows the previous type's
    // values.
    holder.rowBinding.executePendingBindings()
  }

  class ShoppingTypeViewHolder(val rowBinding: ShoppingItemBindingBase) :
    RecyclerView.ViewHolder(rowBinding.root)
}
