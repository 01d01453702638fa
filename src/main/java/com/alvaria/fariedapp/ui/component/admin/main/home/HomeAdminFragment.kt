/*
 * Drives the admin home screen by loading a summary, the top-selling courses and the pending
 * requests, and showing each on its own view. When the view is created, the fragment sets the
 * shared title, lays out two empty-aware lists and starts all three loads on HomeAdminViewModel.
 * observeViewModel routes each LiveData stream to a handler that maps Success, DataError and
 * Loading onto the views. Every handler treats errors the same way: a non-null errorCode goes to
 * handleErrorCode, otherwise the error's detail is shown as a toast. Tapping a course opens its
 * detail screen, and tapping a request opens the manage screen for a result.
 */
package com.alvaria.fariedapp.ui.component.admin.main.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.home.HomeResponse
import com.alvaria.fariedapp.databinding.FragmentAdminHomeBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestAdapter
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestsActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.manage.ManageRequestsActivity
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeAdminFragment : BaseFragment<FragmentAdminHomeBinding>() {
    /**
     * Assigned in onViewCreated, and every result handler reads it, so it must be set before any
     * handler runs.
     */
    lateinit var binding: FragmentAdminHomeBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the title set below reaches the
     * activity's own views.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, so the loaded home data lives only as long as the fragment does.
     */
    val viewModel: HomeAdminViewModel by viewModel()
    override fun getLayoutId() = R.layout.fragment_admin_home
    /**
     * Request code sent with the manage-request launch in handleClickDetail.
     */
    val MANAGE_REQUEST = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        homeViewModel.seTittle(getString(R.string.title_home))
        // Top-selling courses scroll sideways, while the request list below uses the default
        // vertical layout.
        binding.contentTopSelling.emptyRecycle.layoutManager=LinearLayoutManager(activity , LinearLayoutManager.HORIZONTAL , false)
        binding.contentTopSelling.emptyRecycle.setEmptyView(binding.contentTopSelling.contentEmptyView)
        binding.contentRequest.emptyRecycle.layoutManager=LinearLayoutManager(activity)
        binding.contentRequest.emptyRecycle.setEmptyView(binding.contentRequest.contentEmptyView)
        // Turning off nested scrolling makes the request list move with its scrolling parent
        // rather than scrolling on its own.
        binding.contentRequest.emptyRecycle.setNestedScrollingEnabled(false)

        // Hidden up front because the Loading branch of handleRequestResult does nothing, so this
        // spinner never shows.
        binding.contentRequest.contentLoading.content.toGone()
        // All three loads run again each time the view is recreated.
        viewModel.getAdminHome()
        // Asks for the top-selling courses only; both list calls pass null as the first argument
        // and 2 as the second.
        viewModel.getCourse(RequestGetCourse(null, 2, isTopSelling = true))
        viewModel.getRequests(RequestGetLecture(null, 2))

        binding.all.setOnClickListener {
            startActivityWithFade(RequestsActivity.getIntent(binding.root.context ,false) )
        }

    }

    override fun observeViewModel() {
        observe(viewModel.requestsLiveData , ::handleRequestResult )
        observe(viewModel.listCourse , ::handleCourseResult)
        observe(viewModel.adminHomeLiveData , ::handleAdminResult)
    }

    private fun handleAdminResult(resource : Resource<HomeResponse>){
        when(resource){
            is Resource.Success ->{
                hidLoading()
                // The safe call turns a null payload into the text "null" instead of throwing.
                binding.countParticipant.setText(resource.data?.numOfParticipant.toString())
                binding.countOpenBook.setText(resource.data?.numOfActiveCourses.toString())
                // The currency label is appended straight after the number, so 1500 shows as
                // "1500" followed by the R.string.SAR text.
                binding.priceIncome.setText(resource.data?.moneyLastThreeMonthes.toString() + getString(R.string.SAR))

            }
            is Resource.DataError ->{
                hidLoading()
                if (resource.errorCode != null) {
                    // An error code takes precedence, and a DataError with neither a code nor an
                    // error shows nothing.
                    handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null) {
                        showToast(resource.error.detail)
                    }
                }
            }
            is Resource.Loading ->{
                showloading()
            }
        }
    }

    private fun handleCourseResult(resource : Resource<List<Course>>){
        when(resource){
            is Resource.Success ->{
                binding.contentTopSelling.contentLoading.content.toGone()
                // Each Success installs a new adapter built from the list, and a tap on a course
                // opens its detail screen.
                binding.contentTopSelling.emptyRecycle.adapter=TopSellingCourseAdapter(resource.data!!){ course->
                    val intent = CourseDetailActivity.getIntent(binding.root.context ,false)
                    // The detail screen receives the course under the "id" key.
                    intent.putExtra("id" , course.id)
                    startActivityWithFade(intent)
                }
            }
            is Resource.DataError ->{
                binding.contentTopSelling.contentLoading.content.toGone()

                if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null) {
                        showToast(resource.error.detail)
                    }
                }
            }
            is Resource.Loading ->{
                // The top-selling spinner shows only while loading, because both Success and
                // DataError hide it.
                binding.contentTopSelling.contentLoading.content.toVisible()

            }
        }
    }

    private fun handleClickDetail(enrollment : Enrollment) {
        val intent = ManageRequestsActivity.getIntent(binding.root.context)
        val bundle = Bundle().also {
            // The whole enrollment is passed as a Serializable under "data_info" for the manage
            // screen to read.
            it.putSerializable("data_info", enrollment)
        }
        intent.putExtras(bundle)
        startActivityForResultWithFade(intent, MANAGE_REQUEST)
    }

    fun handleRequestResult(resource: Resource<List<Enrollment>>) {
        when(resource) {
            is Resource.Success -> {
                // An empty list makes the empty view registered in onViewCreated appear in place
                // of the rows.
                binding.contentRequest.emptyRecycle.adapter =
                    RequestAdapter(resource.data!!, ::handleClickDetail)
            }
            is Resource.DataError -> {
                if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null) {
                        showToast(resource.error.detail)
                    }
                }
            }
            is Resource.Loading -> {
            }
        }
    }
}
