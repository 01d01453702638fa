/*
 * Shows the participant message screen: on creation it puts a
 * ParticipantMessageFragmentCourseDetail into the content container, sets the app bar title to the
 * messages string and wires the app bar back button to onBackPressed. getIntent builds a launching
 * Intent that carries no extras.
 */
package com.alvaria.fariedapp.ui.component.admin.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityMessagesBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.ParticipantMessageFragmentCourseDetail

class MessagesActivity : BaseActivity<ActivityMessagesBinding>() {

    lateinit var binding: ActivityMessagesBinding

    override fun getLayoutId() = R.layout.activity_messages
    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()

        // replace, not add, so any fragment already in R.id.content is removed first and only one
        // message fragment sits there.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, ParticipantMessageFragmentCourseDetail())
            .commit()

        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }

        binding.appBar.tittle.text = getString(R.string.txt_messages)
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, MessagesActivity::class.java)
    }
}
