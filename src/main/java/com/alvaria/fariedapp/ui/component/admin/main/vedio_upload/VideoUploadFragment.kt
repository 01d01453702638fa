/*
 * Lets the user pick a video from the device, check the storage permissions first, reject files
 * above a megabyte limit and hand the file to the view model to get an upload link. Three view
 * model streams then drive the screen. Link generation swaps the picker for the progress area.
 * Upload progress fills a bar and offers a retry on failure. Transcode status is re-checked every
 * ten seconds until it reads "complete". The file, ticket, video id and the isFinish and
 * startUpload flags live in the view model; resetData clears them, and the public methods let a
 * host read them.
 */
package com.alvaria.fariedapp.ui.component.admin.main.vedio_upload

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.ResourceUpload
import com.alvaria.fariedapp.data.dto.vimeo.VimeoTicket
import com.alvaria.fariedapp.databinding.FragmentVideoUploadBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.utils.FileUtils2
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toMegaBytes
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These keys hold the same text as the literals that newInstance and onCreate use, but neither
 * method reads the constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VideoUploadFragment :
    BaseFragment<FragmentVideoUploadBinding>() {
    /**
     * Assigned in onViewCreated, and every click handler and observer reads it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: FragmentVideoUploadBinding

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Upper size in megabytes that onActivityResult allows; the same number is also put into the
     * warning text.
     */
    var sizeVideoForMega: Int = 1024

    /**
     * Filled from a picked file's name only while it is null or empty, so once set it is kept for
     * later picks.
     */
    var nameFile: String? = ""
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult match against.
     */
    val BROWSE_VIDEO = 4
    val PERMISSION_CODE = 5
    /**
     * checkPermission treats the pair as all-or-nothing: one denied entry means a new request.
     */
    private val permissions =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    val viewModel by viewModel<VideoUploadViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        // Starting state: the picker is shown and the progress area is hidden.
        binding.contentProgress.toGone()
        binding.contentSlectVedio.toVisible()
        binding.contentSlectVedio.setOnClickListener {
            onClickListnerChoose();
        }

        binding.delete.setOnClickListener {
            resetData()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_CODE) {
            // Only the first result is checked. When it is granted the picker opens; otherwise
            // nothing happens.
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                chooseVideo()
            }
        }
    }

    /**
     * Marks the upload finished and not started, so avialableClickSave returns true again. It then
     * drops the file, ticket and id and restores the empty picker.
     */
    private fun resetData() {
        viewModel.isFinish = true
        viewModel.startUpload = false
        viewModel.fileVideo = null
        viewModel.vimeoTicket = null
        viewModel.videoIdStr = null
        binding.contentSlectVedio.toVisible()
        binding.contentProgress.toGone()
        binding.contentImage.toGone()
        binding.vedioImage.setImageResource(R.drawable.ic_file)
    }

    /**
     * Shows an existing video's thumbnail and stores its id, which the videoId getter returns. The
     * progress bar stays hidden because no upload is running.
     */
    fun updateView(url: String, videoId: String) {
        binding.vedioImage.loadImage(url, R.drawable.ic_file)
        binding.contentImage.toVisible()
        binding.contentProgress.toVisible()
        binding.progressBar.toGone()
        binding.contentSlectVedio.toGone()
        viewModel.videoIdStr = videoId

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    companion object {


        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VideoUploadFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private fun handleResultUpload(it: ResourceUpload<Int>) {
        if (it is ResourceUpload.OnProgress) {
            if (binding?.progressBar?.visibility != View.VISIBLE)
                binding?.progressBar?.toVisible()
            // OnProgress is expected to carry the percentage; a null value would throw here.
            binding?.progressBar?.progress = it.data!!
        } else if (it is ResourceUpload.Success) {
            binding?.progressBar?.toGone()
        } else if (it is ResourceUpload.Failure) {
            binding.txtMessage.text = getString(R.string.tryAgain)
            binding.txtMessage.setOnClickListener {
                // Retry reuses the file and the ticket's upload link kept in the view model. Both
                // must still be set, which is not the case after resetData.
                viewModel.uploadFileWitRetrofit(
                    viewModel.fileVideo !!,
                    viewModel.vimeoTicket?.upload?.upload_link!!
                )
                binding.txtMessage.toGone()

            }
        }
    }

    private fun handleResultCheckStatus(it: Resource<VimeoTicket>) {
        if (it is Resource.Loading) {
            // isLoading() may be null; the loader is only shown when it is known to be off.
            if (isLoading() != null) {
                if (!isLoading() !!)
                    showloading()
            }
        } else if (it is Resource.Success) {

            // A null status does not equal "complete", so it falls to the re-check branch.
            if (it.data != null && it.data?.transcode?.status.equals("complete")) {
                hidLoading()
                viewModel.isFinish = true
                binding.txtMessage.text = getString(R.string.doneUpload)
                binding.contentImage.toVisible()
                binding.vedioImage.loadImage(Uri.fromFile(viewModel.fileVideo !!), R.drawable.ic_file)
            } else {
                //check again
                LogUtil.error("transcodeStatus", it.data !!.transcode.status)

                // Polling: the status is asked for again after 10000 ms on the main thread, and
                // each result that is not complete schedules the next try.
                Handler(Looper.getMainLooper()).postDelayed({
                    LogUtil.error("event", "eeeeeeeeeee")

                    viewModel.checkStatus()
                }, 10000)

            }

        } else if (it is Resource.DataError) {
            hidLoading()
            // A numeric error code wins over the error's detail text.
            if (it.errorCode != null) {
                showToast(it.errorCode.toString())
            } else if (it.error != null) {
                showToast(it.error !!.detail)
            }
        }
    }

    private fun checkPermission(): Boolean {
        // Stops at the first denied permission.
        for (permit in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    binding.root.context,
                    permit
                ) == PackageManager.PERMISSION_DENIED
            )
                return false
        }
        return true
    }

    private fun onClickListnerChoose() {
        if (checkPermission()) {
            chooseVideo()
        } else {
            requestPermissionLauncher()
        }
    }


    private fun requestPermissionLauncher() {
        // The fragment asks, so the answer comes back to its onRequestPermissionsResult.
        requestPermissions(
            permissions,
            PERMISSION_CODE
        )
    }

    fun chooseVideo() {
        // The result comes back to onActivityResult under BROWSE_VIDEO.
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        intent.type = "video/*"
        startActivityForResult(intent, BROWSE_VIDEO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BROWSE_VIDEO && data != null && data.data != null) {
            var file = FileUtils2.getFile(binding.root.context, data.data)
            if (nameFile.isNullOrEmpty()) {
                nameFile = file.name
            }
            // For example, with the limit at 1024, a 1500 MB file is refused with a toast showing
            // 1024, while a 900 MB file goes to generateLink.
            if ((file.toMegaBytes() <= sizeVideoForMega)) {
                // The Uri is resolved to a File a second time for the upload call.
                viewModel.generateLink(
                    FileUtils2.getFile(binding.root.context, data.data),
                    nameFile.orEmpty()
                )
            } else {
                showToast(String.format(getString(R.string.selectSmallSize), sizeVideoForMega))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    fun avialableClickSave(): Boolean {
        // True when no upload has started, or when one started and finished; false only while a
        // started upload is unfinished.
        return ((viewModel.isFinish && viewModel.startUpload) || !viewModel.startUpload)
    }

    fun isStartUpload(): Boolean {
        return viewModel.startUpload
    }

    /**
     * Comes straight from the view model, so it is null until updateView runs or the view model
     * sets it.
     */
    val videoId: String?
        get() = viewModel.videoIdStr

    /**
     * Each stream is routed to its own handler; together they carry link generation, upload
     * progress and transcode status.
     */
    override fun observeViewModel() {
        observe(viewModel.uploadVedio) {
            handleResultUpload(it)
        }

        observe(viewModel.successTransCode) {
            handleResultCheckStatus(it)
        }

        observe(viewModel.successGetLink) {
            if (it is Resource.Loading) {
                showloading()
            } else if (it is Resource.Success) {
                // Once the link exists, the picker hides and the progress area appears, ready to
                // show upload progress.
                binding?.contentSlectVedio?.toGone()
                hidLoading()
                binding?.contentProgress?.toVisible()

            } else if (it is Resource.DataError) {
                hidLoading()
                if (it.errorCode != null) {
                    showToast(it.errorCode.toString())
                } else if (it.error != null) {
                    showToast(it.error !!.detail)
                }
            }

        }


    }

    /**
     * Layout that BaseFragment inflates and binds for getViewDataBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_upload
    }


}
