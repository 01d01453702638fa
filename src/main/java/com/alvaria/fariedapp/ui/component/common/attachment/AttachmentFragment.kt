/*
 * Lets the user pick files of a configured kind and hands the picked items to AttachmentViewModel
 * for upload. A tap on the content view runs this path: the single-upload gate, then
 * checkPermission, then either browseFile or a storage permission request. A granted request comes
 * back through onRequestPermissionsResult, which then calls browseFile. The picker's result
 * arrives in onActivityResult, where each URI is wrapped as an Attachment with the current type.
 * The view model's attachmentList then drives handleResultAttachment, which rebuilds the
 * horizontal list and toggles showAttach. binding is assigned only in onViewCreated, so
 * setAttachment, checkPermission and the Uri helpers need the view to exist.
 */
package com.alvaria.fariedapp.ui.component.common.attachment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.databinding.FragmentAttachmentBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.utils.FileUtils2
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

class AttachmentFragment : BaseFragment<FragmentAttachmentBinding>() {
    companion object {
        /**
         * The arguments Bundle is empty, so type and singleUpload must be set on the returned
         * instance through setType and the public field.
         */
        fun newInstance(): AttachmentFragment {
            val fragment: AttachmentFragment = AttachmentFragment()
            val args: Bundle = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_attachment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // permission
    private fun checkPermission(): Boolean {
        // Returns false at the first permission that is still denied, and true only when both
        // storage permissions are granted.
        val permis:Array<String> = permissions
             for (p in permis) {
            val result: Int = ActivityCompat.checkSelfPermission(binding.root.context, p)
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAttachmentBinding

    val viewModel: AttachmentViewModel by viewModel()

    private var showVideoIcon: Boolean? = false
    /**
     * Request code shared by the gallery picker and the file pickers; onActivityResult only
     * handles results carrying it.
     */
    val BROWSE_FILE: Int = 2
    /**
     * When true, a tap is refused once one attachment exists, and showAttach is hidden after each
     * successful load.
     */
    var singleUpload = true
    /**
     * "Pdf", "Image", "Audio" and "Text" choose a filter, and any other value, including this
     * default, allows every type. It must be non-null when a result arrives, because
     * onActivityResult unwraps it with !!.
     */
    private var type: String? = "File"

    fun setType(type: String?) {
        this.type = type
    }
    /**
     * Matched in onRequestPermissionsResult, so only replies to this fragment's own storage
     * request start browseFile.
     */
    val PERMISSION_CODE = 4
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.rvImages.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)

        binding.content.setOnClickListener {
            // Example: with singleUpload true and 0 attachments the picker opens, but with 1
            // attachment a toast is shown instead. With singleUpload false the picker always
            // opens.
            if ((singleUpload && viewModel.attachment.size < 1) || !singleUpload)
                onClickListnerChoose()
            else showToast(getString(R.string.can_upload_only_file))
        }
    }

    fun setAttachment(list: List<Attachment>?) {
        // Copies the list before handing it over. showAttach is hidden only in single-upload mode
        // when the given list is empty.
        viewModel.setAttachment(list?.toMutableList() as ArrayList<Attachment>)
        if (singleUpload)
            if (list == null || list.isEmpty()) {
                binding.showAttach.toGone()
            }
    }

    fun chooseGallery() {
        var galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        );
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, BROWSE_FILE);


    }

