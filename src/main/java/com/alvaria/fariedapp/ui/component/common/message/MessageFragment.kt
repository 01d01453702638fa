/*
 * Shows the message thread for a course and/or participant and lets the user send text or attach a
 * file to it. onViewCreated reads the ids from the arguments and callApi asks the view model for
 * messages; the three LiveData streams registered in observeViewModel feed the handleResult
 * methods, which render the list or react to a send. A successful send reloads the thread through
 * callApi. Attaching runs in order: permission check, SelectTypeuploadDialog, setType storing
 * typeFile, a system picker, onActivityResult uploading the Uri, and finally sendFile with the
 * first uploaded path. An id of 0 is treated as absent throughout.
 */
package com.alvaria.fariedapp.ui.component.common.message

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.RequestMessageWithParticipant
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.ResponseMessage
import com.alvaria.fariedapp.databinding.FragmentMessage2Binding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.MessageAdminActivity
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryForAdd
import com.alvaria.fariedapp.ui.component.common.attach_from_device.SelectTypeuploadDialog
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PDFViewerActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.ShowImageActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.WebViewActivtiy
import com.alvaria.fariedapp.ui.dialog.ChooseLibAndDownloadDialog
import com.alvaria.fariedapp.utils.FileUtils2
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.hideKeyboard
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ActionClickSelectTypeListner so the upload-type dialog can call back into setType
 * with the chosen type.
 */
