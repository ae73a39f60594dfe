/*
 * Gives data-binding activities a shared base. onCreate injects dependencies, applies a theme
 * carried in the launching intent, inflates the subclass layout and binds the subclass view model
 * to it. It also offers helpers for fragment transactions, a reused progress dialog, snackbars,
 * keyboard hiding, connectivity checks and bottom sheets. On every resume it notifies the in-app
 * update manager, dispatches a lifecycle event through MobileCore and passes the marketing cloud
 * ID to AppsFlyer. setAppTheme stores the chosen theme in the intent so that the recreated
 * activity applies it in onCreate.
 */
package com.solvelia.core.base

import com.solvelia.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Parcel
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.alert2.ProgressDialogHelper
import app.base.BaseBottomSheetFragment
import app.base.ProgressDialog
import app.digits.BaseActivityHelper
import app.update.InAppUpdateManager
import dagger.android.AndroidInjection
import app.ui5.ErrorDialogs
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.appsflyer.AppsFlyerLib
import androidx.core.content.ContextCompat

abstract class BaseActivity : AppCompatActivity() {
     /**
      * Holds the runtime subclass's simple name, not BaseActivity's, because javaClass resolves on
      * the actual instance.
      */
     val TAG = this.javaClass.simpleName

    /**
     * Not assigned here, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  progressDialogHelper: ProgressDialogHelper

    /**
     * Created lazily by showProgressDialog and reused afterwards, so each activity has at most one
     * such dialog.
     */
    private var customProgressDialog: ProgressDialog? = null

    /**
     * When null, the resume and destroy hooks skip it; subclasses may override it.
     */
    open var inAppUpdateManager: InAppUpdateManager? = null

    /**
     * Must be assigned before onResume, which reads the marketing cloud ID from it.
     */
    lateinit var baseActivityHelper: BaseActivityHelper

    /**
     * The layout that DataBindingUtil inflates in onCreate.
     */
    abstract fun getLayoutId(): Int

    /**
     * The generated binding variable id that receives mViewModel.
     */
    abstract fun getBindingVariable(): Int

    /**
     * Called only when mViewModel is still null at onCreate, so a subclass that assigns mViewModel
     * earlier keeps its own instance.
     */
    abstract fun getViewModel(): ActivityViewModel?
    open val mViewDataBinding: ViewDataBinding?
        get() = contentBinding
    /**
     * Set in onCreate and exposed through mViewDataBinding, which subclasses may override.
     */
    private var contentBinding: ViewDataBinding? = null
    var mViewModel: ActivityViewModel? = null

    @SuppressLint("RestrictedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {

        // Injection happens before super.onCreate, so injected fields are set before anything that
        // super.onCreate triggers.
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        // Falls back to R.style.AppTheme when the intent has no theme extra; setAppTheme writes
        // that extra before recreate.
        setTheme(intent.getIntExtra(APP_THEME_EXTRA, R.style.AppTheme))

        // Runs after setTheme so the inflated views use the selected theme.
        contentBinding = DataBindingUtil.setContentView(this, getLayoutId())

        mViewModel = if (mViewModel == null) getViewModel() else mViewModel
        // Binds the view model, lets LiveData bindings follow this activity's lifecycle and
        // applies the bindings at once rather than on the next frame.
        mViewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        mViewDataBinding?.setLifecycleOwner(this)
        mViewDataBinding?.executePendingBindings()

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }

    fun performDependencyInjection() {
        AndroidInjection.inject(this)
    }

    /**
     * Shows progress dialog
     * @param msgResId is resource if of message to show in progress dialog
     */
    fun showProgressDialog(msgResId: Int = R.string.loading_indicator_text) {
        // Shows nothing while the activity is below STARTED or finishing, so no dialog is attached
        // to a window that is hidden or going away.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || isFinishing) return
        if (customProgressDialog == null) {
            customProgressDialog = ProgressDialog(this)
        }

        // Each call replaces the message on the same dialog, so repeated calls update the text
        // instead of stacking dialogs.
        customProgressDialog?.setMessage(msgResId)
        customProgressDialog?.show()
    }

    /**
     * Dismiss progress dialog if it is shown
     */
    fun dismissProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden; onDestroy calls
        // this to close the dialog with the activity.
        customProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Called by BaseFragment2.onAttach when the host is a BaseActivity; empty by default.
     */
    open fun onFragmentAttached() {}

    open fun onFragmentDetached(tag: String) {}

    /**
     * Returns the fragment that currently occupies the container, or null when it is empty.
     */
    fun getCurrentFragmentById(containerId: Int): Fragment? {
        return supportFragmentManager.findFragmentById(containerId)
    }

