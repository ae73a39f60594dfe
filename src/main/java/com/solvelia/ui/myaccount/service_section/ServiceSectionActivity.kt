/*
 * Shows a list of service options whose labels and icons come from one of two resource-array sets,
 * chosen by the stored country name, and opens a web page for the tapped option. getViewModel
 * creates the view model and registers this activity as its navigator. onCreate reads
 * serviceSectionViewModel right after super.onCreate, so getViewModel must have run by then.
 * onCreate then attaches the adapter, pushes the options and icons into the view model, and
 * creates the in-app update manager. Taps come back through onServiceItemClicked, which maps the
 * position and country to one of four remote-config URLs.
 */
package com.solvelia.ui.myaccount.service_section

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.webview.WebViewActivity
import app.databinding.ServiceSectionBinding
import app.update.InAppUpdateManager
import javax.inject.Inject
import logging.LogHelper
import remoteconfig.RemoteConfigManager
import serviceadapter.ServiceSectionAdapter
import servicenavigator.ServiceSectionNavigator
import serviceviewmodel.ServiceSectionViewModel

class ServiceSectionActivity : BaseActivity(),
    ServiceSectionNavigator {

    @Inject
    lateinit var iPreference: IPrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    lateinit var serviceSectionViewModel: ServiceSectionViewModel

    override fun getViewModel(): BaseViewModel2 {
        // ViewModelProvider(this) returns the same instance across configuration changes, so the
        // navigator is set again on each call to point at the current activity.
        serviceSectionViewModel = ViewModelProvider(this).get(ServiceSectionViewModel::class.java)
        serviceSectionViewModel.setNavigator(this)
        return serviceSectionViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mViewDataBinding as ServiceSectionBinding?)?.viewModel = serviceSectionViewModel
        // The adapter is attached before the options are pushed into the view model.
        setupRecyclerView()
        bindServiceOptions(iPreference)
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
    }

    private fun bindServiceOptions(iPref: IPrefrenceHelper) {
        // Options and icons each repeat the same country check, so both lists come from the same
        // country's resource arrays.
        serviceSectionViewModel.setServiceOptions(
            resolveOptions(iPref),
            resolveIcons(iPref)
        )
    }

    /**
     * The check is an exact, case-sensitive match on "cl", so "CL", an empty string or any other
     * country gets the Peru arrays.
     */
    private fun resolveIcons(iPref: IPrefrenceHelper): List<Int> =
        if (iPref.getCountryName() == "cl") loadClIconIds() else loadPeIconIds()

    private fun resolveOptions(iPref: IPrefrenceHelper): List<String>  =
        if (iPref.getCountryName() == "cl") loadClOptions() else loadPeOptions()

    private fun loadClOptions() =
        resources.getStringArray(R.array.service_options_cl).toList()


    /**
     * getResourceId(i, 0) yields 0 for an entry that is not a resource reference, so the list
     * keeps the array's length. recycle releases the TypedArray once the ids have been copied out.
     */
    private fun loadClIconIds(): List<Int> {
        val typedArray = resources.obtainTypedArray(R.array.service_icons_cl)
        val list: MutableList<Int> = ArrayList()
        for (i in 0 until typedArray.length()) {
            list.add(typedArray.getResourceId(i, 0))
        }
        typedArray.recycle()
        return list
    }

    /**
     * Same steps as loadClIconIds, reading the Peru icon array.
     */
    private fun loadPeIconIds(): List<Int> {
        val typedArray = resources.obtainTypedArray(R.array.service_icons_pe)
        val list: MutableList<Int> = ArrayList()
        for (i in 0 until typedArray.length()) {
            list.add(typedArray.getResourceId(i, 0))
        }
        typedArray.recycle()
        return list
    }

    private fun loadPeOptions() =
        resources.getStringArray(R.array.service_options_pe).toList()

    // Chile and Peru list their country-specific service at different positions
    override fun onServiceItemClicked(position: Int, title: String) {
        // Position 0 opens the primary URL for every country. For "cl", position 1 opens the Chile
        // URL and position 2 the common URL; for any other country, 1 opens the common URL and 2
        // the Peru URL. Other positions open nothing.
        when (position) {
            0 -> openPrimaryServicePage(title)
            1 -> {
                    if (iPreference.getCountryName() == "cl") {
                        openChileServicePage(title)
                    }else{
                        openCommonServicePage(title)
                    }
            }
            2 -> {
                if (iPreference.getCountryName() == "cl") {
                    openCommonServicePage(title)
                }else {
                    openPeruServicePage(title)
                }
            }
        }
        // Logged for every tap, including positions that matched no branch.
        LogHelper.instance.log("Service item clicked")
    }

    private fun openChileServicePage(title: String) {
        // A tap that arrives while the activity is below STARTED is dropped, and no page opens.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val url = solveliaRemoteConfig.getChileServiceUrl()
            WebViewActivity.open(this, url, title)
        }
    }

    private fun openPrimaryServicePage(title: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val url = solveliaRemoteConfig.getPrimaryServiceUrl()
            WebViewActivity.open(this, url, title)
        }
    }

    private fun openCommonServicePage(title: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val url = solveliaRemoteConfig.getCommonServiceUrl()
            WebViewActivity.open(this, url, title)
        }
    }

    private fun openPeruServicePage(title: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val url = solveliaRemoteConfig.getPeruServiceUrl()
            WebViewActivity.open(this, url, title)
        }
    }

    /**
     * The adapter receives this activity. setHasFixedSize tells the RecyclerView that content
     * changes do not alter its own size.
     */
    private fun setupRecyclerView() {
        (mViewDataBinding as ServiceSectionBinding?)?.recyclerView?.apply {
            adapter = ServiceSectionAdapter(this@ServiceSectionActivity)
            setHasFixedSize(true)
        }
    }

    override fun getBindingVariable(): Int = 203

    override fun getLayoutId(): Int = R.layout.activity_service_section

}
