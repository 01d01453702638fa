/*
 * Lists a course's lectures for a participant and opens a lecture's detail screen only when the
 * access rules allow it. onViewCreated sets up the recycler, reads course_id from the arguments
 * and requests the lectures. observeViewModel sends lecture results into a new adapter and course
 * results into three access fields. The course view model is shared with the host activity, so
 * those fields stay null until its result succeeds, and until then only free lectures open. A
 * result for request code 1 reloads the list.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.course.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.databinding.FragmentCourseLectureBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.DetailCourseViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.LectureViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add.AddLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.DetailLectureActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParticipantLectureFragment : BaseFragment<FragmentCourseLectureBinding>() {
    lateinit var binding: FragmentCourseLectureBinding
    val viewModel: LectureViewModel by viewModel()
    private val courseViewModel: DetailCourseViewModel by sharedViewModel()
    var idCourse: Int? = null
    /**
     * Filled only from a successful course result. While null, paid lectures cannot be opened.
     */
    var isPurchased: Boolean? = null
    var participantEnrollmentStatus: String? = null
    var courseStatus: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.apply {
            // Participants cannot add lectures, so the button is hidden even though its listener
            // is still wired below.
            add.toGone()
            contentRecycle.emptyRecycle.layoutManager = LinearLayoutManager(activity)
            contentRecycle.emptyRecycle.setEmptyView(contentRecycle.contentEmptyView)
            // Yields 0 when the key is absent, and null only when the fragment has no arguments.
            idCourse = arguments?.getInt("course_id")


            add.setOnClickListener {
                // Request code 1 must match the check in onActivityResult, or the list will not
                // reload after adding.
                startActivityForResultWithFade(
                    AddLectureActivity.getIntent(root.context).apply {
                        putExtra("course_id", idCourse)
                    },
                    1
                )
            }
            callApiLecture()
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_course_lecture

    override fun observeViewModel() {
        observe(viewModel.listLecturesLiveDate) { handleResultLecture(it) }
        observe(courseViewModel.courseLiveData) { handleResultCourse(it) }
    }

    private fun handleResultCourse(it: Resource<RequestCreateCourse>) {
        when (it) {
            is Resource.Success -> {

                // A success without data leaves all three fields null, which blocks paid lectures.
                isPurchased = it.data?.isPurchased
                participantEnrollmentStatus =it.data?.participantEnrollmentStatus
                courseStatus = it.data?.courseStatus

            }

            is Resource.Loading -> {

            }

            is Resource.DataError -> {
                if (it.errorCode != null)
                    handleErrorCode(it.errorCode!!)
                else {
                    showToast(it.error.toString())
                }
            }
        }
    }

    private fun handleResultLecture(resource: Resource<List<Lecture>> ) {
        when (resource) {
            is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()

                // Each success replaces the adapter with a new one. The `!!` throws if a success
                // carries null data.
                binding.contentRecycle.emptyRecycle.adapter =
                    ParticipantLectureAdapter(resource.data!!, { it ->

                        if (isPurchased == true && participantEnrollmentStatus.equals("Approved",false) && !courseStatus.equals("Upcoming",false) || it.isFreeLecture == true) {
                            // && binds tighter than ||, so a free lecture always opens. A paid one
                            // needs to be purchased, have the exact case-sensitive status
                            // "Approved", and a course status other than "Upcoming". For example,
                            // purchased, Approved and a null courseStatus gives
                            // `!null.equals("Upcoming")` = true, so it opens.
                            startActivityWithFade(
                                DetailLectureActivity.getIntent(binding.root.context,
                                    false
                                )
                                    .apply {
                                        putExtra("id", it.id)
                                        // Re-reads course_id from the arguments rather than
                                        // idCourse. Both come from the same bundle value.
                                        putExtra("course_id", arguments?.getInt("course_id"))
                                    })
                        }
                    })
            }

            is Resource.Loading -> {
                binding.contentRecycle.contentLoading.content.toVisible()
            }

            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                if (resource.errorCode != null)
                    handleErrorCode(resource.errorCode!!)
                else {
                    resource.error?.let {
                        // The toast is shown only when an error object exists, so a DataError with
                        // neither a code nor an error stays silent apart from hiding the loader.
                        showToast(resource.error!!.detail)
                    }
                }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads only on RESULT_OK with non-null data. Cancelled results and results without data
        // are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {   //sucess
                callApiLecture()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun callApiLecture() {
        viewModel.getLectures(requestGetLectur)
    }

    /**
     * Builds a new request on each access from the current arguments. A missing course_id becomes
     * 0.
     */
    val requestGetLectur
        get()= RequestGetLecture(
            courseId = arguments?.getInt("course_id")
        )

    companion object {

        @JvmStatic
        fun newInstance() =
            ParticipantLectureFragment().apply {
                // Starts with an empty bundle, so the caller must put course_id before the view is
                // created.
                arguments = Bundle()
            }
    }
}