class MessageFragment : BaseFragment<FragmentMessage2Binding>(),
    SelectTypeuploadDialog.ActionClickSelectTypeListner {

    /**
     * Assigned in onViewCreated; every handler reads it, so none may run before the view is
     * created.
     */
    lateinit var binding: FragmentMessage2Binding
    /**
     * Filled from arguments with getInt, which yields 0 for a missing key, so 0 is mapped to null
     * before any request.
     */
    var idCourse: Int? = null
    var idParticipant: Int? = null
    /**
     * Set by setType before the picker opens and read again after the upload finishes, so it must
     * survive the round trip through the picker and the view model.
     */
    var typeFile: String? = null
    private val permissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    /**
     * Shares the value 2 with BROWSE_FILE, but they go to different callbacks,
     * onRequestPermissionsResult and onActivityResult, so they do not collide.
     */
    val PERMISSION_CODE = 2
    val viewModel :ContactMessageViewModel by viewModel()
    val BROWSE_FILE = 2

    /**
     * True only when every entry of permissions is granted; one missing grant sends clickAttach to
     * the request path.
     */
    private fun checkPermission(): Boolean {
        return permissions.all {
            ActivityCompat.checkSelfPermission(
                binding.root.context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        // The loading overlay stays hidden until the first Loading state arrives in
        // handleResultMessage.
        binding.contentRecycle.contentLoading.content.toGone()
        idCourse = arguments?.getInt("course_id")
        idParticipant = arguments?.getInt("id")
        binding.contentRecycle.emptyRecycle.layoutManager = LinearLayoutManager(activity)
        // Loads once on creation; pulling to refresh repeats the same request with the same ids.
        callApi()
        binding.contentRecycle.refresh.setOnRefreshListener {
            callApi()
        }

        binding.attach.setOnClickListener {
            clickAttach()
        }
        binding.send.setOnClickListener {
            sendText()
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, which is WRITE_EXTERNAL_STORAGE given the order
        // of permissions; on denial nothing is shown.
        if (requestCode == PERMISSION_CODE) {
            if (grantResults.isNotEmpty()) {
                val cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (cameraPermission) {
                    SelectTypeuploadDialog(binding.root.context, this).show()
                }
            }
        }
    }

    /**
     * Blank input sends nothing and only hides the keyboard; the list is not updated here but when
     * the send succeeds and handleResultSend reloads it.
     */
    private fun sendText() {
        if (binding.message.text.toString().length > 0) {
            viewModel.sendMessage(
                PostMessage(
                    if (idCourse == 0) null else idCourse,
                    null,
                    null,
                    binding.message.text.toString(),
                    if (idParticipant == 0) null else idParticipant,
                    SavePrefs(binding.root.context, LoginResponse::class.java).load()?.userType
                )

            )
            binding.message.setText("")
            hideKeyboard(binding.root)
        }else{
            hideKeyboard(binding.root)
        }
    }

    /**
     * Builds a file message with no text; the uploaded path fills both the path slot and the last
     * argument, and the type comes from the most recent setType.
     */
    private fun sendFile(path: String?) {
        viewModel.sendMessage(
            PostMessage(
                if (idCourse == 0) null else idCourse,
                path,
                typeFile,
                null,
                if (idParticipant == 0) null else idParticipant,
                SavePrefs(binding.root.context, LoginResponse::class.java).load()?.userType,
                path
            )

        )
    }

    /**
     * The positive button opens the app's system settings page, where permissions can be granted
     * by hand.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setTitle("Need Permissions")
        builder.setMessage(getString(R.string.messageSetting))
        builder.setPositiveButton(getString(R.string.goStting)) { dialog, which ->
            openSettings()
            dialog.cancel()
        }
        builder.setNegativeButton(getString(R.string.txt_cancel)) { dialog, which -> dialog.cancel() }
        builder.show()

    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        // Request code 101 is not matched in onActivityResult, so the return from settings only
        // reaches super.
        startActivityForResult(intent, 101)
    }

    /**
     * With permissions granted the type dialog opens at once; otherwise it opens later from
     * onRequestPermissionsResult.
     */
    private fun clickAttach() {
        if (checkPermission()) {
            SelectTypeuploadDialog(binding.root.context, this).show()

        } else {
            requestPermissions(
                permissions,
                PERMISSION_CODE
            )

        }
    }

    /**
     * Tracks sending a message; on error a known error code takes precedence over a toast of the
     * raw error.
     */
    private fun handleResultSend(resource: Resource<String?>) {
        when (resource) {
            is Resource.DataError -> {
                hidLoading()
                resource.errorCode?.let { handleErrorCode(it) }
                    ?: showToast(resource.error.toString())
            }

            is Resource.Loading -> showloading()
            is Resource.Success -> {
                hidLoading()
                // Reloads the whole thread so the sent message appears with server data.
                callApi()
            }
        }
    }

    private fun handleResultMessage(resource: Resource<ResponseMessage?>) {
        when (resource) {
            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                resource.errorCode?.let { handleErrorCode(it) }
                    ?: showToast(resource.error.toString())
            }

            is Resource.Loading -> {
                // Stops the swipe spinner so only the contentLoading overlay marks the fetch in
                // progress.
                if (binding.contentRecycle.refresh.isRefreshing) binding.contentRecycle.refresh.isRefreshing =
                    false
                binding.contentRecycle.contentLoading.content.toVisible()
            }
            is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // When hosted by MessageAdminActivity, the participant from the response is passed
                // up to the activity. This runs before the empty check, and is skipped when data
                // or participant is missing.
                if (activity != null && activity is MessageAdminActivity) {
                    resource.data?.participant?.let { ( activity as MessageAdminActivity).setDataParticipant(it) }
                }
                // Null data and an empty message list both fall to the empty branch.
                if (resource.data != null && resource.data.messages.isNotEmpty()) {

                    // A new adapter is built for every response; its two callbacks open a preview
                    // or the download/library dialog for a message.
                    val adapter = ContactMessageAdapter(
                        resource.data.messages,
                        resource.data.participant,
                        resource.data.admin,
                        ::handlePreview,
                        ::handleReause
                    )
                    binding.contentRecycle.emptyRecycle.adapter = adapter
                    // Jumps to the last row; with 5 messages that is position 4, and the non-empty
                    // check keeps the index at zero or above.
                    binding.contentRecycle.emptyRecycle.scrollToPosition(resource.data.messages.size - 1)
                } else {
                    binding.contentRecycle.txt.text = getString(R.string.noResult)
                    // Clearing the adapter removes rows left from an earlier load.
                    binding.contentRecycle.emptyRecycle.adapter = null
                }
            }
        }
    }

    /**
     * Picks a viewer by exact fileType string; any other value, null included, opens the web view.
     */
    private fun handlePreview(post: PostMessage) {
        when (post.fileType) {
            "Image" -> {
                startActivityWithFade(
                    this,
                    ShowImageActivity.getIntent(binding.root.context).putExtra("path", post.filePath)
                )
            }
            "Audio" -> {
                startActivityWithFade(
                    this,
                    PlayVideoActivity.getIntent(binding.root.context).putExtra("video_path", post.filePath)

                )
            }
            "Pdf" -> {
                startActivityWithFade(
                    this,
                    PDFViewerActivity.getIntent(binding.root.context).putExtra("path",post.filePath)
                )
            }
            else -> {
                startActivityWithFade(
                    this,
                    WebViewActivtiy.getIntent(binding.root.context).putExtra("path",post.filePath)
                )
            }
        }
    }

    private fun handleReause(post: PostMessage) {
        // Download hands the file's address to DownloadManager, saved in the public Downloads
        // folder under its own name. Adding the message to a library opens a screen, which
        // receives the whole PostMessage as "object".
        ChooseLibAndDownloadDialog(binding.root.context, object : ChooseLibAndDownloadDialog.ActionClickListner{
            override fun onClickAddToLib() {
                startActivityWithFade(
                    this@MessageFragment,
                    SelectLibraryForAdd.getIntent(binding.root.context)
                        .putExtra(
                            "object",
                            post
                        )
                )
            }

            override fun onClickDownload() {
                // The last path segment becomes the saved file name, so a path ending in
                // files/a.pdf is stored as a.pdf.
                val uri = Uri.parse(post.filePath)
                val request = DownloadManager.Request(uri)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }

        }).show()
    }

    /**
     * takeIf turns 0 into null before the string conversion, so course 12 and participant 0 send
     * ("12", null).
     */
    private fun callApi() {
        viewModel.getParticipantMessage(
            RequestMessageWithParticipant(
                idCourse?.takeIf { it != 0 }?.toString(),
                idParticipant?.takeIf { it != 0 }?.toString()
            )
        )
    }

    override fun observeViewModel() {
        // Each stream is observed with this fragment as owner, tying delivery to its lifecycle.
        observe(this, viewModel.responseMessageLiveData, this::handleResultMessage)
        observe(this, viewModel.sendMessageLiveData,this::handleResultSend)
        observe(this, viewModel.attachmentList, this::handleResultUpload)
    }

    /*    ***********
          Start Upload
          *********************   */

    private fun handleResultUpload(resourcse: Resource<List<Attachment>?>?) {
        // Handles the upload started in onActivityResult; a null resource is ignored.
        when (resourcse) {
            is Resource.Loading -> showloading()
            is Resource.DataError -> {
                hidLoading()
                if (resourcse != null) {
                    resourcse.errorCode?.let { handleErrorCode(it) }
                        ?: showToast(resourcse.error.toString())
                }
            }
            is Resource.Success -> {
                hidLoading()
                // Only the first attachment is sent; getAttachmentListFromData always supplies a
                // list of one.
                resourcse.data?.let {
                    if (it.isNotEmpty())
                        sendFile(resourcse.data[0].path)
                }
            }
            null -> {}
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick, another request code or a missing Intent does nothing; super is still
        // called in every case.
        if (requestCode == BROWSE_FILE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                viewModel.uploadFiles(getAttachmentListFromData(it))

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Wraps one picked Uri as an Attachment carrying the current typeFile, the Uri as text and the
     * file resolved by FileUtils2.
     */
    fun getAttachmentListFromData(data: Uri): MutableList<Attachment> {
        val list: MutableList<Attachment> = arrayListOf()
        list.add(
            Attachment(
                fileType = typeFile,
                uriString = data.toString(), file = FileUtils2.getFile(binding.root.context, data)
            )
        )
        return list
    }

    override fun setType(type: String, tittle: String) {
        // typeFile is stored first because the picker result returns later and the upload reads it
        // then.
        typeFile = type
        browseFile(type)
    }


    /**
     * Picks from the internal image store via ACTION_PICK rather than the document picker used for
     * other types.
     */
    fun chooseGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        startActivityForResultWithFade(this, intent, BROWSE_FILE)
    }

    fun browseFile(type: String) {
        var intent = Intent()
        // Image and Text return early with their own launch; Pdf, Audio and any other type only
        // set a MIME type and share the launch below.
        when (type) {
            "Image" -> {
                chooseGallery()
                return
            }
            "Text" -> {
            val mimetypes = arrayOf(
                "text/plain",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            )
            // The first MIME type is set as the base type and EXTRA_MIME_TYPES widens the picker
            // to all five.
            intent.setType(mimetypes[0])
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
            intent.action = Intent.ACTION_GET_CONTENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, BROWSE_FILE)
            return
        }
        "Pdf" -> intent.type = "application/pdf"
        "Audio" -> intent.type = "audio/*"
        else -> intent.type = "*/*"
    }
    // Shared launch for Pdf, Audio and the catch-all type, limited to openable content and
    // returning under BROWSE_FILE.
    intent.action = Intent.ACTION_GET_CONTENT
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    startActivityForResultWithFade(this, intent, BROWSE_FILE)
}

}
    /*    ***********
          End Upload
          *********************   */
