/*
 * Turns a fixed list of courses into clickable search-result rows. Each row shows the course's
 * icon, title, dates, duration, lecture count and price. A tap hands that row's course to the
 * clickDetail callback. Rows read the list by position when they are bound, so the list must not
 * change without the adapter being told.
 */
package com.alvaria.fariedapp.ui.component.particpant.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.ItemCoursesSearchBinding
import com.alvaria.fariedapp.getTime
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class CourseSearchAdapter(
    val context: Context,
    val list: List<Course>,
    val clickDetail: (Course) -> Unit
) : RecyclerView.Adapter<CourseSearchAdapter.SingleRow>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding: ItemCoursesSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_courses_search,
            parent,
            false
        )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Binding goes through the holder, which looks up the course by position in the shared list.
     */
    override fun onBindViewHolder(holder: SingleRow, position: Int) = holder.bind(position)

    inner class SingleRow(private val binding: ItemCoursesSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val course = list[pos]
            with(binding)
            {
                image.loadImage(course.iconPath, R.drawable.ic_default_course)
                tittle.text = course.title
                startDate.text = course.startDate
                endDate.text = course.endDate
                // Duration is multiplied by 1000 before it goes to getTime, so a duration of 90 is
                // passed as 90000.
                var time = getTime(context, course.duration * 1000)
                hours.text = root.context.resources.getString(
                    R.string.txt_duration
                ) + " : " + time
                // The lecture text starts with a comma so it follows the duration, e.g. 12
                // lectures gives ",12" followed by the lecture string.
                lecture.text =
                    "," + course.numberOfLectures.toString() + root.context.getString(R.string.lecture)

                // The listener captures this bind's course, so a recycled row reports the course
                // it was last bound to.
                root.setOnClickListener { clickDetail(course) }

                // The check is written as == true so that a null hasDiscount counts as no
                // discount.
                if (course.hasDiscount == true) {
                    priceBefore.toVisible()
                    price.text = course.priceAfterDiscount.toString() + " " + root.context.getString(
                        R.string.SAR
                    )
                    // With a discount, the price field shows the discounted amount and the
                    // original price moves to priceBefore.
                    priceBefore.text =
                        course.price.toString() + " " + root.context.getString(R.string.SAR)
                } else {
                    // priceBefore is hidden again here because a recycled row may still show it
                    // from a discounted course.
                    priceBefore.toGone()
                    price.text = course.price.toString() + " " + root.context.getString(R.string.SAR)
                }


            }
        }
    }

}
