/*
 * Hosts the course-editing flow: it sets up the shared app bar and hands the launching Intent's
 * extras to the navigation graph as the start destination's arguments, so any value the first
 * screen reads, such as the course "id", must be put on the Intent by the caller.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityEditCourseBinding
import com.alvaria.fariedapp.ui.base.BaseActivity

class EditCourseActivity : BaseActivity<ActivityEditCourseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_course
    }

    override fun observeViewModel() {

    }

    lateinit var binding: ActivityEditCourseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.appBar.tittle.text = getString(R.string.edit_course)
        val navController = findNavController(R.id.nav_host_fragment)
        navController.setGraph(R.xml.edit_course_navigation, intent.extras)

    }

    companion object{
        /**
         * Carries no extras; the caller attaches them before starting.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, EditCourseActivity::class.java)
        }
    }
}
