/*
 * Screen for adding a lecture that reuses the form, validation and result handling inherited from
 * BaseActivityLecture and only sets its own toolbar title. When save is clicked and validatInput
 * passes, the built request goes to AddLectureViewModel.createLecture. Each Resource posted to
 * createLiveDate is then handed to handleResult.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.BaseActivityLecture
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddLectureActivity : BaseActivityLecture() {
    companion object {

        /**
         * Builds an explicit intent with no extras.
         */
        fun getIntent(context: Context, ): Intent {
            return Intent(context, AddLectureActivity::class.java)

        }

    }

    val viewModel: AddLectureViewModel by viewModel<AddLectureViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.appBar.tittle.text = getString(R.string.add_lecture)
    }

    override fun clickSave() {
        // A failed validation sends nothing to the view model.
        if (validatInput())
        {
            val request = getRequestCreateLectur()
            viewModel.createLecture(request)
        }
    }

    override fun observeViewModel() {

        observe(this,viewModel.createLiveDate){
            handleResult(it)
        }
    }

}
