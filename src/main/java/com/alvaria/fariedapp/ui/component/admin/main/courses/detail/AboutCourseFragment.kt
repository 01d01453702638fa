/*
 * Shows the price, description, image and start and end dates of one course inside a tab of the
 * course detail screen. It gets the activity-scoped DetailCourseViewModel through Koin's
 * sharedViewModel, so it reads the same courseLiveData that CourseDetailActivity fills by calling
 * getCoursebyId. It never requests the course itself. The observer writes into binding, which is
 * assigned only in onViewCreated.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail

import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.databinding.FragmentAboutCourseBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AboutCourseFragment : BaseFragment<FragmentAboutCourseBinding>() {

    lateinit var binding: FragmentAboutCourseBinding

    val viewModel: DetailCourseViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
    }

    override fun observeViewModel() {
        // Success fills the views from the course. DataError is only logged. Loading is ignored
        // here because the host activity shows and hides the spinner for the same data.
        observe(this, viewModel.courseLiveData) {
            if (it is Resource.Success) {
                hidLoading()
                // Joins the price and the currency label with a space, so a price of 150 gives
                // "150 " followed by the SAR string.
                binding.price.text="${it.data?.price} ${getString(R.string.SAR)}"
                binding.description.text=it.data?.description
                binding.image.loadImage(it.data?.iconPath,R.drawable.ic_default_course)
                binding.startDate.text=it.data?.startDate
                binding.endDate.text=it.data?.endDate
            } else if (it is Resource.DataError) {
                LogUtil.error("tag_error", it.error.toString())
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_about_course
    companion object {
        @JvmStatic
        fun newInstance() = AboutCourseFragment()
    }
}
