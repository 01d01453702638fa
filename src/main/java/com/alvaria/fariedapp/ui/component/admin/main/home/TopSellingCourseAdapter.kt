/*
 * Shows a fixed list of courses in a RecyclerView. Each row is inflated through data binding and
 * shows the course icon, title and participant count. Tapping a row passes that course to
 * clickDetail. Rows read the list by position when they are bound.
 */
package com.alvaria.fariedapp.ui.component.admin.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.ItemCourseTopBinding
import com.alvaria.fariedapp.utils.loadImage

class TopSellingCourseAdapter(
    val list: List<Course>,
    val clickDetail: (course: Course) -> Unit )

    : RecyclerView.Adapter<TopSellingCourseAdapter.SingleRow>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val view: ItemCourseTopBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_course_top,
                parent,
                false
            )
        return SingleRow(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * The holder is inner so it can read the adapter's list and clickDetail.
     */
    inner class SingleRow(private val binding: ItemCourseTopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
           val course = list[pos]
            binding.imageCourse.loadImage(course.iconPath,R.drawable.ic_default_course)
            binding.title.text = course.title
            // The count is followed by two spaces and the localized sales string, so 12
            // participants show "12", two spaces, then the label.
            binding.sale.text = "${course.numberOfParticipant}  ${binding.root.context.getString(R.string.sales)}"
            // The listener is set again on every bind, so a recycled row reports its current
            // course.
            binding.root.setOnClickListener { clickDetail.invoke(course) }
        }
    }
}
