/*
 * onCreateView inflates the layout named by getLayoutId into a data binding and returns its root
 * as the dialog content. onViewCreated then gives the binding the view's lifecycle and applies its
 * pending values. observeViewModel is called from onActivityCreated, which runs after
 * onViewCreated, so subclasses can register observers that use views they set up there. Loading
 * calls go to the host BaseActivity, and handleErrorCode turns two error codes into a return to
 * login or a toast.
 */
package com.alvaria.fariedapp.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.utils.SavePrefs

/**
 * A DialogFragment whose content is its data-binding layout, with the same loading and error
 * handling as BaseFragment.
 */
abstract class BaseDialog<T : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView. getViewDataBinding throws UninitializedPropertyAccessException if
     * called before then.
     */
    private lateinit var mViewDataBinding: T

    abstract fun getLayoutId(): Int

    abstract fun observeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in binding expressions update the views while the view lifecycle is
        // active.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    fun getViewDataBinding(): T = mViewDataBinding

    /**
     * Does nothing when the dialog is detached or its host is not a BaseActivity.
     */
    open fun showloading() {
        (activity as? BaseActivity<*>)?.showLoading()
    }

    open fun hidLoading() {
        (activity as? BaseActivity<*>)?.hideLoading()
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun handleErrorCode(errorCode: Int) {
        // Starts LoginActivity in a new, cleared task, wipes the stored LoginResponse, and then
        // closes the current activity and those below it with the same affinity. requireActivity
        // throws if the dialog is detached. Any code other than these two is ignored.
        if (errorCode == UNAUTRIZE) {
            val context = requireActivity()
            startActivity(LoginActivity.getIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            SavePrefs(context, LoginResponse::class.java).clear()
            context.finishAffinity()
        } else if (errorCode == NO_INTERNET_CONNECTION) {
            showToast(getString(R.string.no_connection))
        }
    }
}
