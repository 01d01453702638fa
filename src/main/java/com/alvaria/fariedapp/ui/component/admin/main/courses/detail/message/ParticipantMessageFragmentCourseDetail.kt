/*
 * Lists the participants of a course in a pull-to-refresh list and opens an admin message screen
 * for a tapped participant. When the view is created, it reads the course id from the arguments
 * and asks ContactMessageViewModel for the participant list, whose Resource states drive the
 * loading, error and list views. It also watches the course held by a DetailCourseViewModel shared
 * at activity scope and caches that course's message setting. The row click handler reads this
 * cached setting before it navigates.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.databinding.FragmentParticipantCourseDetailBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.DetailCourseViewModel
import com.alvaria.fariedapp.ui.component.common.message.ContactMessageViewModel
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParticipantMessageFragmentCourseDetail :
    BaseFragment<FragmentParticipantCourseDetailBinding>() {
    lateinit var binding: FragmentParticipantCourseDetailBinding
    val viewModel by viewModel<ContactMessageViewModel>()
    val courseViewModel by sharedViewModel<DetailCourseViewModel>()

    override fun getLayoutId() = R.layout.fragment_participant_course_detail

    var idCourse: Int? = null
    var courseEnableMessage: Boolean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.contentRecycle.emptyRecycle.layoutManager =
            LinearLayoutManager(activity)
        binding.contentRecycle.emptyRecycle.setEmptyView(binding.contentRecycle.contentEmptyView)
        // getInt returns 0 when the key is absent, so a fragment made by newInstance without a
        // course id gets 0 here, not null; idCourse is null only when arguments is null.
        idCourse = arguments?.getInt("course_id")
        binding.apply {
            // A swipe re-sends the same request; the spinner is cleared when the Loading state
            // arrives.
            contentRecycle.refresh.setOnRefreshListener {
                callApi()
            }
        }
        callApi()
    }

    private fun callApi() {
        viewModel.getUserParticipantMessage(RequestGetUser(courseId = idCourse))
    }

    override fun observeViewModel() {
        observe(this, viewModel.userMessageLiveData, ::handleResultuserMessages)
        observe(this, courseViewModel.courseLiveData, ::handleResultCourse)
    }

    private fun handleResultCourse(resource: Resource<RequestCreateCourse>) {
        if (resource is Resource.Success) {
            // This stays null until the shared course loads successfully, so a tap before then on
            // a real course shows the toast.
            this.courseEnableMessage = resource.data?.courseSetting?.enableMessages
        } else if (resource is Resource.DataError) {
        } else if (resource is Resource.Loading) {
        }
    }

    private fun handleResultuserMessages(resource: Resource<List<ItemUserMessage>>) {
        if (resource is Resource.Success) {
            binding.contentRecycle.contentLoading.content.toGone()
            // Each success installs a fresh adapter, so a refresh replaces the whole list. The
            // click lambda reads idCourse and courseEnableMessage at tap time, not when the
            // adapter is built.
            binding.contentRecycle.emptyRecycle.adapter =
                CourseUserMessageAdapter(resource.data!!, {
                    // Inside a course, messaging is only allowed when the course enables it
                    if (idCourse == 0 || idCourse == null) {
                        // An id of 0 or null means there is no course context, so the screen opens
                        // without checking the course setting.
                        startMessageActivity(it)
                    } else if (courseEnableMessage == true) {
                        startMessageActivity(it)
                    } else {
                        Toast.makeText(
                            binding.root.context,
                            getString(R.string.disable_course_message_admin_hint),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } else if (resource is Resource.DataError) {
            binding.contentRecycle.contentLoading.content.toGone()
            // An error code takes priority; the error detail is shown as a toast only when no code
            // is present.
            resource.errorCode?.let {
                handleErrorCode(it)
            } ?: kotlin.run {
                resource.error?.let {
                    showToast(it.detail)
                }
            }
        } else if (resource is Resource.Loading) {
            // A swipe-triggered load hands off from the swipe spinner to the central loading view.
            if (binding.contentRecycle.refresh.isRefreshing)
                binding.contentRecycle.refresh.isRefreshing = false
            binding.contentRecycle.contentLoading.content.toVisible()
        }
    }

    private fun startMessageActivity(
        it: ItemUserMessage,
    ) {
        // The participant's id, image path and name are passed as extras, and the participant is
        // asserted non-null. course_id is added whenever idCourse is non-null, which includes 0.
        startActivityWithFade(
            MessageAdminActivity.getIntent(
                binding.root.context,
                false
            ).putExtras(Bundle().apply {
                putInt(
                    "id", it.participant!!.id
                )
                putString("image_path", it.participant!!.imagePath
                )
                putString("name", it.participant!!.name
                )
                idCourse?.let { id ->
                    putInt("course_id", id)
                }
            })
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): ParticipantMessageFragmentCourseDetail {
            // The Bundle is empty, so the caller must add course_id or idCourse reads as 0.
            return ParticipantMessageFragmentCourseDetail().apply {
                arguments = Bundle()
            }
        }
    }
}
