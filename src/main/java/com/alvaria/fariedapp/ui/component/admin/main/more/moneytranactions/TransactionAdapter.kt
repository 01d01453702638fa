/*
 * Binds a list of per-course transactions to RecyclerView rows, one row per list entry. Each row
 * is inflated from item_transaction and, on bind, looks up its entry by position and shows the
 * course title, the total amount with the currency string, and the buyer count with its label. The
 * click callback is stored with the list but is not invoked anywhere in this adapter.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.moneytranactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.moneytransaction.CourseTransaction
import com.alvaria.fariedapp.databinding.ItemTransactionBinding

class TransactionAdapter(val context: Context, val list: List<CourseTransaction>, val click: (CourseTransaction) -> Unit) : RecyclerView.Adapter<TransactionAdapter.SingleRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding: ItemTransactionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_transaction, parent, false)
        return SingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * An inner class, so bind can read the adapter's list and context directly.
     */
    inner class SingleRow(private val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val transaction: CourseTransaction = list[pos]
            binding.tvCourseName.text = transaction.title
            // Amount and buyer count are shown with a space before their localized labels.
            binding.tvPrice.text = "${transaction.totalCourseAmount} ${context.resources.getString(R.string.SAR)}"
            binding.tvBuyer.text = "${transaction.numOfBuyer} ${context.resources.getString(R.string.buyer)}"
        }
    }
}
