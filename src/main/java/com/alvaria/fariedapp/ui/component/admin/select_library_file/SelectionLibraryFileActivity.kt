/*
 * Shows a pager page of library files of one type so the user can pick them. onCreate titles the
 * app bar from the LibraryItem passed under "object", then prepareFragment chooses one selection
 * fragment from the "type" extra and gives it the whole extras bundle as arguments. The
 * companion's listLibFile is shared with SelectionLibraryFileTypeAdapter, which reads it to show
 * which files are checked.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library_file

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.ActivitySelectionLibraryFileBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.adapter_pager.PagerActivityAdapter

class SelectionLibraryFileActivity : BaseActivity<ActivitySelectionLibraryFileBinding>() {

    private val adapter by lazy {
        PagerActivityAdapter(this)
    }
    lateinit var binding: ActivitySelectionLibraryFileBinding
    var fileType: String? = "Image"
    private val tabTitle by lazy {
        resources.getStringArray(R.array.files_type)
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, SelectionLibraryFileActivity::class.java)

        /**
         * Lives in the companion, so it belongs to the class rather than an instance and keeps its
         * contents across activity recreation until something clears it.
         */
        val listLibFile: ArrayList<LibraryFileItem> = arrayListOf()
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        // Requires the extras to hold a LibraryItem under "object"; a missing or different value
        // fails this cast.
        binding.appBar.tittle.text = (intent.extras?.getSerializable("object") as LibraryItem).name
        prepareFragment()
    }

    private fun prepareFragment() {
        // Replaces the "Image" default; if the extra is absent, fileType becomes null.
        fileType = intent.extras?.getString("type")
        // Only these five exact strings add a fragment; null or any other value, such as "image",
        // leaves the pager with no pages.
        when (fileType) {
            "Image" -> {
                adapter.addFragment(
                    LibrarySelectImagesFileFragment().apply {
                        arguments = intent.extras
                    })
            }
            "Audio" -> {
                adapter.addFragment(
                    LibrarySelectAudioFileFragment().apply {
                        arguments = intent.extras
                    })
            }
            "Video" -> {
                adapter.addFragment(
                    LibrarySelectVideoFileFragment().apply {
                        arguments = intent.extras
                    }
                )
            }
            "Pdf" -> {
                adapter.addFragment(
                    LibrarySelectPdfFileFragment().apply {
                        arguments = intent.extras
                    }
                )
            }
            "Text" -> {
                adapter.addFragment(
                    LibrarySelectTXTFileFragment().apply {
                        arguments = intent.extras
                    }
                )
            }
        }
        // Set after the fragment is added, so the pager starts with its single page.
        binding.viewpager.adapter = adapter

    }

    override fun getLayoutId() = R.layout.activity_selection_library_file
}
