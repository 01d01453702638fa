/*
 * Edit screen for an existing lecture. On creation it asks the view model to load the lecture
 * whose id comes from the launching intent, and it fills the inherited lecture form from the
 * result. On save it sends an update that carries the same id. Validation, request building,
 * loading indicators and the update-result handler are inherited from BaseActivityLecture; this
 * class supplies the loading, the prefill and the id.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.ui.component.admin.adapter.AttachmentLibAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.BaseActivityLecture
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditLectureActivity : BaseActivityLecture() {
    /**
     * Koin supplies this view model, and both LiveData streams observed below come from it.
     */
    val viewModel: EditLectureViewModel by viewModel()

    companion object {
        // Builds a bare launch intent, so callers must add an Int "id" extra: onCreate reads it
        // and throws a null-pointer error when the extras bundle is absent.
        fun getIntent(context: Context): Intent {
            return Intent(context, EditLectureActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.extras?.getInt("id")
        // Starts the load at once; the form is filled later, when lectureLiveDate delivers
        // Success.
        viewModel.getLectureById(id!!)
        binding.appBar.tittle.text = getString(R.string.edit_lecture)
    }

    override fun clickSave() {
        if (validatInput()) {
            val request = getRequestCreateLectur()
            // The id comes from the same extra that drove the load, so the update targets the
            // lecture being shown.
            request.id = intent.extras?.getInt("id")
            viewModel.updateLecture(request)
        }
    }

    override fun observeViewModel() {
        observe(viewModel.updateLiveDate, ::handleResult)
        observe(viewModel.lectureLiveDate, ::handleResultLecture)
    }

    /**
     * Loading shows the indicator and Success fills the form. For DataError an error code takes
     * priority over the message, and if both are null nothing is shown.
     */
    private fun handleResultLecture(result: Resource<RequestLecture>) {
        when (result) {
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.Success -> {
                hideLoading()
                setData(result.data)
            }

            is Resource.DataError -> {
                hideLoading()
                // Check for specific error codes first
                result.errorCode?.let { code ->
                    handleErrorCode(code)
                } ?: run {
                    // Fall back to generic error handling
                    result.error?.let { error ->
                        showToast(error.detail)
                    }
                }
            }

        }
    }

    /**
     * Null data leaves the form untouched, and a null isFreeLecture keeps the checkbox in its
     * current state.
     */
    private fun setData(data: RequestLecture?) {
        data?.let {
            binding.etTittle.setText(data.title)
            binding.description.setText(data.description)
            data.isFreeLecture?.let {
                binding.freeLecture.isChecked = it
            }
            // The adapter holds this same list, so its remove callback deletes from the list the
            // activity keeps and then notifies the removed position.
            listAttachment = data.attachments
            listAttachment?.let {
                binding.recyclerviewOtherAttach.adapter =
                    AttachmentLibAdapter(it) { index ->
                        listAttachment!!.removeAt(index)
                        binding.recyclerviewOtherAttach.adapter?.notifyItemRemoved(index)
                    }
            }
            val iconPath = data.iconPath
            val filePath = data.filePath
            val videoId = data.videoId
            val title = data.title
            val fileType = data.fileType
            val libraryFileId = data.libraryFileId

            // The lecture's single main file is wrapped as a one-item list so the same attachment
            // adapter can show it.
            listVideo = arrayListOf(
                AttachmentLibrary(
                    fileType = fileType,
                    libraryFileId = libraryFileId,
                    title = title,
                    videoId = videoId,
                    filePath = filePath,
                    iconPath = iconPath
                )
            )

            // listVideo was just set to a one-item list, so on load this branch always hides the
            // attach-video placeholder.
            if (listVideo.isNullOrEmpty())
                binding.contentAttachVideo.toVisible()
            else binding.contentAttachVideo.toGone()
            listVideo?.let {
                binding.recyclerviewAttach.adapter = AttachmentLibAdapter(it) { index ->
                    listVideo!!.removeAt(index)
                    binding.recyclerviewAttach.adapter?.notifyItemRemoved(index)
                    // Once the only main file is removed, the placeholder shows again so that
                    // another can be attached.
                    if (listVideo.isNullOrEmpty())
                        binding.contentAttachVideo.toVisible()
                }
            }
        }
    }
}
