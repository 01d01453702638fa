/*
 * Screen for adding a video file to a library. Text typed in etTittle is copied into the embedded
 * VideoUploadFragment as nameFile, and tags go through the view model and are redrawn from
 * listTags. Save requires a title and an uploaded videoId, then sends a RequestLibraryFile with
 * the library id from the intent extras. The result observer shows loading, reports errors, or
 * sets RESULT_OK and closes. Back navigation is refused while the fragment reports the upload
 * unfinished.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.databinding.ActivityCreateVideoBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.adapter.TagsAdapter
import com.alvaria.fariedapp.ui.component.admin.main.vedio_upload.VideoUploadFragment
import com.alvaria.fariedapp.utils.hideKeyboard
import com.alvaria.fariedapp.utils.observe

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateVideoLibraryActivity : BaseActivity<ActivityCreateVideoBinding>() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, CreateVideoLibraryActivity::class.java)
        }
    }

    val viewModel: CreateLibraryFileViewModel by viewModel()
    lateinit var uploadVideoFileFragment: VideoUploadFragment
    /**
     * Replaced in onCreate by the "id" extra: null when the intent has no extras, and 0 when
     * extras exist without that key.
     */
    var idLibrary: Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_create_video
    }

    lateinit var binding: ActivityCreateVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.recycleTags.layoutManager = GridLayoutManager(this, 3)
        // The fragment is declared in the layout under R.id.video; later listeners and
        // onBackPressed rely on this lookup having run.
        uploadVideoFileFragment =
            supportFragmentManager.findFragmentById(R.id.video) as VideoUploadFragment
        binding.appBar.tittle.text = getString(R.string.add_video)
        onclickListner()

        binding.appBar.back.setOnClickListener { onBackPressed() }

        binding.etTittle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke overwrites the fragment's nameFile with the full current title.
                uploadVideoFileFragment.nameFile = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        with(intent) { idLibrary = extras?.getInt("id") }

    }

    private fun onclickListner() {
        binding.add.setOnClickListener {
            // Exact, case-sensitive match, so "Cat" and "cat" are both accepted as separate tags.
            if (!viewModel.list.contains(binding.tag.text.toString())) {
                viewModel.addTag(binding.tag.text.toString())
            } else {
                showToast(getString(R.string.showDublicate))
            }
            hideKeyboard(binding.tag)
        }

        binding.save.setOnClickListener {
            onclickSave()
        }
    }

    private fun onclickSave() {
        // The request is sent only when a title exists and the fragment holds a videoId; otherwise
        // it returns after flagging the problem.
        if (binding.etTittle.text.isNullOrEmpty()) {
            binding.etTittle.error = getString(R.string.error_field_required)
            return
        }
        if (uploadVideoFileFragment.videoId == null) {
            showToast(getString(R.string.mustuploadVideo))
            return
        }
        var data = RequestLibraryFile(
            fileType = "Video",
            libraryId = idLibrary,
            title = binding.etTittle.text.toString(),
            videoId = uploadVideoFileFragment.videoId,
            tags = viewModel.list
        )

        viewModel.createLibFile(data)
    }

    override fun observeViewModel() {
        observe(this, viewModel.createLiveData, ::handleResultCreate)
        observe(this, viewModel.listTags) {
            // A new TagsAdapter is built on every list change; its click callback passes the
            // tapped position to removeTag.
            binding.recycleTags.adapter = TagsAdapter(it) {
                viewModel.removeTag(it)
            }
        }
    }

    private fun handleResultCreate(it: Resource<String>) {
        when (it) {
            is Resource.Success -> {
                // Closing goes through the overridden onBackPressed, so the screen stays open if
                // the upload check fails.
                setResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                // An error code takes priority over the error detail; when both are null, only the
                // loading indicator is hidden.
                if (it.errorCode != null) {
                    handleErrorCode(it.errorCode)
                } else if (it.error != null) {
                    showToast(it.error.detail)
                }
            }
        }
    }

    override fun onBackPressed() {
        // When avialableClickSave returns false, the screen stays open and the still-uploading
        // toast is shown.
        if (uploadVideoFileFragment.avialableClickSave()) {
            super.onBackPressed()
        } else {
            showToast(getString(R.string.still_uploading))
        }
    }
}
