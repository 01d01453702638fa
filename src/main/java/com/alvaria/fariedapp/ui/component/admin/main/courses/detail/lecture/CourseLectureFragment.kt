/*
 * Shows the lectures of one course in a list with an empty view and pull-to-refresh. It requests
 * lectures through LectureViewModel using the course id from the arguments. The observed Resource
 * then shows the loading view, installs a fresh adapter, or routes the error. Adding and editing
 * start activities with request code 1, and deleting opens a dialog targeting this fragment with
 * the same code. An OK result that carries data reloads the list.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.databinding.FragmentCourseLectureBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add.AddLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.delete.DeleteLectureCourseDialog
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.DetailLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.edit.EditLectureActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseLectureFragment : BaseFragment<FragmentCourseLectureBinding>() {

    val viewModel: LectureViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.fragment_course_lecture
    /**
     * Assigned in onViewCreated; the result handler and every click handler reach views through
     * it.
     */
    lateinit var binding: FragmentCourseLectureBinding
    var idCourse: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.contentRecycle.emptyRecycle.setLayoutManager(LinearLayoutManager(activity))
        binding.contentRecycle.emptyRecycle.setEmptyView(binding.contentRecycle.contentEmptyView)
        // Bundle.getInt returns 0 when the key is missing, so the id is null only when the
        // fragment has no arguments at all.
        idCourse = if (arguments != null) requireArguments().getInt("course_id") else null
        binding.add.setOnClickListener {
            // Request code 1 is shared by add, edit and delete, so onActivityResult reloads after
            // any of them.
            startActivityForResultWithFade(
                AddLectureActivity.getIntent(binding.root.context).apply {
                    putExtra("course_id", idCourse)
                }, 1
            )
        }

        binding.contentRecycle.refresh.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress is shown instead by the loading view
            // that Resource.Loading makes visible.
            binding.contentRecycle.refresh.isRefreshing = false
            callApiLecture()
        }
        callApiLecture()
    }

    override fun observeViewModel() {
        observe(viewModel.listLecturesLiveDate, ::handleResultLecture)

    }

    private fun handleResultLecture(result: Resource<List<Lecture>>) {
        when (result) {
            is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // Every success builds a new adapter and replaces the whole list. result.data must
                // be non-null here because of the non-null assertion.
                binding.contentRecycle.emptyRecycle.adapter =
                    CourseLectureAdapter(result.data!!, {
                        startActivityWithFade(DetailLectureActivity.getIntent(binding.root.context, false)
                            .apply {
                                putExtra("id", it.id)
                                // The course id is read from arguments again here, giving 0 when
                                // the key is absent.
                                putExtra(
                                    "course_id",
                                    if (arguments != null) requireArguments().getInt("course_id") else null
                                )
                            })
                    }, ::handleMenuClick)
            }

            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                (result.errorCode?.run {
                    handleErrorCode(this)
                } ?: run {
                    result.error?.let {
                        showToast(it.detail)
                    }
                })
            }

            is Resource.Loading -> binding.contentRecycle.contentLoading.content.toVisible()
        }
    }

    private fun handleMenuClick(menuItem: MenuItem, lecture: Lecture) {
        // Any menu item other than edit or delete is ignored.
        when (menuItem.itemId) {
            R.id.edit -> editLecture(lecture.id)
            R.id.delete -> deleteLectureCourse(lecture.id)
        }
    }

    private fun editLecture(id: Int) {
        startActivityForResultWithFade(
            EditLectureActivity.getIntent(binding.root.context).apply {
                putExtra("course_id", idCourse)
                putExtra("id", id)
            },
            1
        )
    }

    private fun deleteLectureCourse(id: Int) {
        DeleteLectureCourseDialog.newInstance().apply {
            arguments = Bundle().apply {
                // The id is stored as a Serializable under "id". Targeting this fragment with code
                // 1 lets the dialog's result reach onActivityResult.
                putSerializable("id", id)
            }
            setTargetFragment(this@CourseLectureFragment, 1)
            show(this@CourseLectureFragment.parentFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A reload needs code 1, RESULT_OK and a non-null Intent; an OK result without data leaves
        // the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            callApiLecture()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun callApiLecture() {
        viewModel.getLectures(requestGetLectur)
    }

    /**
     * Computed on every access rather than cached, so each request reflects the current arguments.
     */
    val requestGetLectur: RequestGetLecture
        get() {
            val idCourse =
                if (arguments != null) requireArguments().getInt("course_id") else null
            return RequestGetLecture(courseId = idCourse)
        }

    companion object {
        @JvmStatic
        fun newInstance(): CourseLectureFragment {
            val fragment = CourseLectureFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