    fun removeFragmentIfAdded(tag: String) {
        try {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null && fragment.isAdded) {
                val remove = supportFragmentManager.findFragmentByTag(tag)
                val beginTransaction = supportFragmentManager.beginTransaction()
                beginTransaction.remove(remove!!)
                // Runs synchronously and is allowed after onSaveInstanceState, where a plain
                // commit would throw.
                beginTransaction.commitNowAllowingStateLoss()
                // popBackStack is asynchronous and does nothing on an empty back stack; any
                // exception above is printed and swallowed.
                supportFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * @param fragment instance of the fragment that to be added to this activity
     * @param containerId  resource id of container widget where fragment will be added
     */
    fun attachFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String,
        isAddToBackStack: Boolean = false,
        bundle: Bundle? = null
    ) {
        // Existing arguments are replaced only when a bundle is given.
        if (bundle != null) fragment.arguments = bundle

        val transaction = supportFragmentManager.beginTransaction()
        // replace removes every fragment in the container before adding this one under the tag.
        transaction.replace(containerId, fragment, tag)
        if (isAddToBackStack) {
            // With a back stack entry, Back undoes the replace and restores the previous
            // fragments.
            transaction.addToBackStack(tag)
        }
        // Goes through even after state is saved, but the change can be lost if the activity is
        // later restored.
        transaction.commitAllowingStateLoss()

    }

    /**
     * @param fragment instance of the fragment that to be added to this activity
     * @param containerId  resource id of container widget where fragment will be added
     */
    fun addFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String = fragment.javaClass.simpleName,
        isAddToBackStack: Boolean = false,
        bundle: Bundle? = null
    ) {
        try {
            // Unlike attachFragment, arguments are always assigned, so a null bundle clears any
            // existing arguments.
            fragment.arguments = bundle

            val transaction = supportFragmentManager.beginTransaction()
            // Flushes pending transactions first so that a fragment from an earlier, still-pending
            // commit is found by the tag lookup.
            supportFragmentManager.executePendingTransactions()
            val fragmentByTag = supportFragmentManager.findFragmentByTag(tag)

            // The add is skipped when an added fragment already holds the tag, so repeated calls
            // do not stack duplicates; the back stack entry and commit still happen.
            if (fragmentByTag == null || !fragmentByTag.isAdded) {
                transaction.add(containerId, fragment, tag)
            }

            if (isAddToBackStack) {
                transaction.addToBackStack(tag)
            }

            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the whole content view under the fragment's class name with a back stack entry
     * named "stock"; a plain commit throws IllegalStateException after onSaveInstanceState.
     */
    fun showOutOfStockFragment(fragment: BaseFragment3<*, *>) {
        val supFrgMngr = supportFragmentManager
        val ftr = supFrgMngr.beginTransaction()
        ftr.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        ftr.addToBackStack("stock")
        ftr.commit()
    }

    /**
     * Matches on class simple name, not tag, and only among fragments of this activity's manager,
     * not child managers.
     */
    fun isFragmentExistInStack(fragName: String): Boolean {
        supportFragmentManager?.let {
            val fragments = it.fragments
            if (!fragments.isNullOrEmpty()) {
                for (fragment in fragments) {
                    if (fragment.javaClass.simpleName == fragName)
                        return true
                }
            }
        }

        return false
    }

    fun showSnackbar(
        msgResId: Int,
        actionBtnLabelResId: Int? = null,
        clickListener: View.OnClickListener? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        // Anchors on the window content view; the action button is set only when a label id is
        // given.
        val contentView = findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(contentView, getString(msgResId), duration)
        actionBtnLabelResId?.let { snackbar.setAction(actionBtnLabelResId, clickListener) }
        snackbar.show()
    }

    fun showSnackbar(
        msg: String,
        actionBtnLabelResId: Int? = null,
        clickListener: View.OnClickListener? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ): Snackbar? {
        // An empty message shows nothing and returns null; otherwise the shown Snackbar is
        // returned so the caller can dismiss it or add callbacks.
        if (msg.isNotEmpty()) {
            val contentView = findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(contentView, msg, duration)
            actionBtnLabelResId?.let { snackbar.setAction(actionBtnLabelResId, clickListener) }
            snackbar.show()
            return snackbar
        }
        return null
    }

    /**
     * HIde Software keyboard
     */
    fun dismissSoftInputKeyboard(editText: View? = null) {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a view argument the focused view's window token is used; if nothing has focus,
        // the keyboard is left alone.
        if (editText == null) {
            val focusedView = currentFocus
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        } else {
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

    }

    fun convertDpToPixel(dp: Float): Float {
        // Scales by densityDpi over the 160 dpi baseline; for example 8 dp at 480 dpi gives 8 * 3
        // = 24 px.
        return dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun showNoUrlFoundMsg(
        msgResId: Int,
        actionBtnLabelResId: Int? = null,
        clickListener: View.OnClickListener? = null,
        duration: Int = Snackbar.LENGTH_LONG
    ) {
        // Delegates to ErrorDialogs with the message and action label ids.
        ErrorDialogs.showErrorMessage(this,msgResId,actionBtnLabelResId)
    }

    /**
     * Check if network connection available to perform any netwok call
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // True only when the active network has both INTERNET and VALIDATED, meaning the system
        // confirmed real internet access; no active network or no capabilities gives false.
        return network?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
    }


    /** A short system toast with [message]. */
    fun toast(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun checkFragmentVisible(tag: String): Boolean {
        // Only the last entry in the fragment list is checked, and it must carry the given tag; an
        // empty list gives false.
        val list = supportFragmentManager.fragments
        val currentFragment = list.lastOrNull() ?: return false
        // isVisible also requires the fragment to be added, not hidden, and attached to a window.
        return currentFragment.tag == tag && currentFragment.isVisible

    }

    /**
     * Looks up by tag anywhere in the manager, so unlike checkFragmentVisible the fragment need
     * not be last; an unknown tag gives false.
     */
    fun isFragmentVisible(fragmentTag: String): Boolean {
        val currentFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        return currentFragment?.isVisible ?: false
    }

    /**
     * show bottom sheet dialog fragment
     *
     * @param baseBottomSheetFragment instance
     */
    fun showBottomSheetFragment(baseBottomSheetFragment: BaseBottomSheetFragment<*, *>) {
        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        try {
            val supportFragmentManager = supportFragmentManager
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Container id 0 adds the fragment without placing it in any layout view, tagged with
            // its class simple name.
            fragmentTransaction.add(
                0,
                baseBottomSheetFragment,
                baseBottomSheetFragment.javaClass.simpleName
            )
            // Any exception from the transaction is logged and not rethrown.
            fragmentTransaction.commitAllowingStateLoss()

        } catch (e: IllegalStateException) {
            Log.e("base activity", e.toString())

        } catch (e: java.lang.Exception) {
            Log.e("base activity", e.toString())
        }
    }
    /**
     * After the framework fills the state, its parcelled size is measured; above 1024 * 300 =
     * 307,200 bytes the whole bundle is cleared, so restoration starts empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val transactionLimit = 1024 * 300L
        var isTooLarge = false
        val parcel: Parcel = Parcel.obtain()
        try {
            parcel.writeBundle(outState)
            isTooLarge = parcel.dataSize() > transactionLimit
        } finally {
            // The parcel is recycled even when writing it throws.
            parcel.recycle()
        }
        if (isTooLarge) {
            outState.clear()
        }
    }
    /**
     * Applies the theme, records it in the intent and recreates; the new instance reads that extra
     * in onCreate, so the theme outlasts the restart.
     */
    fun setAppTheme(theme:Int)
    {
        setTheme(theme) // Set the theme as per requirements
        intent.putExtra(APP_THEME_EXTRA, theme)

      recreate()
    }

    /**
     * Dispatching events to Adobe on every onResume.
     * */
    override fun onResume() {
        super.onResume()
        inAppUpdateManager?.onInAppUpdateResume()
        // The application is handed to MobileCore again on each resume before a generic lifecycle
        // event with action "start" is dispatched.
        MobileCore.setApplication(application)
        val eventData = HashMap<String, Any?>()
        eventData["action"] = "start"
        eventData["additionalcontextdata"] = null
        val builder = Event.Builder(
            "Lifecycle Resume",
            "com.adobe.eventType.generic.lifecycle",
            "com.adobe.eventSource.requestContent"
        )
        builder.setEventData(eventData)
        MobileCore.dispatchEvent(builder.build())
        val contextData = HashMap<String, Any?>()
        // Throws if baseActivityHelper is unassigned; the ID reaches AppsFlyer as additional data
        // under "marketingCloudID".
        contextData[MARKETING_ID] = baseActivityHelper.getMarketingCloudID()
        AppsFlyerLib.getInstance().setAdditionalData(contextData as MutableMap<String, Any>?)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Closes a progress dialog that is still showing, then releases the update manager if one
        // is set.
        dismissProgressDialog()
        inAppUpdateManager?.onInAppUpdateDestroy()
    }
    /**
     * Key of the marketing cloud ID in the data sent to AppsFlyer.
     */
    private val MARKETING_ID: String = "marketingCloudID"
    /**
     * Intent extra that carries the theme resource id across recreate.
     */
    private val APP_THEME_EXTRA: String = "appTheme"
}
