/*
 * Lets an admin edit an existing video library file. On create it reads an "id" extra, asks the
 * view model to load that file, and fills the title, the embedded upload fragment and the tag grid
 * from the result. As the user types, the title is copied into the fragment's nameFile. Tags live
 * in the view model list, and the grid adapter is rebuilt each time that list is emitted. Saving
 * checks the title and the fragment's videoId, sends a RequestLibraryFile carrying the id and
 * tags, and closes with RESULT_OK once the update succeeds.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.databinding.ActivityCreateVideoBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.adapter.TagsAdapter
import com.alvaria.fariedapp.ui.component.admin.main.vedio_upload.VideoUploadFragment
import com.alvaria.fariedapp.utils.hideKeyboard
import com.alvaria.fariedapp.utils.observe
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditVideoLibraryActivity : BaseActivity<ActivityCreateVideoBinding>() {

    val viewModel: EditLibraryFileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    companion object {
        /**
         * The returned intent carries no extras, but onCreate needs an "id" Int extra, so the
         * caller adds one before starting the activity.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, EditVideoLibraryActivity::class.java)
        }
    }

    lateinit var binding: ActivityCreateVideoBinding


    override fun getLayoutId(): Int {
        return R.layout.activity_create_video
    }

    lateinit var uploadVideoFileFragment: VideoUploadFragment


    /**
     * Replaced in onCreate from the extras. A bundle without "id" gives 0 from getInt, while an
     * intent with no extras at all gives null.
     */
    var idLibraryFile: Int? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.recycleTags.layoutManager = GridLayoutManager(this, 3)
        // The fragment is looked up by its container id in this layout and must exist before the
        // listeners below use it; any other fragment type there makes the cast throw.
        uploadVideoFileFragment = supportFragmentManager.findFragmentById(R.id.video) as VideoUploadFragment
        binding.appBar.apply {
            tittle.text = getString(R.string.edit_video)
        }
        onclickListner()
        idLibraryFile = intent.extras?.getInt("id")
        // The loaded file arrives later through libraryFileLiveData and is handled by
        // handleResultLibraryFile.
        viewModel.getLibraryFileByid(idLibraryFile!!)


        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        binding.etTittle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change copies the whole current text, so the fragment's nameFile always
                // matches the title field.
                uploadVideoFileFragment.nameFile = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    private fun onclickListner() {
        binding.apply {
            add.setOnClickListener {
                // Only empty text is rejected; a tag made of spaces is still passed to addTag.
                if (tag.text.isNotEmpty()) {
                    viewModel.addTag(tag.text.toString())
                    tag.hideKeyboard()
                }
            }

            save.setOnClickListener {
                onclickSave()
            }
        }
    }


    private fun onclickSave() {
        binding.apply {
            if (etTittle.text.isEmpty()) {
                etTittle.error = getString(R.string.error_field_required)
                return
            }

            // A null videoId means the fragment holds no uploaded video, so there is nothing to
            // save yet.
            if (uploadVideoFileFragment.videoId == null) {
                showToast(getString(R.string.mustuploadVideo))
                return
            }


            // Passing the id from the intent makes this an edit of that file. The tags are the
            // view model's current list, including any added or removed on this screen.
            val body = RequestLibraryFile(
                null,
                "Video",
                null,
                etTittle.text.toString(),
                uploadVideoFileFragment.videoId,
                id = idLibraryFile,
                tags = viewModel.getList()
            )
            // The outcome comes back through updateLiveData to handleResultCreate.
            viewModel.editLibraryFile(body)


        }

    }


    /**
     * A null item is ignored, leaving the form empty; tags from the server are appended to the
     * view model list only while it holds none, so a redelivered load adds them once.
     */
    private fun setData(data: LibraryFileItem?) {
        if (data != null) {
            binding.apply {
                etTittle.setText(data.title)
                uploadVideoFileFragment.updateView(data.iconPath, data.videoId)
                data.tags?.let {
                    if (viewModel.getList().isNullOrEmpty())
                        viewModel.addAllTags(it)
                }
            }
        }
    }


    private fun handleResultLibraryFile(result: Resource<LibraryFileItem>) {
        when (result) {
            is Resource.Success -> {

                setData(result.data)
                hideLoading()

            }
            is Resource.DataError -> {
                hideLoading()
                // An error code takes priority. The detail message is shown only when there is no
                // code, and nothing is shown when both are null.
                result.errorCode?.let { handleErrorCode(it) } ?: result.error?.detail?.let {
                    showToast(
                        it
                    )
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }


    override fun observeViewModel() {
        observe(viewModel.updateLiveData, ::handleResultCreate)
        observe(viewModel.libraryFileLiveData, ::handleResultLibraryFile)

        observe(viewModel.getListTags()) {
            // Every emission builds a new adapter over the list, and the adapter's callback hands
            // the tapped tag to removeTag.
            binding.recycleTags.adapter =
                TagsAdapter(
                    it
                ) {
                    viewModel.removeTag(it)

                }
        }

    }

    private fun handleResultCreate(result: Resource<String>) {
        when (result) {
            is Resource.Success -> {
                // The caller receives RESULT_OK with an empty intent; closing still goes through
                // the overridden onBackPressed.
                setResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }
            is Resource.DataError -> {
                hideLoading()
                result.errorCode?.let { handleErrorCode(it) } ?: result.error?.let { showToast(it.detail) }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    // Leaving is blocked while the video upload is still running
    override fun onBackPressed() {
        if (!uploadVideoFileFragment.avialableClickSave())
            showToast(getString(R.string.still_uploading))
        else
            super.onBackPressed()
    }

}
