/*
 * Abstract base for activities that use data binding. onCreate forces the Arabic locale, inflates
 * the subclass layout into a binding of type T, then calls observeViewModel, so observers can rely
 * on the binding existing. The activity also owns the loading dialog that BaseFragment reaches
 * through its host. Error codes are turned into a return to login or a no-connection toast.
 */
package com.alvaria.fariedapp.ui.base

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.showLoadingDialog
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.dialog.LoadingDialog
import com.alvaria.fariedapp.utils.SavePrefs

import java.util.Locale

abstract class BaseActivity <T : ViewDataBinding> : AppCompatActivity(){
    /**
     * Only one dialog is tracked at a time, because showLoading dismisses the old one before
     * replacing it.
     */
    private var mProgressDialog: LoadingDialog? = null
    /**
     * Set in performDataBinding, so calling getViewDataBinding before onCreate reaches that step
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewDataBinding : T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app always runs with the Arabic locale
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        val language = "ar"
        configuration.setLocale(Locale(language.lowercase()))
        // The locale is applied before setContentView so that the inflated layout resolves Arabic
        // resources.
        resources.updateConfiguration(configuration,displayMetrics)

        performDataBinding()
        // This runs after binding, so subclass observers may touch views through
        // getViewDataBinding.
        observeViewModel()
    }

    abstract fun observeViewModel()

    open fun showLoading(){
        // Dismissing first stops repeated calls from leaving an older dialog on screen that can no
        // longer be reached.
        hideLoading()
        mProgressDialog = showLoadingDialog(this)
        mProgressDialog?.showDialog()
    }
    open fun isLoading():Boolean?{
        // Returns null if no dialog has ever been shown.
        return mProgressDialog?.isShowing
    }
    open fun hideLoading(){
        mProgressDialog?.dism()
    }
    fun showToast(message:String){
        Toast.makeText(this,message, Toast.LENGTH_LONG).show()
    }
    private fun performDataBinding(){
        mViewDataBinding = DataBindingUtil.setContentView(this,getLayoutId())
        mViewDataBinding.executePendingBindings()
    }

    abstract fun getLayoutId():Int
    fun getViewDataBinding():T{
        return mViewDataBinding
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun handleErrorCode(errorCode:Int){
        if(errorCode == UNAUTRIZE){
            // Session expired: go back to login and drop the stored login data
            val intent = LoginActivity.getIntent(this)
            // NEW_TASK with CLEAR_TOP, followed by finishAffinity, leaves login as the only screen
            // left in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            SavePrefs(this , LoginResponse::class.java).clear()
            finishAffinity()
        }else if (errorCode == NO_INTERNET_CONNECTION){
            val message = this.getString(R.string.no_connection)
            showToast(message)
        }
    }


}
