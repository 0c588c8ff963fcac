/*
 * Shows a list of beneficiary addresses in a RecyclerView and reports which one the user taps.
 * Each row is inflated from row_recipient_address and filled by AddressViewHolder.bind with the
 * city and a one-line street description. Each row also gets a click handler that passes the
 * tapped address to the AddressClickListener supplied at construction.
 */
package za.co.normelix.malaicha.recipientaddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.addressrecipients.BeneficiaryAddressData

class AddressAdapter(
    private val listAddress: ArrayList<BeneficiaryAddressData>,
    val listener: AddressClickListener
): RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_recipient_address,parent,false)
        return  AddressViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(listAddress[position])

        holder.addressLayout.setOnClickListener {
            // The item is looked up by the holder's position at click time rather than the
            // position captured during binding, so a row that has since moved reports the address
            // it now shows.
            listener.onAddressClick(listAddress[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int = listAddress.size

    inner class AddressViewHolder(val view: View): RecyclerView.ViewHolder(view){
        /**
         * Each view is found on first use in bind and then cached for the holder's lifetime.
         */
        private val cityName by lazy {
            view.findViewById(R.id.tvCityName) as TextView
        }

        private val streetName by lazy {
            view.findViewById(R.id.tvStreetName) as TextView
        }

        val addressLayout by lazy {
            view.findViewById(R.id.constraintLayoutAddress) as ConstraintLayout
        }

        fun bind(data: BeneficiaryAddressData){
            cityName.text = data.city
            // Example: streetNumber "12", street "Oak Ave" and suburb "Hillside" give "12 Oak Ave,
            // Hillside", while an empty streetNumber gives "Oak Ave, Hillside" with no leading
            // space.
            if (data.streetNumber.isNotEmpty()){
                streetName.text = data.streetNumber.plus(" ").plus(data.street).plus(", ").plus(data.suburb)
            } else{
                streetName.text = data.street.plus(", ").plus(data.suburb)
            }

        }
    }

    interface AddressClickListener{
        fun onAddressClick(address: BeneficiaryAddressData)
    }
}
