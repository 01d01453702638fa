/*
 * Lists courses as single rows for the course-picking dialog. It binds each course's title into a
 * row and reports a tap back through the click lambda given to the constructor.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.ItemDialogRadioBtnBinding

class ChooseCourseAdapter(val list: List<Course>, val click: (Course) -> Unit) :
    RecyclerView.Adapter<ChooseCourseAdapter.SingleRow>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding = DataBindingUtil.inflate<ItemDialogRadioBtnBinding>(
            LayoutInflater.from(parent.context), R.layout.item_dialog_radio_btn, parent, false
        )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemDialogRadioBtnBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the course at pos from list on each bind, so the listener set on tvName always
         * reports the course now shown in that recycled row.
         */
        fun bind(pos: Int) {
            val type = list[pos]
            binding.tvName.text = type.title
            binding.tvName.setOnClickListener({ click.invoke(type) })
        }
    }

}
