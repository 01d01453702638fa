/*
 * Adapter that shows each ItemUserMessage as one row with the participant's image, name and last
 * message, and passes the tapped item to clickUserMessage. It reads straight from the list it was
 * given, so the row count and contents follow that list as it stands.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.databinding.ItemUserMessageBinding
import com.alvaria.fariedapp.utils.loadImage

class CourseUserMessageAdapter(
    val list : List<ItemUserMessage>,
    val clickUserMessage: (userMessage:ItemUserMessage) -> Unit,
    ):
    RecyclerView.Adapter<CourseUserMessageAdapter.SingleRow>() {


    /**
     * Inflates item_user_message through DataBindingUtil without attaching it to the parent,
     * because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding
                = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_user_message, parent, false);
        // The generic inflate returns ViewDataBinding, so it is cast to the binding class
        // generated for item_user_message.
        return SingleRow(binding as ItemUserMessageBinding)
    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * Inner class so bind can read the adapter's list and callback directly.
     */
    inner class SingleRow(private val binding: ItemUserMessageBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(pos: Int) {
            val item = list[pos]
            binding.image.loadImage(item.participant?.imagePath, R.drawable.ic_default_course)
            binding.tittle.text = item.participant?.name;
            // The item's last message text goes into the view named mobileNumber.
            binding.mobileNumber.text = item.lastMessage
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            binding.root.setOnClickListener {
                clickUserMessage(item)
            }
        }
    }

}
