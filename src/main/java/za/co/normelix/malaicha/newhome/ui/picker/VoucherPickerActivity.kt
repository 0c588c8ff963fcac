/*
 * Lets the user pick one voucher from a list passed in by intent and returns that voucher to the
 * caller as the activity result. onCreate reads the vouchers, the cart amount and any earlier
 * choice from the intent. It then asks VoucherPickerViewModel to split the vouchers by cart amount
 * and merges both groups into one list shown in a RecyclerView. Taps handled through
 * ValidVouchersAdapter update the shared selectedVouchers list and each voucher's isSelected flag.
 * checkVoucherSelection keeps the apply button enabled only while a voucher is selected, and
 * tapping apply sends the first selected voucher back and finishes.
 */
package za.co.normelix.malaicha.newhome.ui.picker

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.cart.Voucher
import za.co.normelix.malaicha.newhome.ui.picker.adapter.ValidVouchersAdapter

class VoucherPickerActivity : AppCompatActivity() {


    private lateinit var viewModel: VoucherPickerViewModel
    private lateinit var validVoucherAdapter: ValidVouchersAdapter
    /**
     * Choice passed in by the caller; it only preselects a matching voucher and is not returned by
     * itself.
     */
    private var selectedVoucher: Voucher? = null
    var cartAmount = 0f
    private var voucherList: ArrayList<Voucher>? = null
    /**
     * Backing list for the adapter: the getValidVouchers result, with the getInvalidVouchers
     * result appended after it.
     */
    private var invalidCartAmtVoucherList: MutableList<Voucher> = mutableListOf()
    private var validCartAmtVoucherList: MutableList<Voucher> = mutableListOf()
    /**
     * Vouchers currently flagged as selected; after a tap, only entries sharing the tapped
     * voucher's voucherId remain.
     */
    private var selectedVouchers = arrayListOf<Voucher>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_picker)

        val toolbar: Toolbar? = findViewById(R.id.toolbarPicker)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        voucherList = intent.getParcelableArrayListExtra("vouchers")
        cartAmount = intent.getFloatExtra("cartAmount", 0f)
        selectedVoucher = intent.getParcelableExtra("selectedVoucher")

        initializeViewModel()

        // With no voucher list in the intent, the adapter and RecyclerView are never set up and
        // selectedVouchers stays empty.
        voucherList?.let {
            initializeAvailableVouchers(viewModel.getValidVouchers(cartAmount, it))
        }

        checkForEmptyVouchers()
        checkVoucherSelection()

        findViewById<MaterialButton>(R.id.btnApplyVoucher).setOnClickListener {
            // first() would throw on an empty list, but checkVoucherSelection only enables this
            // button while selectedVouchers has an entry.
            setDataAndFinish(selectedVouchers.first())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun checkForEmptyVouchers() {
        // This check runs once after the lists are built, so the empty message reflects only the
        // initial data.
        if (invalidCartAmtVoucherList.isEmpty() && validCartAmtVoucherList.isEmpty()) {
            findViewById<TextView?>(R.id.tvEmptyVouchersLayout)?.visibility = View.VISIBLE
        }
    }

    private fun checkVoucherSelection() {
        print(selectedVouchers.toString())
        findViewById<MaterialButton?>(R.id.btnApplyVoucher)?.isEnabled =
            selectedVouchers.isNotEmpty()
    }

    private fun initializeAvailableVouchers(
        validVouchers: MutableList<Voucher>,

        ) {
        // The passed list becomes the adapter's backing list, so it must be mutable for the
        // appends in initializeInvalidCartAmount.
        invalidCartAmtVoucherList = validVouchers

        voucherList?.let {
            initializeInvalidCartAmount(viewModel.getInvalidVouchers(cartAmount, it))
        }
    }


    private fun initializeInvalidCartAmount(
        inValidCartVouchers: MutableList<Voucher>,

        ) {
        inValidCartVouchers.forEach {
            // Every voucher from getInvalidVouchers gets index 0 before being appended.
            it.index = 0
            invalidCartAmtVoucherList.add(it)
        }

        // Selecting a voucher deselects every other one, so at most one stays selected
        validVoucherAdapter = ValidVouchersAdapter(invalidCartAmtVoucherList, { voucher, i ->
            if (!selectedVouchers.contains(voucher)) {
                selectedVouchers.add(voucher)
                voucher.isSelected = true
                invalidCartAmtVoucherList[i] = voucher
            }
            // Example: the list holds A, B and C, and B is selected. Tapping C adds C, giving
            // selectedVouchers [B, C]. This loop then clears A and B, leaving [C].
            invalidCartAmtVoucherList.forEachIndexed { index, voucherItem ->
                if (voucherItem.voucherId != voucher.voucherId) {
                    selectedVouchers.remove(voucherItem)
                    voucherItem.isSelected = false
                    invalidCartAmtVoucherList[index] = voucherItem
                }
            }
            checkVoucherSelection()
            validVoucherAdapter.notifyDataSetChanged()
        })



        // Runs after the adapter is built but before it is attached, so the earlier choice is
        // already flagged when the rows first bind; every item with a matching voucherId is marked
        // and added.
        selectedVoucher?.let {
            invalidCartAmtVoucherList.forEachIndexed { index, voucherItem ->
                if (it.voucherId == voucherItem.voucherId) {
                    voucherItem.isSelected = true
                    invalidCartAmtVoucherList[index] = voucherItem
                    selectedVouchers.add(voucherItem)
                }
            }
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.voucherValidRecyclerView).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    findViewById<RecyclerView>(
                        R.id.voucherValidRecyclerView
                    ).context,
                    linearLayoutManager.orientation
                )
            )
        }.adapter = validVoucherAdapter
    }


    private fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(VoucherPickerViewModel::class.java)
    }

    private fun setDataAndFinish(voucher: Voucher) {
        val returnIntent = Intent()
        // The result key differs from the selectedVoucher key read in onCreate, so callers must
        // read selected_voucher.
        returnIntent.putExtra("selected_voucher", voucher)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    fun onClickApply(view: View) {
        // Only shows a hint; it neither selects nor returns a voucher.
        Toast.makeText(this, "Please select voucher from below", Toast.LENGTH_SHORT).show()
    }
}
