/*
 * Shows an admin the participants enrolled in a course as a refreshable list and lets each
 * enrollment be switched between approved and blocked. callApi builds a RequestGetLecture from the
 * fragment arguments and asks AdminParticipantViewModel for participants. Results come back
 * through the two LiveData streams observed in observeViewModel. A successful status change
 * triggers callApi again, so the list is rebuilt with fresh data.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.participant

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.databinding.FragmentParticipantBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParticipantFragment : BaseFragment<FragmentParticipantBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ParticipantFragment {
            // callApi reads "type" and "course_id" from this Bundle; without those keys, status is
            // null and courseId is 0.
            return ParticipantFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_participant
    }

    lateinit var binding: FragmentParticipantBinding

    val viewModelAdmin: AdminParticipantViewModel by viewModel<AdminParticipantViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result handlers use binding, so it has to be assigned before any observed result
        // arrives, or the lateinit access throws.
        binding = getViewDataBinding()

        binding.contentRecycle.emptyRecycle.layoutManager =
            LinearLayoutManager(activity);
        binding.contentRecycle.emptyRecycle.setEmptyView(binding.contentRecycle.contentEmptyView)
        callApi()

        // Pull-to-refresh sends the same request again; its spinner is cleared in the Loading
        // branch of handleResultEnrollment.
        binding.contentRecycle.refresh.setOnRefreshListener {
            callApi()
        }
    }

    private fun callApi() {
        // The request is rebuilt on every call, so the current arguments are read each time.
        val requestGetLecture = RequestGetLecture(
            status = arguments?.getString("type"),
            courseId = arguments?.getInt("course_id")
        )
        viewModelAdmin.getParticipant(requestGetLecture)
    }

    override fun observeViewModel() {
        observe(viewModelAdmin.enrollmentLiveData, ::handleResultEnrollment)
        observe(viewModelAdmin.successManageLiveData, ::handleResultSuccess)
    }

    private fun handleResultSuccess(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Success -> {
                hidLoading()
                // Reloads the whole list so the changed status appears; handleResultEnrollment
                // then installs a new adapter.
                callApi()
            }

            is Resource.DataError -> {
                hidLoading()
                // errorCode takes precedence over the error detail; if both are null, nothing is
                // shown.
                if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode!!)
                } else if (resource.error != null) {
                    showToast(resource.error!!.detail)
                }
            }

            is Resource.Loading -> {
                showloading()
            }
        }
    }

    private fun handleResultEnrollment(resource: Resource<List<Enrollment>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // Tapping a participant toggles the enrollment between approved and blocked
                binding.contentRecycle.emptyRecycle.adapter =
                    CoursePaticipantAdapter(resource.data!!, {
                        viewModelAdmin.manageCourseEnrollment(
                            ManageRequest(
                                it.id,
                                status = if (it.status == "Approved") "Blocked" else "Approved"
                            )
                        )
                    });

            }

            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode!!)
                } else if (resource.error != null) {
                    showToast(resource.error!!.detail)
                }
            }

            is Resource.Loading -> {
                // The swipe spinner is dropped in favour of the fragment's own loading overlay.
                if (binding.contentRecycle.refresh.isRefreshing)
                    binding.contentRecycle.refresh.isRefreshing = false
                binding.contentRecycle.contentLoading.content.toVisible()

            }
        }
    }


}