    fun browseFile() {
        var mimeTypes: Array<String>? = null
        val intent =
            Intent()

        when (type) {
            "Pdf" -> {

                intent.type = "application/pdf";
            }
            "Image" -> {
                // Returns at once so the shared GET_CONTENT launch at the end of the method does
                // not open a second picker.
                chooseGallery()
                return
            }
            "Audio" -> {
                intent.type = "audio/*";
            }
            "Text" -> {
                mimeTypes = arrayOf(
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                    "application/vnd.ms-powerpoint", // .ppt
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xlsx
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
                    "text/plain"
                )
                // From API 19 the picker takes a wildcard type plus EXTRA_MIME_TYPES. Older
                // versions get one type string with the entries joined by "|".
                if (Build.VERSION.SDK_INT >= 19) {
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var mimeTypesStr: String = ""
                    for (s in mimeTypes) {
                        mimeTypesStr += "$s|"
                    }
                    // Joining "a" and "b" builds "a|b|", and the substring drops the trailing bar
                    // to give "a|b".
                    intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
                intent.action = Intent.ACTION_GET_CONTENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Text opens a chooser with an empty title and returns early, so the shared launch
                // below does not run a second time.
                startActivityForResult(Intent.createChooser(intent, ""), BROWSE_FILE)
                return
            }
            else -> intent.type = "*/*";
        }

        // Pdf, Audio and the catch-all case all reach this point with their type set and open
        // through startActivityForResultWithFade.
        intent.action = Intent.ACTION_GET_CONTENT;
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResultWithFade(intent, BROWSE_FILE);
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked. Since permissions lists WRITE first, grantResults[0]
        // is the write permission.
        if (requestCode == PERMISSION_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            browseFile()
        }
    }

    private fun onClickListnerChoose() {
        if (checkPermission()) {
            browseFile()
        } else {
            this.activity?.let {
                // Uses the fragment's own requestPermissions so the reply is delivered to this
                // fragment's onRequestPermissionsResult; nothing is requested while it is
                // detached.
                requestPermissions(permissions, PERMISSION_CODE)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //Detects request codes
        if (requestCode == BROWSE_FILE && resultCode == Activity.RESULT_OK) {
            // A single pick arrives in data; a multi-pick may arrive in clipData, which is used
            // alone when present.
            data?.takeIf { it.clipData == null }?.data?.let {
                viewModel.uploadFiles(getAttachmentListFromData(it, type!!))
            }
            data?.clipData?.let {
                viewModel.uploadFiles(getAttachmentListFromClipData(it, type!!))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    // get Paths
    val pathes: List<String>
        get() = viewModel.getPathes()

    fun getAttachment(): List<Attachment> {
        return viewModel.getAttachment()
    }

    /**
     * This same count gates the single-upload check in the click listener.
     */
    val attachmentSiz: Int
        get() = viewModel.attachment.size

    /**
     * Produces a one-element list; the file is resolved with FileUtils2 using binding's context.
     */
    fun getAttachmentListFromData(data: Uri, fileType: String): List<Attachment> {
        val attachmentList: ArrayList<Attachment> = ArrayList()
        attachmentList.add(
            Attachment(
                uriString = data.toString(),
                file = FileUtils2.getFile(binding.root.context, data),
                fileType = fileType
            )
        )


        return attachmentList
    }

    fun getAttachmentListFromClipData(data: ClipData, fileType: String): List<Attachment> {
        val attachmentList: ArrayList<Attachment> = ArrayList()

        // An empty ClipData gives the range 0..-1, so no items are added and an empty list is
        // uploaded.
        for (i in 0..data.itemCount - 1) {
            val item: ClipData.Item = data.getItemAt(i)
            val uri: Uri = item.uri
            attachmentList.add(
                Attachment(
                    uriString = uri.toString(),
                    file = FileUtils2.getFile(binding.root.context, uri),
                    fileType = fileType
                )
            )
        }
        return attachmentList
    }

    override fun observeViewModel() {

        // The fragment is the lifecycle owner here, so updates are delivered only while it is
        // active.
        observe(
            this,
            viewModel.attachmentList
        ) { attachment ->
            handleResultAttachment(attachment)
        }
    }

    private fun handleResultAttachment(resource: Resource<List<Attachment>>) {
        when (resource) {
            is Resource.Loading -> {
                showloading()
            }
            is Resource.Success -> {
                hidLoading()
                binding.rvImages.toVisible()
                // A fresh adapter is built on every success. Its remove callback deletes the item
                // in the view model and shows showAttach again once nothing remains.
                binding.rvImages.adapter =
                    AttachmentAdapter(resource.data!!, {
                        viewModel.removeItem(it)
                        if(viewModel.attachment.isEmpty())
                            binding.showAttach.toVisible()
                    })

                if (singleUpload)
                    binding.showAttach.toGone()

            }
            is Resource.DataError -> {
                hidLoading()
                // An errorCode takes precedence over the message. Without one, the error's detail
                // is shown as a toast, and nothing is shown if both are null.
                resource.errorCode?.let { handleErrorCode(it) }
                    ?: kotlin.run { if (resource.error != null) showToast(resource.error.detail) ; }
            }
        }
    }

}
