/*
 * Lists courses filtered by one of four status tabs and lets the user open, cancel or attach files
 * to a course. onViewCreated binds the layout, builds the tabs, sets the shared title and makes
 * the first request. After that, every tab selection or swipe refresh rebuilds the request from
 * the shared `status` field and calls `getCourse`. Results come back through the two LiveData
 * observers registered in observeViewModel. A successful list result replaces the adapter, and a
 * successful cancel triggers a reload with the same status.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.my_courses

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.FragmentParticipantCoursesBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ParticipantCoursesFragment : BaseFragment<FragmentParticipantCoursesBinding>() {

    lateinit var binding: FragmentParticipantCoursesBinding
    /**
     * The view model is scoped to the host activity, so the title set here is visible to the
     * activity and its other fragments; NONE skips synchronization because only the main thread
     * reads it.
     */
    val home: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }
    val viewModel: CourseParticioantViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }
    /**
     * Holds the status for the selected tab and starts as "Active", matching tab 0. It is read
     * both when building the request and when creating the adapter.
     */
    var status: String = "Active"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every handler and listener below reads `binding`, so it must be assigned before anything
        // triggers a load, or the lateinit access would throw.
        binding = getViewDataBinding()


        binding.contentRecycle.emptyRecycle.run {
            layoutManager = LinearLayoutManager(activity)
            emptyView = binding.contentRecycle.contentEmptyView
        }

        // Tabs are added before the listener is attached. TabLayout auto-selects the first added
        // tab, so that selection fires no callback, and the initial load happens explicitly at the
        // end of this method instead.
        setTabs()


        home.seTittle(getString(R.string.my_courses))



        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 2 sets "Pending". A null tab or a position above 3 leaves `status`
                // unchanged but still refetches.
                when (tab?.position) {
                    0 -> {
                        status = "Active"
                    }
                    1 -> {
                        status = "Finished"
                    }
                    2 -> {
                        status = "Pending"
                    }
                    3->{

                        status="Upcoming"
                    }
                }

                callApiCourse()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.contentRecycle.refresh.setOnRefreshListener {
            callApiCourse()
        }



        callApiCourse()

    }

    private fun callApiCourse() {
        // `requestGetCourse` is a getter that creates a new request on each read, so it always
        // carries the status current at call time.
        viewModel.getCourse(requestGetCourse)
    }

    val requestGetCourse: RequestGetCourse
        get() = RequestGetCourse(status = status)


    /**
     * On success the adapter is recreated rather than updated. The handler expects `data` to be
     * non-null and passes three callbacks: open the detail screen, cancel the course, or upload an
     * attachment, each keyed by the course id.
     */
    private fun handleResultGetCourse(resource: Resource<List<Course>?>) {
        if (resource is Resource.Success) {
            binding.contentRecycle.contentLoading.content.toGone()
            binding.contentRecycle.emptyRecycle.adapter = CourseParticipantAdapter(
                binding.root.context,
                resource.data!!, status, { it ->
                    startActivityWithFade(
                        ParticipantCourseDetailActivity.getIntent(
                            binding.root.context,
                            false
                        ).putExtra("id", it.id)
                    )
                }, {
                    // The outcome of the cancel arrives through `successCancelCourseLive` and is
                    // handled by handleResultCancel.
                    viewModel.cancelCourse(it.id.toString())
                },
                {
                    startActivityWithFade(
                        UploadAttachmentFileActivity.getIntent(
                            binding.root.context
                        ).putExtra("id", it.id)
                    )
                }
            )

        } else if (resource is Resource.DataError) {
            binding.contentRecycle.contentLoading.content.toGone()
            // A server error detail takes precedence over a bare error code. If both are null,
            // only the loading view is hidden.
            if (resource.error != null) {
                showToast(resource.error!!.detail)
            } else if (resource.errorCode != null) {
                handleErrorCode(resource.errorCode!!)
            }
        } else if (resource is Resource.Loading) {
            // The swipe indicator is replaced by the fragment's own loading view
            if (binding.contentRecycle.refresh.isRefreshing) {
                binding.contentRecycle.refresh.setRefreshing(false)
            }
            binding.contentRecycle.contentLoading.content.toVisible()
        }
    }

    /**
     * Cancel uses the base class's blocking loading indicator instead of the list's inline one. On
     * success it reloads the current tab so the cancelled course's new state appears.
     */
    private fun handleResultCancel(resource: Resource<Boolean?>) {
        if (resource is Resource.Success) {
            hidLoading()
            callApiCourse()
        } else if (resource is Resource.DataError) {
            hidLoading()
            if (resource.error != null) {
                showToast(resource.error!!.detail)
            } else if (resource.errorCode != null) {
                handleErrorCode(resource.errorCode!!)
            }
        } else if (resource is Resource.Loading) {
            showloading()
        }
    }

    /**
     * The order in which tabs are added sets their indices, which must match the
     * position-to-status mapping in onTabSelected.
     */
    private fun setTabs() {



        binding.tabs.addTab(
            binding.tabs.newTab().setText(getString(R.string.active))
        )
        binding.tabs.addTab(
            binding.tabs.newTab().setText(getString(R.string.finish))
        )
        binding.tabs.addTab(
            binding.tabs.newTab().setText(getString(R.string.pending))
        )
        binding.tabs.addTab(
            binding.tabs.newTab().setText(getString(R.string.upcomming))
        )
    }

    override fun observeViewModel() {

        observe(viewModel.listCourse, ::handleResultGetCourse)
        observe(viewModel.successCancelCourseLive, ::handleResultCancel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_participant_courses
    }


    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): ParticipantCoursesFragment {
            return ParticipantCoursesFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }



}
