/*
 * Lets the user pick image or other files, turns the picked result into Attachment objects and
 * hands them to the shared AttachmentViewModel for upload. A tap on the edit icon runs a Dexter
 * storage permission check and then opens a picker. onActivityResult splits a single picked URI
 * from multi-item clip data. Observing the view model's attachment list rebuilds the horizontal
 * RecyclerView adapter on each success, and its delete callback sends the row position back to the
 * view model.
 */
package com.alvaria.fariedapp.ui.component.attachment.image

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.databinding.FragmentImageBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentViewModel
import com.alvaria.fariedapp.utils.FileUtils2
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageAttachmentFragment : BaseFragment<FragmentImageBinding>() {
    /**
     * Assigned in onViewCreated, so any earlier use, including the file helpers below, throws for
     * an uninitialized lateinit.
     */
    lateinit var binding: FragmentImageBinding
    var viewFrom: String? = null
    val viewModel: AttachmentViewModel by viewModel()
    /**
     * The same request code is used by the gallery picker and the generic content picker, so
     * onActivityResult handles both alike.
     */
    val BROWSE_FILE = 2
    var singleUpload: Boolean = true
    /**
     * Selects the picker in browseFile and is stamped as fileType on every Attachment built from a
     * result.
     */
    var type: String? = "Image"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = getViewDataBinding()
        arguments?.let {
            // Calling toString on a missing value gives the text "null", so viewFrom is non-null
            // whenever arguments exist, even when the key is absent, as with newInstance.
            viewFrom = it.getString("attachment_image").toString()
        }
        binding.rvImages.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

        binding.ivEdit.setOnClickListener{
            if (singleUpload && viewModel.attachment.size < 1 || !singleUpload)
                onClickListnerChoose()
            else {
                onClickListnerChoose()
            }
        }
    }

    override fun observeViewModel() {
        observe(viewModel.attachmentList, ::handleResultAttachment)
    }

    private fun handleResultAttachment(resource: Resource<List<Attachment>>) {
        when (resource) {
            is Resource.Loading -> {
                showloading()
            }
            is Resource.Success -> {
                hidLoading()
                binding.rvImages.toVisible()
                // With a null viewFrom no adapter is built, and assigning null detaches any
                // previous adapter from the list.
                val adapter = viewFrom?.let {
                    ImageAttachmentAdapter(resource.data!!, it) { position ->
                        viewModel.removeItem(position)
                    }
                }

                binding.rvImages.adapter = adapter
            }

            is Resource.DataError -> {
                hidLoading()
                when {
                    // An error code is handled ahead of an error object, so the toast appears only
                    // when there is no code.
                    resource.errorCode != null -> handleErrorCode(resource.errorCode)

                    resource.error != null -> {
                        showToast(resource.error.detail)
                    }
                }
            }
        }
    }

    fun setAttachment(list: List<Attachment>?) {
        // A null list becomes an empty ArrayList, so the view model always receives a fresh
        // mutable copy.
        viewModel.setAttachment(ArrayList(list.orEmpty()))
    }


    fun chooseGallery() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        galleryIntent.type = "image/*"
        startActivityForResult(galleryIntent, BROWSE_FILE)
    }

    fun browseFile() {
        val intent = Intent()
        // "Image" returns early into the gallery picker, so the GET_CONTENT action and OPENABLE
        // category below apply only to the other types.
        when (type) {
            "Image" -> return chooseGallery()

            "Audio" -> intent.type = "audio/*"
            "Text" -> intent.type = "text/plain"
            "Pdf" -> intent.type = "application/pdf"
            else -> intent.type = "*/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResultWithFade(intent, BROWSE_FILE)
    }

    private fun onClickListnerChoose() {
        // browseFile runs whenever the check completes, whether or not the permissions were
        // granted. The rationale callback continues the request with the token.
        Dexter.withContext(binding.root.context).withPermissions(
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            // browseFile is called from the report callback whatever the report says.
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                browseFile()
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        }).check()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A single picked URI clears the current attachments before uploading, so it replaces
        // them. Clip data is uploaded without clearing, so it adds to what is there. When a result
        // carries both, one item goes through the URI branch and several through the clip branch.
        if (requestCode == BROWSE_FILE && resultCode == RESULT_OK) {
            // has one
            data?.let {
                // Examples: data set with clip count 1 gives this branch; data set with clip count
                // 3 gives null here and falls to the clip branch; data null with clip count 2 also
                // leaves this branch empty.
                val attachmentData = it.data?.takeIf { _ -> (it.clipData?.itemCount ?: 0) <= 1 }
                attachmentData?.also { attachment ->
                    viewModel.attachment.clear()
                    // The not-null assertion relies on type, which starts as "Image" and is never
                    // set to null in this fragment.
                    viewModel.uploadFiles(getAttachmentListFromData(attachment,
                    type!!
                    ))
                }
            }

            // has list
            data?.let {
                val clipData = it.clipData
                // With data null and a clip of 1 item, the clip is still uploaded here, because
                // the first condition alone is enough.
                clipData.also { clip ->
                    clip?.takeIf { c -> it.data == null || c.itemCount > 1 }?.let { item ->
                        viewModel.uploadFiles(getAttachmentListFromClipData(item,
                        type!!
                        ))
                    }
                }
            }
        }


        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Paths and size come straight from the view model, so the host can read them after uploads
     * without going through the adapter.
     */
    fun getPathes() = viewModel.getPathes()

    fun getAttachmentSiz() = viewModel.attachment.size

    override fun getLayoutId() = R.layout.fragment_image

    /**
     * Builds a one-element list for a single URI, resolving the file through FileUtils2 with the
     * view's context, so it needs the view to exist.
     */
    fun getAttachmentListFromData(attachmentData: Uri, fileType: String): List<Attachment> {
        val list = java.util.ArrayList<Attachment>()
        val uri = attachmentData.toString()
        list.add(
            Attachment(
                fileType = fileType,
                uriString = uri,
                file = FileUtils2.getFile(
                    binding.root.context,
                    attachmentData
                )
            )
        )
        return list
    }

    fun getAttachmentListFromClipData(
        clipData: ClipData,
        fileType: String
    ): List<Attachment> {
        val list = arrayListOf<Attachment>()
        val count = clipData.itemCount
        // Each clip item becomes its own Attachment with the same fileType, kept in clip order.
        for (i in 0 until count) {
            val item = clipData.getItemAt(i)
            val uri = item.uri
            val uriString = uri.toString()
            list.add(
                Attachment(
                    fileType = fileType,
                    uriString = uriString,
                    file = FileUtils2.getFile(
                        binding.root.context,
                        uri
                    )
                )
            )
        }
        return list
    }

    companion object {
        /**
         * The argument bundle is empty, so "attachment_image" is absent and viewFrom becomes
         * "null".
         */
        fun newInstance(): ImageAttachmentFragment {
            val args = Bundle()
            val fragment = ImageAttachmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
