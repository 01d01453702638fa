/*
 * Creates an image slide for a course. The form's title, description and course fields are
 * validated, the image path is read from the embedded attachment fragment, and
 * SlideViewModel.create is called. The course comes from ChooseCourseDialog, which calls back
 * onClick to store courseItem and fill the course field. observeViewModel listens to
 * createSlideLiveData: Loading shows the spinner, errors hide it and are reported, and Success
 * returns RESULT_OK and closes the screen.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.slide.SlideRequest
import com.alvaria.fariedapp.databinding.ActivityAddSlideBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.SlideViewModel
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSlideActivity : BaseActivity<ActivityAddSlideBinding>(), ChooseCourseDialog.ResultClick
{
    lateinit var binding: ActivityAddSlideBinding
    lateinit var attachmentFragment: AttachmentFragment
    private var path: String? = null
    val viewModel : SlideViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        // The fragment is declared in the layout; the cast throws if the fragment with that id is
        // of another type.
        attachmentFragment =
            supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        attachmentFragment.setType("Image")
        binding.appBar.back .setOnClickListener { onBackPressed() }
        binding.appBar.tittle.text= getString(R.string.add_slide)
        onButtonClicked()
    }

    private fun onButtonClicked() {
        binding.btn.setOnClickListener {
            saveData()
        }
        binding.etCourse.setOnClickListener {
            val dialog = ChooseCourseDialog.newInstance()
            val bundle = Bundle()
            dialog.arguments = bundle
            // This activity is passed as the ResultClick listener, so a picked course comes back
            // through onClick.
            dialog.show(supportFragmentManager, this)
        }

    }

    private fun saveData() {
        // Checks run in order and stop at the first empty field, so one tap flags at most one
        // field; the request is sent only when every check passes.
        when{
            binding.etName.text.isEmpty() ->binding.etName.error = getString(R.string.error_slide_title)
            binding.etDescription.text.isEmpty() ->binding.etDescription.error = getString(R.string.error_slide_description)
            binding.etDescription.text.isEmpty() ->binding.etName.error = getString(R.string.error_slide_description)
            binding.etCourse.text.isEmpty() ->binding.etCourse.error = getString(R.string.error_choose_course)
            else ->{
                // A photo is required unless the fragment already holds attachments
                if(attachmentFragment.pathes.isNullOrEmpty()){
                    // With no paths but a positive attachmentSiz this check passes, and path below
                    // stays null.
                    if(attachmentFragment.attachmentSiz <=0){
                        showToast(getString(R.string.error_photo))
                        return
                    }
                }
                path = attachmentFragment.pathes?.firstOrNull()
                // courseItem?.id is sent as null when no course has been picked in the dialog.
                viewModel.create(SlideRequest(binding.etName.text.toString(),binding.etDescription.text.toString(),path,
                    null,null, "Image", "Courses", courseItem?.id))
            }
        }
    }

    override fun observeViewModel() {
        observe(viewModel.createSlideLiveData) {
            handleResult(it)
        }
    }
    private fun handleResult(resource: Resource<String?>) {
        when(resource) {
            is Resource.Success -> {
                setResult(Activity.RESULT_OK)
                onBackPressed()
                hideLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                if (resource.error != null) {
                    showToast(resource.error!!.detail)

                } else {
                    resource.errorCode?.let { handleErrorCode(it) }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_add_slide
    var courseItem:Course? =null
    // Called by the dialog on selection; the title written into etCourse is what lets the course
    // check in saveData pass.
    override fun onClick(courseItem: Course) {
        this.courseItem= courseItem
        binding.etCourse.setText(courseItem.title)
    }
    companion object{
        fun getIntent(context: Context): Intent {
            return Intent(context, AddSlideActivity::class.java)
        }

    }


}
