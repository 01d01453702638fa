/*
 * Lets a participant pick a file in an embedded AttachmentFragment and attach the first picked
 * path to a course enrollment through the view model. onCreate wires the back button, finds the
 * fragment and limits it to the "Image" type, reads the course id from the launching intent, then
 * binds the save button. Results come back only through successAttachLive, observed in
 * observeViewModel, which toggles loading, shows errors, or closes the screen with RESULT_OK.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.my_courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.enrollment.RequestAttachFileToEnrollment
import com.alvaria.fariedapp.databinding.ActivityUploadAttchmentFileBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class UploadAttachmentFileActivity : BaseActivity<ActivityUploadAttchmentFileBinding>() {
    val viewModel: CourseParticioantViewModel by viewModel()


    override fun getLayoutId(): Int {
        return R.layout.activity_upload_attchment_file
    }

    /**
     * Becomes null when the intent carries no extras, and 0 when extras exist but lack "id".
     */
    var idCourse: Int? = 0
    lateinit var binding: ActivityUploadAttchmentFileBinding
    lateinit var attachmentFragment: AttachmentFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        // The layout must host an AttachmentFragment under R.id.attachment; a missing or different
        // fragment makes this cast throw.
        attachmentFragment =
            supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        attachmentFragment.setType("Image")
        idCourse = intent.extras?.getInt("id", 0)
        binding.save.setOnClickListener { clickSave() }
    }

    private fun clickSave() {
        // A null or empty path list only shows a toast, so no request is sent.
        if (attachmentFragment.pathes.isNullOrEmpty()) showToast(getString(R.string.mustuploadFile))
        else {
            // Only the first path is sent; with two picked files, the second is ignored.
            val fileName = attachmentFragment.pathes.get(0)
            viewModel.attachFile(RequestAttachFileToEnrollment(fileName, idCourse))
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(
                context,
                UploadAttachmentFileActivity::class.java
            )
        }
    }

    override fun observeViewModel() {
        observe(this, viewModel.successAttachLive, ::handleResultSuccess)

    }

    private fun handleResultSuccess(booleanDataResource: Resource<Boolean>) {
        when (booleanDataResource) {
            is Resource.Success -> {
                hideLoading()
                // Returns success to the launching activity with an empty intent before closing.
                setResult(RESULT_OK, Intent())
                onBackPressed()
            }
            is Resource.DataError -> {
                hideLoading()
                // The server's error detail takes priority over the code; if both are null,
                // nothing is shown.
                if (booleanDataResource.error != null) showToast(booleanDataResource.error.detail)
                else if (booleanDataResource.errorCode != null) handleErrorCode(booleanDataResource.errorCode)
            }
            is Resource.Loading -> showLoading()
        }

    }

}
