/*
 * Shows one enrollment request to an admin and lets them approve or reject it. The Enrollment
 * arrives as a serializable extra under "data_info" and fills the views; the accept and reject
 * buttons send its id with a status string through RequestViewModel. The outcome comes back
 * through manageRequestLiveData: loading shows a spinner, an error is passed to the base error
 * handler, and success returns RESULT_OK and closes the screen. Tapping the attachment opens it in
 * ShowImageActivity.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.requests.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.databinding.ActivityManageRequestsBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.RequestViewModel
import com.alvaria.fariedapp.ui.component.common.preview_library_file.ShowImageActivity
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone

import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageRequestsActivity : BaseActivity<ActivityManageRequestsBinding>() {

    companion object {
        /**
         * Adds no extras, so callers must put the Enrollment under "data_info" themselves.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ManageRequestsActivity::class.java)
        }
    }

    lateinit var binding: ActivityManageRequestsBinding
    /**
     * Stays null when no extras arrive; the accept and reject buttons then send nothing.
     */
    var enrollment: Enrollment? = null
    val viewModel: RequestViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.appBar.tittle.text = getString(R.string.requests)
        onButtonClicked()

        // The screen is filled only when the intent carries extras.
        intent.extras?.let {
            enrollment = it.getSerializable("data_info") as Enrollment
            setViewData()
        }
    }

    private fun onButtonClicked() {
        binding.btnAccept.setOnClickListener {
            enrollment?.let {
                // Only the status text differs between the two buttons; both send the same
                // enrollment id.
                val request = ManageRequest(it.id, "Approved")
                viewModel.manageRequests(request)
            }
        }
        binding.btnReject.setOnClickListener {
            enrollment?.let {
                val request = ManageRequest(it.id, "Rejected")
                viewModel.manageRequests(request)
            }
        }
        binding.attachment.setOnClickListener {

            startActivityWithFade(this, ShowImageActivity.getIntent(this).apply {
                // The image screen reads the file location from the "path" extra, which is null
                // when no enrollment was loaded.
                putExtra("path", enrollment?.attachedFile)
            })
        }
    }

    private fun setViewData() {
        binding.data.tvParticipantName.text = enrollment?.userName
        binding.data.tvParticipantNumber.text = enrollment?.userMobileNumber
        binding.data.tvCourseName.text = enrollment?.courseTitle
        binding.data.tvDate.text = enrollment?.enrollmentDate
        // The attachment label is always hidden; the attachment shows only as the image below.
        binding.data.tvAttachment.toGone()
        binding.data.image.loadImage(
            enrollment?.userImagePath, R.drawable.ic_category_placeholder
        )
        binding.attachment.loadImage(enrollment?.attachedFile, 0)
    }

    override fun observeViewModel() {
        observe(viewModel.manageRequestLiveData, ::handleResult)
    }

    private fun handleResult(result: Resource<Boolean>) {
        when (result) {
            is Resource.Success -> {
                hideLoading()
                setResult(Activity.RESULT_OK)
                // Closing right after setResult hands RESULT_OK back to the screen that started
                // this one.
                onBackPressed()
            }
            is Resource.DataError -> {
                hideLoading()
                // A DataError without a code only hides the spinner.
                result.errorCode?.let { handleErrorCode(it) }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_manage_requests
    }
}
