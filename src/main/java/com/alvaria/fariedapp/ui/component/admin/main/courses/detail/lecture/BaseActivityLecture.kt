/*
 * Base screen for composing a lecture: it binds the add-lecture layout, collects one video plus
 * any number of other attachments, and turns them into a RequestLecture. Tapping the video area or
 * the other-attachment area sets the click flags and opens ChooseLibDialog. Its onClick records
 * whether to pick from the library, then either goes straight to navigate for a video or asks for
 * a file type through SelectTypeuploadDialog, whose setType also ends in navigate. navigate opens
 * the library picker or the device picker under REQUEST_ADD_ATTACH, and onActivityResult routes
 * the returned list by the current type. Subclasses implement clickSave and pass the outcome to
 * handleResult.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.databinding.ActivityAddLectureBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.adapter.AttachmentLibAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add.AddLectureActivity
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryForUse
import com.alvaria.fariedapp.ui.component.common.attach_from_device.AttachmentFromDeviceActivity
import com.alvaria.fariedapp.ui.component.common.attach_from_device.SelectTypeuploadDialog
import com.alvaria.fariedapp.ui.dialog.ChooseLibDialog
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

abstract class BaseActivityLecture  : BaseActivity<ActivityAddLectureBinding>(),
    ChooseLibDialog.ActionClickListner,
    SelectTypeuploadDialog.ActionClickSelectTypeListner {

    lateinit var binding : ActivityAddLectureBinding

    var clickAttach = false

    /**
     * Decides the branch in onClick: true sends the user straight to a video pick, false opens the
     * file-type dialog first; both flags are reset after a handled result.
     */
    var clickAttachVideo = false

    val REQUEST_ADD_ATTACH_VIDEO = 1

    val REQUEST_ADD_ATTACH = 2

    lateinit var tittle : String

    /**
     * Holds the chosen video; each video result replaces it rather than appending, and
     * getRequestCreateLectur reads only its first element.
     */
    var listVideo : ArrayList<AttachmentLibrary>? = null

    /**
     * Created on the first non-video result; later results are appended to it, not swapped in.
     */
    var listAttachment : ArrayList<AttachmentLibrary>? = null

    var fromLib : Boolean = false

    companion object {
        /**
         * Always targets AddLectureActivity, whichever subclass is running.
         */
        fun getIntent(context: Context) = Intent(context, AddLectureActivity::class.java)
    }

    override fun getLayoutId() = R.layout.activity_add_lecture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        // Default label passed to the pickers; setType overwrites it with the label picked in the
        // type dialog.
        tittle = getString(R.string.txt_video)
        binding.recyclerviewOtherAttach.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewAttach.layoutManager = LinearLayoutManager(this)
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        binding.appBar.tittle.text = getString(R.string.add_lecture)

        callAddAttach()

        binding.save.setOnClickListener {
            clickSave()
        }

    }

    fun callAddAttach() {
        binding.contentAttachVideo.setOnClickListener {
            clickAttachVideo = true
            clickAttach = true
            ChooseLibDialog(binding.root.context,this).show()
        }

        binding.showAttachOther.setOnClickListener {
            clickAttach = true
            clickAttachVideo = false
            ChooseLibDialog(binding.root.context,this).show()
        }

    }

    /**
     * Stops at the first failure: a blank title puts an error on the field, otherwise a missing or
     * empty video list shows a toast; open so subclasses can add checks.
     */
    open fun validatInput(): Boolean {
        if (binding.etTittle.text.isBlank()){
            binding.etTittle.error = getString(R.string.error_field_required)
            return false
        }

        if (listVideo.isNullOrEmpty()){
            val msg = getString(R.string.error_upload_video)
            showToast(msg)
            return false
        }

        return true
    }
    private fun showDialogTypeFile() {
        val dialogSelectType = SelectTypeuploadDialog(this,this)
        dialogSelectType.show()
    }

    /**
     * Routes results in onActivityResult: "Video" replaces listVideo, any other value appends to
     * listAttachment.
     */
    var type: String? = "Video"

    override fun onClick(fromLib: Boolean) {
        this.fromLib = fromLib
        if (clickAttachVideo){
            type = "Video"
            navigate()
        }else {
            showDialogTypeFile()
        }
    }

    abstract fun clickSave()

    /**
     * Both branches share one bundle and request code, with single_select fixed to true; from_lib
     * chooses the library picker over the device picker.
     */
    fun navigate() {
        val bundle = Bundle().apply {
            putString("type", type)
            putString("tittle", tittle)
            putBoolean("from_lib", fromLib)
            putBoolean("single_select", true)
        }
        if (fromLib) {
            startActivityForResultWithFade(
                SelectLibraryForUse.getIntent(
                    binding.root.context
                ).putExtras(bundle), REQUEST_ADD_ATTACH
            )
        } else {

            val intent = AttachmentFromDeviceActivity
                .getIntent(binding.root.context)
                .putExtras(bundle)
            startActivityForResultWithFade(intent, REQUEST_ADD_ATTACH)

        }


    }

    override fun setType(type: String, tittle: String) {
        this.type = type
        this.tittle = tittle
        navigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful REQUEST_ADD_ATTACH results that carry data are handled; everything else
        // goes straight to super.
        if (REQUEST_ADD_ATTACH == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            if (type == "Video") {
                listVideo = (data.extras?.getSerializable("attach") as ArrayList<AttachmentLibrary>?)!!
                binding.recyclerviewAttach.adapter =
                    AttachmentLibAdapter(listVideo!!) {
                        // Removes by adapter position; once the last video is removed the
                        // add-video area reappears so a new one can be picked.
                        listVideo!!.removeAt(it)
                        binding.recyclerviewAttach.adapter?.notifyDataSetChanged()
                        if (listVideo!!.isEmpty())
                            binding.contentAttachVideo.toVisible()
                    }
                // Hiding the add area keeps a second video from being attached while one is
                // present.
                binding.contentAttachVideo.toGone()
                clickAttach = false
                clickAttachVideo = false
            }else {
                if (listAttachment == null) {
                    listAttachment = arrayListOf()
                }
                // Appended, so picking two files and then one more leaves three rows in the
                // other-attachment list.
                val list = data.extras?.getSerializable("attach") as ArrayList<AttachmentLibrary>?
                listAttachment!!.addAll(list!!)
                binding.recyclerviewOtherAttach.adapter =
                    AttachmentLibAdapter(listAttachment!!) {
                        listAttachment!!.removeAt(it)
                        binding.recyclerviewOtherAttach.adapter?.notifyDataSetChanged()
                    }
                clickAttach = false
                clickAttachVideo = false
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun getRequestCreateLectur(): RequestLecture {
        // Read from the launching intent; null when that intent has no extras.
        val courseId = intent.extras?.getInt("course_id")
        val tittle = binding.etTittle.text.toString()
        // Sends an empty list when nothing besides the video was attached.
        val attachmentLib : ArrayList<AttachmentLibrary> = if (listAttachment.isNullOrEmpty()) arrayListOf() else listAttachment!!
        val description = binding.description.text.toString()
        val isFree = binding.freeLecture.isChecked
        // Uses only the first video; listVideo must be non-empty here, so callers run validatInput
        // first.
        val nameFile = listVideo!![0].fileName
        val libraryFileId = listVideo!![0].libraryFileId
        val videoId = listVideo!![0].videoId
        val libraryId = listVideo!![0].libraryId

        return RequestLecture(
            courseId,description,nameFile,"Video",isFree,libraryFileId,
            libraryId,tittle,videoId,attachments = attachmentLib
        )
    }

    /**
     * Success closes the screen with RESULT_OK; DataError handles the error code when present,
     * otherwise shows the error detail; Loading shows the loader.
     */
    fun handleResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                hideLoading()
                setResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }

            is Resource.DataError -> {
                hideLoading()
                resource.errorCode?.run { handleErrorCode(this) }
                    ?: resource.error?.run { showToast(this.detail) }
            }

            is Resource.Loading -> {
                showLoading()
            }
        }

    }
}
