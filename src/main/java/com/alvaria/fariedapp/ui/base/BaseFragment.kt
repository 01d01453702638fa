/*
 * Abstract base for fragments that use data binding. It passes loading dialogs and toasts on to
 * its host when the host is a BaseActivity. onCreateView inflates the subclass layout into a
 * binding of type T, onViewCreated ties the binding to the fragment lifecycle, and
 * onActivityCreated then calls observeViewModel. Error codes are handled as in BaseActivity, going
 * through the fragment's current activity.
 */
package com.alvaria.fariedapp.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.utils.SavePrefs

abstract class BaseFragment<T:ViewDataBinding> : Fragment(){
    /**
     * This is null when the host is not a BaseActivity or after onDetach, and then the loading and
     * toast calls do nothing.
     */
    private var mActivity:BaseActivity<*>?=null
    private lateinit var mViewDataBinding:T

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>){
            mActivity = context as BaseActivity<*>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        return mViewDataBinding.root
    }
    open fun showloading(){
        mActivity?.showLoading()
    }
    open fun isLoading(): Boolean? {
        return mActivity?.isLoading()
    }

    fun handleErrorCode(errorCode: Int) {
        if (errorCode == UNAUTRIZE) {
            // Session expired: go back to login and drop the stored login data
            activity?.let {
                // The whole branch is skipped when the fragment has no activity, so nothing is
                // cleared and no navigation happens.
                val intent = LoginActivity.getIntent(it)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(intent)
                activity?.let {  SavePrefs(it , LoginResponse::class.java).clear() }
                activity?.finishAffinity()
            }
        } else if (errorCode == NO_INTERNET_CONNECTION) {
            val message = this.getString(R.string.no_connection)
            // The toast goes through mActivity, so no message appears when the host is not a
            // BaseActivity.
            showToast(message)
        }
    }

    open fun hidLoading(){
        mActivity?.hideLoading()
    }
    abstract fun observeViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding expressions that read LiveData only observe and refresh once a lifecycle owner
        // is set.
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // By this point onCreateView and onViewCreated have already run, so observers can use the
        // binding.
        observeViewModel()
        super.onActivityCreated(savedInstanceState)
    }

    fun showToast(message:String){
        mActivity?.showToast(message)
    }
    override fun onDetach() {
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        mActivity = null
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun getViewDataBinding():T{
        return mViewDataBinding
    }

    abstract fun getLayoutId():Int
}
