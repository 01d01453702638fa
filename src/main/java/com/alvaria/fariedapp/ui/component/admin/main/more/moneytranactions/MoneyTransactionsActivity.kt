/*
 * Shows an admin screen that lists money transactions per course and their total, filtered by an
 * optional from/to date range. Picking either date in a DatePickerDialog stores a "yyyy-MM-dd"
 * string and calls refresh(), which asks TransactionsViewModel for transactions between the two
 * stored strings. Results come back through transactionsLiveData into handleResult, which toggles
 * the loading view, sets the total and fills the list through TransactionAdapter. The first
 * request goes out in onCreate, before any date is picked, so both range strings are still null
 * then.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.moneytranactions

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestTransaction
import com.alvaria.fariedapp.data.dto.moneytransaction.Transaction
import com.alvaria.fariedapp.databinding.ActivityMoneyTransactionBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MoneyTransactionsActivity : BaseActivity<ActivityMoneyTransactionBinding>() {
    lateinit var binding: ActivityMoneyTransactionBinding
    /**
     * Tags passed to setDate to tell the two pickers apart; any value other than from is handled
     * as the end date.
     */
    private var from = "FROM"
    private var to = "To"
    private var fromDate: Date? = null
    private var toDate: Date? = null
    /**
     * Hold the "yyyy-MM-dd" form sent in the request once a date is picked; between a pick and its
     * reformat they briefly hold the "d-MM-yyyy" label text.
     */
    private var fromDateString: String? = null
    private var toDateString: String? = null
    /**
     * Assigned in setDate before the dialog is shown, so it is set by the time the listener parses
     * a picked date.
     */
    lateinit var simpleDateFormat: SimpleDateFormat
    val viewModel: TransactionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.money_transactions)
        binding.add.toGone()
        onButtonClicked()
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        // The empty view is shown in place of the list when the adapter has no rows.
        binding.recyclerview.emptyRecycle.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.emptyRecycle.setEmptyView(binding.recyclerview.contentEmptyView)
        refresh()
        binding.from.setOnClickListener { setDate(from) }
        binding.to.setOnClickListener { setDate(to) }
    }

    /**
     * Opens a date picker preset to today; the picked date updates the matching button label and
     * triggers a new request.
     */
    fun setDate(type: String) {
        var c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
                this, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val mont = monthOfYear + 1
            val mm: String = if (mont > 9) {
                (mont).toString()
            } else {
                "0" + (mont)
            }
            if (type == from) {
                // For day 5 and monthOfYear 2, the label reads "5-03-" plus the year; parsing
                // "year-03-5" and formatting again yields "year-03-05", a padded string for the
                // request.
                fromDateString = "$dayOfMonth-$mm-$year"
                binding.from.text = fromDateString
                fromDate = simpleDateFormat.parse("$year-$mm-$dayOfMonth")
                val fDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                fromDateString = fDate.format(fromDate)
                refresh()
            } else {
                toDateString = "$dayOfMonth-$mm-$year"
                binding.to.text = toDateString
                toDate = simpleDateFormat.parse("$year-$mm-$dayOfMonth")
                val tDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                toDateString = tDate.format(toDate)
                refresh()
            }
        }, year, month, day)
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        dpd.show()
    }


    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, MoneyTransactionsActivity::class.java)
        }
    }

    private fun refresh() {
        // Either bound may be null when only one date, or none, has been picked yet.
        viewModel.getTransactions(RequestTransaction(fromDate = fromDateString, toDate = toDateString))
    }

    override fun getLayoutId() = R.layout.activity_money_transaction
    override fun observeViewModel() {
        observe(viewModel.transactionsLiveData, ::handleResult)
    }

    private fun handleResult(resource: Resource<Transaction?>) {
        when (resource) {
            is Resource.Success -> {
                // The total is the amount text followed by the currency string.
                binding.tvTotal.text = resource.data?.totalAmount.toString() + getString(R.string.SAR)
                binding.recyclerview.contentLoading.content.toGone()
                // Each result gets a new adapter over the course list; the row click handler does
                // nothing.
                binding.recyclerview.emptyRecycle.adapter = TransactionAdapter(this, resource.data?.courses!!) {
                }
            }
            is Resource.DataError -> {
                binding.recyclerview.contentLoading.content.toGone()
                resource.errorCode?.let {
                    handleErrorCode(resource.errorCode)
                } ?: run {
                    binding.recyclerview.emptyRecycle.adapter = null
                    binding.recyclerview.txt.text = getString(R.string.somethingError)
                    LogUtil.error(TAG, resource.error?.toString())
                }
            }
            is Resource.Loading -> {
                // The loading view stays visible until a Success or DataError result hides it.
                binding.recyclerview.contentLoading.content.toVisible()
            }
        }
    }


    private fun onButtonClicked() {

    }
}
