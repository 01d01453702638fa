/*
 * Admin screen that loads the slide list on create and renders each state from slidesLiveData as a
 * loading view, a list or an error. Add and edit open other activities with the request code
 * CREATE, and an OK result on return triggers a reload. Delete opens a dialog carrying the slide;
 * a successful delete result from deleteSlideLiveData closes that dialog and reloads. Every reload
 * goes through refresh, which only calls getSlides, so the list changes only when the slides
 * LiveData emits again.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides.get

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.databinding.ActivityCustomListBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.SlideViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.add.AddSlideActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.delete.DeleteSlideDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.edit.EditSlideActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class SlidesActivity : BaseActivity<ActivityCustomListBinding>() {

    /**
     * Add and edit both launch with this request code, and onActivityResult checks only this
     * value, so both flows end in the same reload.
     */
    var CREATE = 10
    /**
     * Set only when a delete is started. The delete result uses it to close the dialog when it
     * has been set in this activity.
     */
    lateinit var dialog : DeleteSlideDialog
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SlidesActivity::class.java)
        }
    }

    val viewModel: SlideViewModel by viewModel()
    lateinit var binding: ActivityCustomListBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.slider_setting)
        onButtonClicked()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.recyclerview.emptyRecycle.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerview.emptyRecycle.setEmptyView(binding.recyclerview.contentEmptyView)
        refresh()
    }

    private fun refresh() {
        viewModel.getSlides()
    }

    private fun onButtonClicked() {
        binding.add.setOnClickListener {
            startActivityForResultWithFade(AddSlideActivity.getIntent(this),CREATE)
        }
    }


    override fun observeViewModel() {
        observe(viewModel.slidesLiveData, ::handleResult)
        observe(viewModel.deleteSlideLiveData, ::handleDeleteResult)
    }

    private fun handleDeleteResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                if (::dialog.isInitialized) dialog.dismiss()
                // The reload is needed because the adapter holds a fixed list, so the deleted row
                // stays visible until a new list arrives.
                refresh()
            }

            is Resource.DataError -> {
                // A delete error without a code is dropped here, unlike a list error, which shows
                // a message.
                resource.errorCode?.let { handleErrorCode(it) }
            }

            is Resource.Loading -> {

            }
            else -> {}
        }
    }

    private fun handleResult(result: Resource<List<SlideItem>>) {
        when (result) {
            is Resource.Success -> {
                binding.recyclerview.contentLoading.content.toGone()
                // Each success builds a new adapter that replaces all rows. The !! throws if a
                // Success arrives with null data.
                binding.recyclerview.emptyRecycle.adapter = SlideAdapter(result.data!!,::handleClickEdit,::handleClickDelete,::handleClickDetail)
            }

            is Resource.DataError -> {
                binding.recyclerview.contentLoading.content.toGone()
                // With an error code, handling is left to handleErrorCode. Without one, the list
                // is cleared, a generic message is shown and the error is logged.
                if (result.errorCode != null) {
                    handleErrorCode(result.errorCode)
                } else {
                    binding.recyclerview.emptyRecycle.setAdapter(null)
                    binding.recyclerview.txt.text = getString(R.string.somethingError)
                    LogUtil.error(TAG,result.error?.toString())
                }
            }

            is Resource.Loading -> {
                binding.recyclerview.contentLoading.content.toVisible()
            }
            else -> {}
        }
    }

    private fun handleClickDetail(slider: SlideItem) {

    }


    private fun handleClickDelete(slider: SlideItem) {
         // Each delete creates a new dialog and overwrites the field, so the delete result closes
         // the most recent dialog.
         dialog = DeleteSlideDialog.newInstance()
        dialog.arguments = Bundle().apply {
            // The dialog receives the whole slide, so SlideItem has to be Serializable for
            // putSerializable to accept it.
            putSerializable("object",slider)
        }
        dialog.show(supportFragmentManager)
    }

    private fun handleClickEdit(slider: SlideItem) {
        startActivityForResultWithFade(EditSlideActivity.getIntent(this).apply {
            // The edit screen gets only the slide id under "id", not the slide object itself.
            putExtra("id", slider.id)
        },CREATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and any result other than OK, such as a cancel, leave the list
        // unchanged.
        if (requestCode == CREATE) {
            if (Activity.RESULT_OK == resultCode) {
                refresh()
            }
        }
    }

}
