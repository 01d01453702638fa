/*
 * Shows the shared MessageFragment on a participant screen, with an app bar that has a back button
 * and a messages title. getIntent builds the launch intent. onCreate binds the layout and wires
 * the bar, then puts the fragment into the content container.
 */
package com.alvaria.fariedapp.ui.component.particpant.message

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityMessageParticipantBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.common.message.MessageFragment

class MessageParticipantActivity : BaseActivity<ActivityMessageParticipantBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_message_participant

    lateinit var binding: ActivityMessageParticipantBinding

    /**
     * Nothing is observed here, because this screen has no view model state of its own.
     */
    override fun observeViewModel() {
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, MessageParticipantActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be set here, before anything reads it, or that read throws.
        binding = getViewDataBinding()
        with(binding)
        {
            appBar.back.setOnClickListener { onBackPressed() }
            appBar.tittle.setText(getString(R.string.txt_messages))
            val fragment = MessageFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment).commit()
        }
    }
}
