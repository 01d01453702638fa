/*
 * Edits an existing library item (a file, image or audio). It reads the item id and type from the
 * launching Intent, asks the view model to load that item, and fills the title, tag list and
 * attachment fragment once the load succeeds. Tags live in the view model and are shown through an
 * observed list that rebuilds the tag adapter on every change. Saving checks for a title and an
 * attachment, sends a RequestLibraryFile to the view model, and closes with RESULT_OK when the
 * update succeeds.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.databinding.ActivityCreateFileBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.adapter.TagsAdapter
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.hideKeyboard
import com.alvaria.fariedapp.utils.observe
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditLibraryFileActivity : BaseActivity<ActivityCreateFileBinding>() {
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EditLibraryFileViewModel>() }
    lateinit var binding: ActivityCreateFileBinding
    lateinit var attachmentFragment: AttachmentFragment
    /**
     * Set from the "id" extra in onCreate. Bundle.getInt gives 0 when the key is absent, and the
     * safe call gives null when there are no extras at all.
     */
    var idLibraryFile: Int? = 0
    /**
     * Taken from the "type" extra, defaulting to "File" when the key is absent. It drives the
     * attachment fragment's type, the screen titles and the fileType sent on save.
     */
    var type: String? = "File"

    override fun getLayoutId(): Int = R.layout.activity_create_file

    override fun observeViewModel() {
        observe(this, viewModel.updateLiveData, ::handleResultCreate)
        observe(this, viewModel.libraryFileLiveData, ::handleResultLibraryFile)
        // Every emission of the tag list replaces the whole adapter. The adapter's callback hands
        // the tapped tag to removeTag.
        observe(this, viewModel.getListTags()) { list ->
            binding.recycleTags.adapter = TagsAdapter(list) {
                viewModel.removeTag(it)
            }
        }
    }

    /**
     * Load result for the item being edited: success fills the form, an error shows the mapped
     * error code or else the error detail.
     */
    private fun handleResultLibraryFile(resource: Resource<LibraryFileItem>) {
        when (resource) {
            is Resource.Success<LibraryFileItem> -> {
                setData(resource.data)
                hideLoading()
            }
            is Resource.DataError<*> -> {
                hideLoading()
                val errorCode = resource.errorCode
                if (errorCode != null) {
                    handleErrorCode(errorCode)
                } else
                    resource.error?.let { showToast(it.detail) }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    private fun setData(data: LibraryFileItem?) {
        data?.let {
            binding.etTittle.setText(data.title)
            data.tags?.let {
                // Server tags are added only while the view model's list is empty. If the load
                // result is delivered again, for example after the activity is recreated, tags
                // already held or edited in the view model are not duplicated.
                if (viewModel.getList().isNullOrEmpty())
                    viewModel.addAllTags(it)
            }
            // The stored file is shown as a single attachment built from its name, path and type.
            var list: List<Attachment> = listOf(
                Attachment(
                    data.fileName,
                    data.filePath,
                    data.fileType
                )
            )
            attachmentFragment.setAttachment(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        attachmentFragment =
            supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        idLibraryFile = intent.extras?.getInt("id")
        binding.recycleTags.layoutManager = GridLayoutManager(this, 3)

        type = intent.extras?.getString("type", "File")
        // With no extras, type is null: the fragment gets "Image", while setTitleUpload(null)
        // falls to the file strings.
        if (type != null)
            attachmentFragment.setType(type!!)
        else
            attachmentFragment.setType("Image")
        // Runs after attachmentFragment is assigned, because setData uses it when the result
        // arrives. A null id (no extras) makes the !! throw.
        viewModel.getLibraryFileByid(idLibraryFile!!)
        binding.appBar.back.setOnClickListener { onBackPressed() }

        setTitleUpload(type)

        onclickListner()
    }

    private fun onclickListner() {
        binding.add.setOnClickListener {
            // Blank input is ignored. The field is not cleared after adding.
            if (binding.tag.text.length > 0) {
                viewModel.addTag(binding.tag.text.toString())
                binding.tag.hideKeyboard()
            }
        }
        binding.save.setOnClickListener {
            onclickSave()
        }
    }

    /**
     * Only exact "Image" and "Audio" are matched; any other value, including null, gets the
     * generic file strings.
     */
    private fun setTitleUpload(type: String?) {
        when (type) {
            "Image" -> {
                binding.titleFile.text = getString(R.string.image_name)
                binding.appBar.tittle.text = getString(R.string.edit_Image)
            }
            "Audio" -> {
                binding.titleFile.text = getString(R.string.audio_name)
                binding.appBar.tittle.text = getString(R.string.edit_audio)

            }
            else -> {
                binding.titleFile.text = getString(R.string.file)
                binding.appBar.tittle.text = getString(R.string.edit_file)
            }
        }

    }


    private fun onclickSave() {
        // Checks run in order: title first, then attachment. Each failure returns before any
        // request is built.
        if (binding.etTittle.text.length == 0) {
            binding.etTittle.error = getString(R.string.error_field_required)
            return
        } else if (attachmentFragment.pathes.isNullOrEmpty()) {
            // No newly picked file: an already attached one is enough
            if (attachmentFragment.attachmentSiz > 0) {
            } else {
                showToast(getString(R.string.upload_file))
                return
            }
        }
        var filePath: String? = null
        // Only the first newly picked path is sent. When none was picked, fileName stays null,
        // which is only reachable when an existing attachment passed the check above.
        if (!attachmentFragment.pathes.isEmpty()) {
            filePath = attachmentFragment.pathes[0]
        }
        var title: String? = binding.etTittle.text.toString()
        val file = RequestLibraryFile(
            fileName = filePath,
            fileType = type,
            title = title,
            tags = viewModel.getList(),
            id = idLibraryFile
        )
        // The outcome comes back through updateLiveData into handleResultCreate.
        viewModel.editLibraryFile(file)

    }

    private fun handleResultCreate(resource: Resource<String>) {
        when (resource) {
            is Resource.Success<String> -> {
                // Reports success with an empty result Intent before leaving the screen.
                setResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }
            is Resource.DataError<*> -> {
                hideLoading()
                val errorCode = resource.errorCode
                if (errorCode != null) {
                    handleErrorCode(errorCode)
                } else
                    resource.error?.let { showToast(it.detail) }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }


    companion object {
        /**
         * Adds no extras, so callers must put "id" (and optionally "type") on the Intent before
         * starting it, or onCreate throws at the id lookup.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, EditLibraryFileActivity::class.java)
        }
    }
}
