/*
 * Binds Course items to cards that show an icon, title, start and end dates, a formatted duration,
 * the lecture count and a price in SAR. Each row offers two actions. Tapping the card passes the
 * course to clickDetail. Tapping the option view opens a popup menu, and the chosen menu item is
 * passed to the menu callback together with that course. The adapter only reads list and keeps no
 * selection state.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.ItemCourseLayoutBinding
import com.alvaria.fariedapp.getTime
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

/**
 * context is used only for the getTime call. Strings inside rows are read through each row view's
 * own context.
 */
class CourseAdapter(
    val context: Context,
    val list: List<Course>,
    val clickDetail: (item: Course) -> Unit,
    val menu: (item: MenuItem, Course) -> Unit
) :
    RecyclerView.Adapter<CourseAdapter.SingleRow>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {

        return SingleRow(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_course_layout, parent, false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {

        holder.bind(position)
    }


    inner class SingleRow(val binding: ItemCourseLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            var course = list[pos]
            binding.image.loadImage(course.iconPath, R.drawable.ic_default_course)
            binding.tittle.text = course.title
            binding.startDate.text = course.startDate
            binding.endDate.text = course.endDate
            // getTime receives course.duration multiplied by 1000, so a duration of 90 is passed
            // as 90000.
            val time =
                getTime(context, course.duration * 1000)
            binding.hours.text =
                binding.root.context.resources.getString(R.string.txt_duration) + " : " + time
            // The text starts with a comma and has no space before the lecture string, so 5
            // lectures shows ",5" followed directly by the R.string.lecture text.
            binding.lecture.text =
                "," + course.numberOfLectures.toString() + binding.root.context.getString(R.string.lecture)
            // Comparing with true makes a null hasDiscount behave like false. Only an explicit
            // true shows priceAfterDiscount as the main price and the original price in
            // priceBefore.
            if (course.hasDiscount == true) {
                binding.priceBefore.toVisible()
                binding.price.text =
                    course.priceAfterDiscount.toString() + " " + binding.root.context.getString(R.string.SAR)
                binding.priceBefore.text =
                    course.price.toString() + " " + binding.root.context.getString(R.string.SAR)

            } else {
                // priceBefore must be hidden again here, because a recycled row may have made it
                // visible for a discounted course.
                binding.priceBefore.toGone()
                binding.price.text =
                    course.price.toString() + " " + binding.root.context.getString(R.string.SAR)
            }
            // Both listeners are reassigned on every bind, so a recycled row acts on the course it
            // now shows and not on the one it showed earlier.
            binding.option.setOnClickListener {
                prepareOptionMenu(
                    binding.root.context,
                    it,
                    course
                )
            }
            binding.root.setOnClickListener {
                clickDetail(course)
            }

        }

    }

    /**
     * Builds a new PopupMenu anchored to the tapped view on each call and fills it from
     * menu_library_file. Every item click is forwarded with the row's course, and the listener
     * returns true to mark the click as handled.
     */
    fun prepareOptionMenu(context: Context, view: View, course: Course) {
        val menu = PopupMenu(context, view)
        menu.menuInflater.inflate(
            R.menu.menu_library_file,
            menu.menu
        )
        menu.setOnMenuItemClickListener {
            // The this@CourseAdapter qualifier is needed because the local val menu, the
            // PopupMenu, shadows the adapter's menu callback property.
            this@CourseAdapter.menu.invoke(it, course)
            true
        }
        menu.show()
    }
}
