/*
 * Shows a list of service-section entries. getViewModel creates the ItemListModel and registers
 * the activity as its navigator. onCreate then binds that model to the layout, attaches a
 * ServiceSectionAdapter to the recycler view and passes in title and icon arrays chosen by the
 * stored country name. showMessage opens a web page at the remote-config support URL, passing the
 * given value, but only while the screen is at least started.
 */
package com.solvelia.ui.myaccount.servicesection

import com.solvelia.ui.webview.WebViewActivity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListBinding
import app.servicesection.ServiceSectionAdapter
import app.update.InAppUpdateManager
import remoteconfig.RemoteConfigManager
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.ui.base.ItemListModel
import javax.inject.Inject

class ServiceSectionActivity : BaseActivity() {

    @Inject
    lateinit var iPreference: IPrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Assigned only in getViewModel and marked lateinit, so onCreate can call setItems only after
     * getViewModel has run; reading it sooner throws.
     */
    lateinit var serviceSectionViewModel: ItemListModel

    override fun getViewModel(): BaseViewModel {
        serviceSectionViewModel =
            ViewModelProvider(this)[ItemListModel::class.java]
        serviceSectionViewModel.setNavigator(this)

        return serviceSectionViewModel
    }

    fun showMessage(value: String) {
        // Only open the page while the screen is at least started
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            WebViewActivity.open(
                this,
                solveliaRemoteConfig.biaSupportUrl,
                value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the binding is null, the safe calls below skip binding the model and setting up the
        // adapter, and no error is raised.
        val binding = mViewDataBinding as ListBinding?
        binding?.setItem(serviceSectionViewModel)

        val listBinding = mViewDataBinding as ListBinding?
        listBinding?.recyclerView?.apply {
            adapter = ServiceSectionAdapter(this@ServiceSectionActivity)

            setHasFixedSize(true)
        }

        // Titles and icons use the same country check, so setItems gets two parallel lists from
        // matching arrays. For example, "cl" selects service_section_titles and
        // service_section_icon, while any other value, even "CL", selects the _rm arrays.
        val listOfTitles = getArrayToList()

        val listOfIcons = getTypedArrayToList()

        serviceSectionViewModel.setItems(listOfTitles, listOfIcons)

        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
    }

    /**
     * Reads each entry of the chosen typed array as a resource id; an entry that is not a resource
     * reference becomes 0.
     */
    private fun getTypedArrayToList(): MutableList<Int> {
        val listOfIcons = mutableListOf<Int>()

        if (iPreference.getCountryName() == "cl") {
            // Typed Array
            val typeArray = resources.obtainTypedArray(R.array.service_section_icon)
            (0 until typeArray.length()).forEach { i ->
                listOfIcons.add(typeArray.getResourceId(i, 0))
            }
            // Must come after the loop, because reading a TypedArray once it is recycled is an
            // error.
            typeArray.recycle()
        } else {
            // Typed Array
            val typeArray =
                resources.obtainTypedArray(R.array.service_section_icon_rm)

            (0 until typeArray.length()).forEach { i ->
                listOfIcons.add(typeArray.getResourceId(i, 0))
            }
            typeArray.recycle()
        }

        return listOfIcons
    }

    /**
     * Returns the titles as a read-only list copied from the string array.
     */
    private fun getArrayToList(): List<String> {
        val arrayOfTitles = if (iPreference.getCountryName() == "cl") {
            resources.getStringArray(R.array.service_section_titles)
        } else {
            resources.getStringArray(R.array.service_section_titles_rm)
        }

        return arrayOfTitles.toList()
    }

    override fun getBindingVariable() =  BR.serviceViewModel

    override fun getLayoutId() = R.layout.activity_service_section
}
