/*
 * Shows the add-course screen: the base class supplies the data binding for the layout, the app
 * bar's back button triggers normal back navigation, and the bar gets its title; no view model is
 * observed.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.add

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityAddCourseBinding
import com.alvaria.fariedapp.ui.base.BaseActivity

class AddCourseActivity: BaseActivity<ActivityAddCourseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_add_course
    }
    lateinit var binding: ActivityAddCourseBinding
    companion object{
        /**
         * Builds an explicit intent with no extras, so callers pass no data to the screen.
         */
        fun getIntent(context: Context): Intent{
            return Intent(context, AddCourseActivity::class.java)
        }
    }

    override fun observeViewModel() {
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()

        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        binding.appBar.tittle.text = getString(R.string.add_course)

    }
}
