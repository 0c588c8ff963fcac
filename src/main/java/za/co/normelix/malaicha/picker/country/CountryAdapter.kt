/*
 * Lists CountryModel entries with a name, a Glide-loaded flag and a radio button, and tracks one
 * selected row in the adapter-wide selectedPosition. Binding seeds that position from the first
 * bound model marked isSelected. Later, a tap on the radio or anywhere on the row moves it to the
 * tapped row, rebinds the whole list so only that row stays checked, and reports the tapped model
 * to CountrySelectListener.
 */
package za.co.normelix.malaicha.picker.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import za.co.normelix.malaicha.R

class CountryAdapter constructor(private val countryList: java.util.ArrayList<CountryModel>, private val listener: CountrySelectListener) :
        RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    override fun getItemCount(): Int {
        return countryList.size
    }

    /**
     * Shared by every view holder through the inner class. It stays NO_POSITION until a bound row
     * turns out to be selected or a row is tapped.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // Seeding happens only while nothing is selected yet. For example, if model 3 has
        // isSelected, binding rows 0 to 2 keeps NO_POSITION and binding row 3 sets it to 3; later
        // binds leave it alone. A selected model that is never bound is never seeded.
        if(selectedPosition == RecyclerView.NO_POSITION){
            selectedPosition = if(countryList[position].isSelected) position else RecyclerView.NO_POSITION
        }
        holder.bind(countryList,listener,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country,parent,false)
        return CountryViewHolder(view)
    }

    inner class CountryViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        private val nameText: TextView = view.findViewById(R.id.txt_country_name)
        private val flagImage: ImageView = view.findViewById(R.id.img_country)
        private val countryLayout: ConstraintLayout = view.findViewById(R.id.country_layout)
        private val selectedIcon: RadioButton = view.findViewById(R.id.img_selected)

        fun bind(countryModel: ArrayList<CountryModel>,listener: CountrySelectListener,position: Int){
            countryModel[position].apply {
                nameText.text = this.name
                Glide.with(view.context)
                        .load(this.flagUrl)
                        .placeholder(R.drawable.ic_flag_placeholder)
                        .into(flagImage)
            }
            //updating selected image
            if (selectedPosition == position) {
                // Only the selected row's radio is checked and enabled. Every other row's radio is
                // unchecked and disabled, so it shows as inactive.
                selectedIcon.isChecked = true
                selectedIcon.isEnabled = true
            } else {
                selectedIcon.isChecked = false
                selectedIcon.isEnabled = false
            }

            //handling on item click listener
            selectedIcon.setOnClickListener {
                // Reads adapterPosition at click time instead of the captured position, because a
                // recycled holder may now show another row. Tapping never changes the models'
                // isSelected flags, only selectedPosition.
                selectedPosition = adapterPosition
                notifyDataSetChanged()
                listener.onCountrySelected(countryModel[selectedPosition])
            }

            //handling onclick listener for country layout
            countryLayout.setOnClickListener {
                // Tapping the whole row takes the same path as tapping the radio: move the
                // selection, rebind everything, then report the model.
                selectedPosition = adapterPosition
                notifyDataSetChanged()
                listener.onCountrySelected(countryModel[selectedPosition])
            }
        }
    }



    interface CountrySelectListener{
        fun onCountrySelected(countryModel:CountryModel)
    }
}
