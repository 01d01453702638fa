/*
 * Collects a title, tags and one attachment, then asks the view model to create a library file,
 * and closes with RESULT_OK once that succeeds. onCreate reads the library id and a type string
 * from the launching intent, passes the type to the embedded AttachmentFragment and sets matching
 * headings. Tags live in the view model's list: the add button appends to it, and each listTags
 * emission rebuilds the grid adapter, whose callback removes a tag by index. Save builds a
 * RequestLibraryFile from the first attachment path and the current tag list.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.databinding.ActivityCreateFileBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.adapter.TagsAdapter
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.hideKeyboard
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateLibraryFileActivity : BaseActivity<ActivityCreateFileBinding>() {
    val viewModel: CreateLibraryFileViewModel by viewModel()
    lateinit var binding: ActivityCreateFileBinding
    lateinit var attachmentFragment: AttachmentFragment

    var idLibrary: Int? = 0
    var type: String? = "File"

    companion object {
        /**
         * The intent carries no extras, so onCreate sees null for both id and type: the fragment
         * gets "Image" while the headings fall to the generic file strings.
         */
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, CreateLibraryFileActivity::class.java)
            return intent
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_file
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        // The non-null cast fails if the layout holds no fragment with this id, so the layout must
        // declare it.
        attachmentFragment =
            supportFragmentManager?.findFragmentById(R.id.attachment) as AttachmentFragment
        // Tags are laid out three per row.
        binding.recycleTags.layoutManager = GridLayoutManager(this, 3)
        // Null only when the intent has no extras at all; with extras but no "id" key, getInt
        // yields 0.
        idLibrary = intent.extras?.getInt("id")
        // The default makes a missing key read as "File", so type is null only when there are no
        // extras.
        type = intent.extras?.getString("type", "File")

        if (type != null) {
            attachmentFragment.setType(type)
        } else {
            attachmentFragment.setType("Image")

        }
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        setTitleUpload(type)
        onclickListner()
    }

    private fun onclickListner() {
        binding.add.setOnClickListener {
            if (binding.tag.text.isNotEmpty()) {
                // Duplicates are caught by exact, case-sensitive match, so "Tag" and "tag" are
                // both kept; the input text is not cleared in either case.
                if (!viewModel.list.contains(binding.tag.text.toString()))
                    viewModel.addTag(binding.tag.text.toString())
                else {
                    showToast(getString(R.string.showDublicate))

                }
                binding.tag.hideKeyboard()
            }
        }

        binding.save.setOnClickListener {
            onclickSave()
        }
    }

    private fun setTitleUpload(type: String?) {
        when (type) {
            "Image" -> {
                binding.titleFile.text = getString(R.string.image_name)
                binding.appBar.tittle.text = getString(R.string.add_image)
            }
            "Audio" -> {
                binding.titleFile.text = getString(R.string.audio_name)
                binding.appBar.tittle.text = getString(R.string.add_audio)
            }
            else -> {
                binding.titleFile.text = getString(R.string.file)
                binding.appBar.tittle.text = getString(R.string.add_file)
            }
        }
    }

    private fun onclickSave() {
        // Checks run in order: title first, then whether any attachment path exists.
        if (binding.etTittle.text.isEmpty()) {
            binding.etTittle.error = getString(R.string.error_field_required)
        } else if (attachmentFragment.pathes.isNullOrEmpty()) {
            // With no paths, the upload goes ahead only if the fragment reports a positive
            // attachmentSiz; the path below then resolves to null.
            if (attachmentFragment.attachmentSiz > 0) {
                //upload library file
                val path = if (attachmentFragment.pathes.isNotEmpty())
                    attachmentFragment.pathes[0]
                else null
                val file = RequestLibraryFile(
                    path, type, idLibrary,
                    title = binding.etTittle.text.toString(), tags = viewModel.list
                )

                viewModel.createLibFile(file)
            } else
                showToast(getString(R.string.upload_file))
        } else {
            // Only the first of possibly several paths is sent.
            val path = if (attachmentFragment.pathes.isNotEmpty())
                attachmentFragment.pathes[0]
            else null
            //upload library file
            val file = RequestLibraryFile(
                path, type, idLibrary,
                title = binding.etTittle.text.toString(), tags = viewModel.list
            )

            viewModel.createLibFile(file)
        }
    }

    /**
     * Success hands RESULT_OK back to the caller and leaves; an error shows errorCode handling if
     * present, otherwise the error detail as a toast.
     */
    private fun handleResultCreate(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                setResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }
            is Resource.DataError -> {
                hideLoading()
                resource.errorCode?.let {
                    handleErrorCode(it)
                } ?: resource.error?.let {
                    showToast(
                        it.detail
                    )
                }
            }
            is Resource.Loading -> {
                showLoading()
            }

        }
    }

    override fun observeViewModel() {
        observe(this, viewModel.createLiveData, ::handleResultCreate)
        observe(this, viewModel.listTags) {
            // A new adapter is built for each emission, and the non-null assertion throws if the
            // emitted list is null.
            binding.recycleTags.adapter = TagsAdapter(it!!) { index ->
                viewModel.removeTag(index)
            }
        }
    }
}
