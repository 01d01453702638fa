/*
 * Activity that hosts a MessageFragment for one course and participant, taken from the intent
 * extras, and lets the user pick a file to attach and upload. setType stores the chosen file kind
 * in typeFile and then opens a picker. onActivityResult wraps the returned Uri, together with that
 * stored kind, into an Attachment and passes it to viewModel.uploadFiles. A successful send result
 * from sendMessageLiveData reloads the participant's messages. When the activity was opened from a
 * notification, back goes to the home screen for the stored user type.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.RequestMessageWithParticipant
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.data.dto.message.UserMessage
import com.alvaria.fariedapp.databinding.ActivityMessageAdminBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.common.attach_from_device.SelectTypeuploadDialog
import com.alvaria.fariedapp.ui.component.common.message.ContactMessageViewModel
import com.alvaria.fariedapp.ui.component.common.message.MessageFragment
import com.alvaria.fariedapp.ui.component.common.navigateToHome
import com.alvaria.fariedapp.utils.FileUtils2
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NAME_SHADOWING")
class MessageAdminActivity: BaseActivity<ActivityMessageAdminBinding>(), SelectTypeuploadDialog.ActionClickSelectTypeListner {
    override fun getLayoutId(): Int {
        return R.layout.activity_message_admin
    }

    val viewModel: ContactMessageViewModel by viewModel()
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMessageAdminBinding
    var idCourse: Int? = null
    var fromNotification: Boolean? = null
    var idParticipant: Int? = null
    var itemUserMessage: ItemUserMessage? = null


    companion object {
        /**
         * Puts only the from_notification flag, so onCreate reads course_id and id as 0 for an
         * intent built here.
         */
        fun getIntent(context: Context, fromNotification: Boolean): Intent {
            return Intent(
                context,
               MessageAdminActivity::class.java
            ).putExtra("from_notification", fromNotification)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.back.setOnClickListener { onBackPressed() }
        // Bundle.getInt returns 0 for a missing key, so idCourse is null only when the intent has
        // no extras at all.
        idCourse = intent.extras?.getInt("course_id")
        fromNotification = intent.extras?.getBoolean("from_notification")
        idParticipant = intent.extras?.getInt("id")

        val fragment = MessageFragment()
        val bundle = Bundle()
        // The !! throws when the intent had no extras, because both ids are then null.
        bundle.putInt("course_id", idCourse!!)
        bundle.putInt("id", idParticipant!!)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentMessage,fragment)
            .commit()
    }


    private fun clickAttach() {
        SelectTypeuploadDialog(this,this).show()
    }

    fun setDataParticipant(userMessage: UserMessage){
        binding.nameParticipant.text = userMessage.name
        binding.imageProfile.loadImage(userMessage.imagePath, R.drawable.ic_default_course)
    }

    private fun handleResultSend(dataResponse: Resource<String>) {
        when (dataResponse) {
            is Resource.Success -> {
                hideLoading()
                callApi()
            }
            is Resource.DataError -> {
                hideLoading()
                showToast(dataResponse.error.toString())
            }
            is Resource.Loading -> showLoading()
            else -> {}
        }
    }
    private fun callApi(){
        // A course id of 0 is sent as null and any other value as its string, so 0 gives null and
        // 12 gives "12".
        viewModel.getParticipantMessage(RequestMessageWithParticipant(idCourse?.toString().takeIf { idCourse != 0 },idParticipant.toString()))
    }
    override fun observeViewModel() {
        observe(this, viewModel.sendMessageLiveData, ::handleResultSend)
    }

    override fun setType(type: String, tittle: String) {
        // Must be set before the picker opens, because getAttachmentListFromData reads typeFile
        // only after the result comes back.
        typeFile = type
        browseFile(type)
    }
    val BROWSE_FILE = 2
    var typeFile:String? = null

    fun chooseGallery() {
        //Start a new activity for the user to pick photos on the device
        val photoPicker = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        photoPicker.type = "image/*"
        startActivityForResult(photoPicker, BROWSE_FILE)
    }
    fun browseFile(type:String){
        val intent = Intent()
        if (type == "Pdf"){
            intent.type = "application/pdf"
        } else if (type == "Text"){
            val mimeTypes = arrayOf("application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain")
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            } else {
                var mimeTypesStr = ""
                for (s in mimeTypes) {
                    mimeTypesStr += "$s|"
                }
                intent.type =
                    mimeTypesStr.substring(0, mimeTypesStr.length - 1)
            }
            intent.action = Intent.ACTION_GET_CONTENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // This branch launches its own chooser and returns, so the shared launch code below is
            // skipped.
            startActivityForResult(Intent.createChooser(intent, ""), BROWSE_FILE)
            return
        }
        else if (type == "Audio"){
            intent.type = "audio/*"
        }
        else if (type == "Image"){
            // Images use the gallery picker with ACTION_PICK instead of ACTION_GET_CONTENT, and
            // then return.
            chooseGallery()
            return
        }
        else{
            intent.type = "*/*"
        }
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResultWithFade(this,
            intent,
            BROWSE_FILE
        )
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for BROWSE_FILE that succeeded and carry data are uploaded. A cancelled
        // pick does nothing.
        if (requestCode == BROWSE_FILE && resultCode == RESULT_OK && null != data) {
            val uri = data.data

            if (uri != null)
                viewModel.uploadFiles(getAttachmentListFromData(uri))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Builds a list with a single Attachment holding the current typeFile, the Uri string and the
     * file that FileUtils2 resolves from the Uri.
     */
    fun getAttachmentListFromData(data: Uri):List<Attachment>{
        val list = mutableListOf<Attachment>()
        list.add(
            Attachment(
                null,
                null,
                typeFile,
                data.toString(),
                FileUtils2.getFile(binding.root.context,data)
            )
        )
        return list
    }
    override fun onBackPressed() {
        // Only a true flag goes home, using the userType of the saved LoginResponse. A false or
        // missing flag falls back to the normal back behaviour.
        if (fromNotification != null) {
            if (fromNotification!!) {
                val response =
                    SavePrefs(this, LoginResponse::class.java).load() as LoginResponse?
                navigateToHome(this, response?.userType)
            } else super.onBackPressed()
        } else super.onBackPressed()
    }
}
