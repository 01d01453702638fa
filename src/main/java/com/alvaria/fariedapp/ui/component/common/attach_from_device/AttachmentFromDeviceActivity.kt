/*
 * The activity lets the user upload a video or pick attachments, choose a target library, and
 * return the result to the caller as a list of AttachmentLibrary under the "attach" extra with
 * RESULT_OK. onCreate reads the "tittle", "single_select" and "type" extras and shows either the
 * video upload container or the attachment container. The library picked in SelectLibraryDialog
 * comes back through onClick and is stored in selectLibrary, which clickSave requires before
 * building any result. Leaving, by back or by save, is blocked while the video fragment reports
 * that saving is not yet available.
 */
package com.alvaria.fariedapp.ui.component.common.attach_from_device

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.ActivityAttachmentFromDeviceBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.vedio_upload.VideoUploadFragment
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryDialog
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import java.io.Serializable

class AttachmentFromDeviceActivity : BaseActivity<ActivityAttachmentFromDeviceBinding>(),
    SelectTypeuploadDialog.ActionClickSelectTypeListner, SelectLibraryDialog.ResultClick {
    lateinit var binding: ActivityAttachmentFromDeviceBinding
    lateinit var fragment: AttachmentFragment
    lateinit var videoUploadFragment: VideoUploadFragment
    /**
     * The "File" default is overwritten in onCreate from the extras, so it becomes null when no
     * "type" extra is sent; any value other than "Video", null included, selects the attachment
     * view.
     */
    var type: String? = "File"
    var singleUpload: Boolean? = true
    var selectLibrary: LibraryItem? = null

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, AttachmentFromDeviceActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attachment_from_device
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        // Both fragments must be declared in the layout under these ids, because the casts throw
        // if either lookup returns null.
        videoUploadFragment =
            supportFragmentManager.findFragmentById(R.id.videoUpload) as VideoUploadFragment
        fragment =
            supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        binding.appBar.tittle.setText(getString(R.string.from_device))
        binding.tittle.text = intent.extras?.getString("tittle")
        singleUpload = intent.extras?.getBoolean("single_select")
        type = intent.extras?.getString("type")
        // This must run after type is read from the extras, since it branches on that value.
        getDataFromArgumnet()
        binding.save.setOnClickListener {
            clickSave()

        }
        binding.selectLibrary.setOnClickListener { clickSelectLib() }

    }

    private fun clickSelectLib() {
        SelectLibraryDialog.newInstance().also {
            it.arguments = Bundle().apply {
                // Once a library has been chosen, its id is passed to the dialog under "id"; on
                // the first open the bundle stays empty.
                selectLibrary?.let { it1 -> putInt("id", it1.id) }
            }
        }.show(supportFragmentManager, this)
    }

    private fun getDataFromArgumnet() {
        if (type != "Video") {
            binding.contentVideo.toGone()
            binding.contentAttachment.toVisible()
            binding.contentnAttach.toGone()
            fragment.setType(type)

        } else {
            binding.contentVideo.toVisible()
            binding.contentAttachment.toGone()
            binding.contentnAttach.toGone()
        }
    }

    private fun clickSave() {

        // Both result paths need a library, so a missing one ends the save here with a toast.
        if (selectLibrary == null) {
            showToast(getString(R.string.must_select_library))
            return
        }
        var value = AttachmentLibrary()
        // A set videoId takes precedence: only the single video entry is returned, even if
        // attachments were also picked.
        if (videoUploadFragment.videoId != null) {
            value.videoId = videoUploadFragment.videoId
            value.libraryId = selectLibrary!!.id
            value.fileType = "Video"
            value.title = videoUploadFragment.nameFile
            val file = videoUploadFragment.viewModel.fileVideo
            value.file = file?.absolutePath

            val intent = Intent()
            val list: ArrayList<AttachmentLibrary> = ArrayList()
            list.add(value)
            // The cast picks the putExtra overload that takes a Serializable, so the receiver
            // reads the list back under "attach".
            intent.putExtra("attach", list as Serializable)
            setResult(RESULT_OK, intent)
            onBackPressed()

        } else if (fragment.getAttachment()
                .isNotEmpty()
        ) {
            // Each Attachment becomes one AttachmentLibrary with the same libraryId, so three
            // picked files give a three-item list.
            val attach = fragment.getAttachment().map { attachment: Attachment ->
                AttachmentLibrary(
                    filePath = attachment.path,
                    fileType = attachment.fileType,
                    fileName = attachment.file?.name,
                    libraryId = this.selectLibrary?.id,
                    file = attachment.file?.path
                )
            }
            val intent = Intent()
            val bundle = Bundle()
            val list: ArrayList<AttachmentLibrary> = ArrayList(attach)
            bundle.putSerializable("attach", list)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            // This calls the overridden onBackPressed, so while the video fragment still reports
            // an upload in progress, the result is set but the activity stays open and shows a
            // toast.
            onBackPressed()
        } else {
            showToast(getString(R.string.mustuploadFile))
        }
    }

    private fun showDialogTypeFile() {
        SelectTypeuploadDialog(this, this).also { it.show() }
    }

    override fun onBackPressed() {
        if (videoUploadFragment.avialableClickSave()) {
            super.onBackPressed()
        } else {
            showToast(getString(R.string.still_uploading))
        }
    }

    /**
     * Called back from SelectTypeuploadDialog, this toggles the same containers as
     * getDataFromArgumnet and sets the title, but leaves contentnAttach unchanged.
     */
    override fun setType(type: String, tittle: String) {
        if (type == "Video") {
            binding.tittle.setText(tittle)
            binding.contentVideo.toVisible()
            binding.contentAttachment.toGone()

        } else {
            binding.tittle.setText(tittle)
            binding.contentVideo.toGone()
            binding.contentAttachment.toVisible()
            fragment.setType(type)
        }
    }

    /**
     * Stores the chosen library for clickSave and shows its name on the select button.
     */
    override fun onClick(libraryItem: LibraryItem) {
        selectLibrary = libraryItem
        binding.selectLibrary.text = libraryItem.name
    }
}
