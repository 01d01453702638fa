/*
 * Lets an admin edit an existing slide. It reads the slide id from the launching intent's extras,
 * asks SlideViewModel to load that slide, and fills the title, description, course and image
 * attachment from the result. The user may pick another course through ChooseCourseDialog, which
 * calls back into onClick, and may replace the image in the embedded AttachmentFragment. Saving
 * validates the fields in order, builds a SlideRequest and passes it to viewModel.update.
 * courseItem is the state shared by the loaded data, the dialog choice and the request's courseId.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.dto.slide.SlideRequest
import com.alvaria.fariedapp.databinding.ActivityAddSlideBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.SlideViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.add.ChooseCourseDialog
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditSlideActivity : BaseActivity<ActivityAddSlideBinding>(), ChooseCourseDialog.ResultClick {
    lateinit var binding: ActivityAddSlideBinding
    override fun getLayoutId(): Int = R.layout.activity_add_slide
    lateinit var attachmentFragment: AttachmentFragment
    val viewModel by viewModel<SlideViewModel>()
    private var path: String? = null
    /**
     * Set from the loaded slide only when both its courseId and courseName are non-null, or from
     * the dialog choice. When it is null, the update request carries a null courseId.
     */
    var courseItem: Course? = null
    /**
     * Overwritten in onCreate from the "id" extra. getInt yields 0 when the key is absent from a
     * non-null extras bundle, and the whole expression is null when the intent has no extras.
     */
    var slideId: Int? = 0

    companion object {
        fun getIntent(context: Context) = Intent(context, EditSlideActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        // The fragment must exist in activity_add_slide under R.id.attachment, otherwise this cast
        // throws.
        attachmentFragment =
            supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        attachmentFragment.setType("Image")
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.appBar.tittle.text = getString(R.string.edit_slide)
        onButtonClicked()
        // Read before getSlideById, which force-unwraps this value.
        slideId = intent.extras?.getInt("id")
        getSlideById()
    }

    private fun getSlideById() {
        viewModel.getSlideById(slideId!!)
    }

    private fun onButtonClicked() {
        binding.btn.setOnClickListener { saveData() }
        binding.etCourse.setOnClickListener {
            ChooseCourseDialog.newInstance().apply {
                // The dialog gets an empty argument bundle. This activity is passed as the
                // ResultClick receiver, so the chosen course arrives in onClick.
                arguments = Bundle()
            }.show(supportFragmentManager, this)
        }
    }

    /**
     * Checks run in order and only the first failing field is flagged. The request is sent only
     * when title, description and course text are non-empty and the attachment fragment holds
     * either a newly picked path or an attachmentSiz above zero.
     */
    private fun saveData() {
        if (binding.etName.text.isEmpty())
            binding.etName.error = getString(R.string.error_slide_title)
        else if (binding.etDescription.text.isEmpty())
            binding.etDescription.error = getString(R.string.error_slide_description)
        else if (binding.etDescription.text.isEmpty())
            binding.etName.error = getString(R.string.error_slide_description)
        else if (binding.etCourse.text.isEmpty())
            binding.etCourse.error = getString(R.string.error_choose_course)
        else if (attachmentFragment.pathes.isNullOrEmpty() && attachmentFragment.attachmentSiz <= 0)
            showToast(getString(R.string.error_photo))

        else {
            // No new file picked means the existing attachment is kept
            path = attachmentFragment.pathes.getOrNull(0)
            // For example, if only the title was changed, pathes is empty, getOrNull(0) gives a
            // null imagePath, and courseId is the one restored by setViewData.
            viewModel.update(
                SlideRequest(
                    id = slideId,
                    title = binding.etName.text.toString(),
                    description = binding.etDescription.text.toString(),
                    imagePath = path,
                    fileType = "Image",
                    slideDestination = "Courses", courseId = courseItem?.id
                )
            )
        }
    }

    override fun observeViewModel() {
        // The update result arrives on createSlideLiveData, while the load result arrives on
        // slideByIdLiveData. Both are bound to this activity's lifecycle.
        observe(this, viewModel.createSlideLiveData, ::handleUpdateResult)
        observe(this, viewModel.slideByIdLiveData, ::handleResult)

    }

    private fun handleResult(resource: Resource<SlideItem>) {
        when (resource) {
            is Resource.Success -> {
                setResult(Activity.RESULT_OK)
                setViewData(resource.data)
                hideLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                // A server error body takes precedence, and the numeric code is handled only when
                // no error body is present.
                val error = resource.error
                val code = resource.errorCode
                if (error != null) {
                    showToast(error.detail)
                } else if (code != null)
                    handleErrorCode(code)


            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    private fun setViewData(data: SlideItem?) {
        // A null payload leaves the form untouched.
        data?.let { slideItem ->
            courseItem = slideItem.courseId?.let { courseid->
                slideItem.courseName?.let { coursename->
                Course(id = courseid, title = coursename)
                }
            }
            binding.etName.setText(data.title)
            binding.etDescription.setText(data.description)
            binding.etCourse.setText(data.courseName)
            val url = data.imagePath
           val fineName = data.fileName
            // The existing image is handed to the fragment as a single Image attachment built from
            // the slide's file name and URL.
            attachmentFragment.setAttachment(listOf(Attachment(fineName, url, "Image")))

        }
    }

    private fun handleUpdateResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                setResult(Activity.RESULT_OK)
                onBackPressed()
                hideLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                // Only the error code is acted on here. A DataError without a code just hides the
                // loading indicator.
                val message = resource.errorCode
                if (message != null) {
                    handleErrorCode(message)
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    /**
     * Callback from ChooseCourseDialog. Replacing courseItem makes the next save send the newly
     * chosen course id.
     */
    override fun onClick(courseItem: Course) {
        this.courseItem = courseItem
        binding.etCourse.setText(courseItem.title)
    }
}
