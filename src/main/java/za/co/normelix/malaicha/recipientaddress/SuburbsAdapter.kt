/*
 * Lists suburbs grouped under section headers in a RecyclerView, lets the user narrow the list by
 * typing, and reports the tapped suburb. Rows whose isHeader flag is set use view type 0 and the
 * header layout, and all others use type 1 and the suburb layout. The listSuburbSectionList passed
 * in is the list on screen, and each filter result rewrites it in place. A copy taken in init
 * keeps the full set to search. Taps go to the SuburbSelectionListener given at construction.
 */
package za.co.normelix.malaicha.recipientaddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargeSectionData

class SuburbsAdapter(
    val placeholderSection: SuburbsChargeSectionData?,
    val listSuburbSectionList: ArrayList<SuburbsChargeSectionData>,
    val listener: SuburbSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * This holds the full, unfiltered set rather than a filtered one. Every query searches it
     * because listSuburbSectionList is overwritten by each result and would otherwise shrink with
     * each query.
     */
    private var filteredSections = arrayListOf<SuburbsChargeSectionData>()
    private var inflater: LayoutInflater? = null

    init {
        filteredSections.addAll(listSuburbSectionList)
    }

    override fun getItemCount(): Int {
        return listSuburbSectionList.size
    }
    override fun getItemViewType(position: Int): Int {
        return if (listSuburbSectionList[position].isHeader) 0 else 1
    }

    override fun getFilter(): Filter {
        return filter
    }

    private val filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredContacts = arrayListOf<SuburbsChargeSectionData>()
            // A null or empty query restores every section from the full copy, headers included.
            if (constraint.isNullOrEmpty()) {
                filteredContacts.addAll(filteredSections)
            } else {
                // Example: "  Park " becomes "park". The trim drops leading and trailing spaces
                // and control characters, that is, every character up to ' '.
                val query = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                filteredSections.forEach {

                    val raw = it.suburb.name.lowercase(Locale.getDefault())

                    // This is a case-insensitive substring match, so "park" matches "Parkhurst".
                    if (raw.contains(query)){
                        filteredContacts.add(it)
                    }

                }

                // Show the placeholder section when no suburb matches
                if (filteredContacts.isEmpty() && this@SuburbsAdapter.placeholderSection != null){
                    // The placeholder can only appear for a non-empty query, and when it does it
                    // is the only row.
                    filteredContacts.add(this@SuburbsAdapter.placeholderSection)
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredContacts
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {

            // This runs on the UI thread after performFiltering. The caller's ArrayList is cleared
            // and refilled in place, and then the whole list is redrawn.
            if (results.values != null){
                listSuburbSectionList.clear()
                listSuburbSectionList.addAll(results.values as List<SuburbsChargeSectionData>)
                notifyDataSetChanged()
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SuburbViewHolder -> {
                val sectionObject = listSuburbSectionList[position]
                holder.bind(sectionObject)

                holder.suburbLayout.setOnClickListener {
                    val clickedPosition = holder.adapterPosition
                    // The position check ignores taps on a row that is being removed or rebound
                    // and so has no adapter position.
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        listener.onSuburbSelected(listSuburbSectionList[clickedPosition])
                    }
                }

            }
            is SectionHeaderViewHolder -> {
                val sectionObject = listSuburbSectionList[position]
                holder.bind(sectionObject)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return when(viewType){
            0 -> {
                val itemView = inflater!!.inflate(R.layout.row_suburbs_section_header_layout, parent, false)
                SectionHeaderViewHolder(itemView)
            }
            else -> {
                val itemView = inflater!!.inflate(R.layout.row_suburbs_section_layout, parent, false)
                SuburbViewHolder(itemView)
            }
        }
    }

    class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var title: TextView = itemView.findViewById(R.id.title)

        fun bind(countrySectionData: SuburbsChargeSectionData) {
            title.text = countrySectionData.title.uppercase(Locale.getDefault())
        }
    }

    class SuburbViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var title: TextView = itemView.findViewById(R.id.txt_suburb_name)
        var suburbLayout: ConstraintLayout = itemView.findViewById(R.id.layout_suburb)

        fun bind(countrySectionData: SuburbsChargeSectionData) {
            // The name is lowercased before capitalize, so its original casing never reaches the view
            // directly.
            title.text = countrySectionData.suburb.name.lowercase(Locale.getDefault()).capitalize()

        }
    }
}
