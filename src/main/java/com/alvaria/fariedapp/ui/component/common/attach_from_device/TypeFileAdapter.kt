/*
 * Shows a list of strings as RecyclerView rows inflated through data binding, and passes each tap
 * to clickType as the row position and its string. The row at position 0 keeps its text hidden,
 * yet it still gets a click listener.
 */
package com.alvaria.fariedapp.ui.component.common.attach_from_device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ItemLayoutTypeBinding
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class TypeFileAdapter(
    val list: List<String>,
    val clickType: (Int, String) -> Unit
) :
    RecyclerView.Adapter<TypeFileAdapter.SingleRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding: ItemLayoutTypeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_type,
                parent,
                false
            )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemLayoutTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Visibility is set in both branches because holders are recycled. Otherwise a holder that
         * once showed row 0 would keep its text hidden when it is rebound to another row.
         */
        fun bind(pos: Int) {
            val title = list[pos]
            binding.name.text = title
            if (pos==0) {
                binding.name.toGone()
            }else{
                binding.name.toVisible()
            }
            // The listener captures pos and title at bind time, so a tap reports the values from
            // the most recent bind of this holder.
            binding.root.setOnClickListener {
                clickType(pos, title)
            }
        }

    }
}
