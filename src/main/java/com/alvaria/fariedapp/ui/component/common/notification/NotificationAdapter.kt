/*
 * Turns a fixed list of notifications into rows that show each message text and report taps. The
 * list is set in the constructor and never changes, so NotificationActivity builds a new adapter
 * for each new result. Each row passes its own Notfication to the click callback, which
 * NotificationActivity supplies as handleClick.
 */
package com.alvaria.fariedapp.ui.component.common.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.message.Notfication
import com.alvaria.fariedapp.databinding.ItemNotificationBinding

class NotificationAdapter(val list: List<Notfication>, val click: (Notfication) -> Unit) :
    RecyclerView.Adapter<NotificationAdapter.SingleRow>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: ItemNotificationBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.item_notification, parent, false
            )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the item at bind time and sets a fresh listener on each call, so a recycled row
         * reports the notification it currently shows, not the one it showed before.
         */
        fun bind(pos: Int) {
            val notfication = list[pos]
            binding.tvMessage.text = notfication.message
            binding.root.setOnClickListener {
                click(notfication)
            }
        }
    }
}
