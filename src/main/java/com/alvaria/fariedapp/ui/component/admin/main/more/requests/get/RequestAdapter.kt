/*
 * Shows enrollment requests as a RecyclerView list, one item_request row per entry, and hands a
 * tapped row's Enrollment to the caller's callback. The list is fixed when the adapter is built,
 * so the item count equals its size and rows are filled by position.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.requests.get

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.databinding.ItemRequestBinding
import com.alvaria.fariedapp.utils.loadImage

class RequestAdapter (val list: List<Enrollment>,
                      val clickDetail: (Enrollment)->Unit): RecyclerView.Adapter<RequestAdapter.SingleRow>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding: ItemRequestBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_request,
            parent,
            false
        )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemRequestBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Reads the entry at the given position on every bind, so a recycled holder shows
         * whichever entry it is bound to now.
         */
        fun bind(pos: Int) {
            val model = list[pos]
            binding.tvParticipantName.text = model.userName
            binding.tvParticipantNumber.text = model.userMobileNumber
            binding.tvCourseName.text = model.courseTitle
            binding.tvDate.text = model.enrollmentDate
            binding.image.loadImage(
                model.userImagePath,
                R.drawable.ic_category_placeholder
            )
            // The listener is replaced on every bind, so a tap passes the entry this row last
            // showed rather than one from an earlier use of the holder.
            binding.root.setOnClickListener {
                clickDetail(model)
            }
        }
    }
}
