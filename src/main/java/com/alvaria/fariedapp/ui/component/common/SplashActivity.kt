/*
 * Shows the splash layout for two seconds and then routes the user. A stored LoginResponse sends
 * them to the home screen for its userType through navigateToHome; without one they go to
 * LoginActivity. The activity finishes itself after either start, so back never returns to the
 * splash.
 */
package com.alvaria.fariedapp.ui.component.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.utils.SavePrefs

class SplashActivity : AppCompatActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The delayed task is posted to the main looper, so the activity and UI calls inside it
        // run on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )

            // The stored response is loaded again on the next line, and the non-null assertion
            // there relies on this check having passed.
            if (SavePrefs(this, LoginResponse::class.java).load() != null) {
                val loginResponse = SavePrefs(this, LoginResponse::class.java).load()
                navigateToHome(this, loginResponse!!.userType)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            finish()
        }, 2000)
    }
}
