/*
 * Binds one service-section row: a title TextView fed by the view model's titleLiveData, and an
 * ImageView fed by an integer drawableLiveData. LiveData changes arrive through onFieldChange and
 * set dirty bits 0x1 (title, slot 0) and 0x2 (drawable, slot 1). setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings clears the bits under the lock and updates only the
 * views whose mask matches. A click on the title finds the row's adapter position through the view
 * model's holder. Depending on position and country, it then opens a web page from remote config
 * or shows a message.
 */
package app.databinding

import com.solvelia.BR
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import timber.log.Timber
import app.servicesection.ServiceSectionAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.ui.webview.WebViewActivity
import service.section.ServiceSectionDataModel
import service.section.ServiceSectionViewModel

class ServiceItemBinding private constructor(
    view: View,
    bindings: Array<out Any?>
) : ViewDataBinding(null, view, 2), ClickCallback {
    /**
     * Indices 1 and 2 of the mapBindings array, with index 0 the root ConstraintLayout. These
     * initialisers run before init, so the views exist when init clears their tags.
     */
    val imageView: ImageView = bindings[1] as ImageView
    val titleView: TextView = bindings[2] as TextView

    var dirtyFlags: Long = -1L

    /**
     * Sends title clicks to _internalCallbackOnClick with source id 1; that handler does not
     * branch on the id.
     */
    val clickCallback: ClickListener
    @set:JvmName("setViewModelProperty")
    var viewModel: ServiceSectionViewModel? = null

    constructor(view: View) : this(view, mapBindings(null, view, 3, null, null))

    init {
        imageView.tag = null
        val rootView = bindings[0] as ConstraintLayout
        rootView.tag = null
        titleView.tag = null

        setRootTag(view)

        clickCallback = ClickListener(this, 1)

        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 matches both masks 0xd and 0xe as well as the click-listener check, so a full
            // refresh also re-attaches the listener.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeTitleState(fieldId)
            }
            1 -> return onChangeDrawableState(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only whole-value changes (BR._all) set bit 0x1; returning true lets the base class schedule
     * a rebind.
     */
    fun onChangeTitleState(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeDrawableState(drawableStateIntLiveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            184 -> setViewModel(variable as ServiceSectionViewModel?)
            else -> return false
        }
        return true
    }

    fun setViewModel(viewModel: ServiceSectionViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(184)
        super.requestRebind()
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val serviceSectionViewModel = viewModel
        if (serviceSectionViewModel != null) {
            val holder = serviceSectionViewModel.holder
            val adapter = holder.adapter as ServiceSectionAdapter
            val navigator = adapter.serviceSectionNavigator
            val position = holder.adapterPosition
            // adapterPosition is negative when the holder is not bound to a position, so such
            // clicks stop here before itemList is indexed.
            if (position < 0) return
            val title = (adapter.itemList[holder.adapterPosition] as ServiceSectionDataModel).title

            // Each position opens its own service page; Chile swaps the behaviour of positions 1 and 2
            when (position) {
                // Web pages open only while the navigator's lifecycle is at least STARTED;
                // otherwise nothing happens apart from the log. Positions above 2 match no branch.
                0 -> {
                    if (navigator.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        WebViewActivity.open(navigator, navigator.solveliaRemoteConfig.firstServiceUrl.value, title)
                    }
                }
                1 -> {
                    if (navigator.iPreference.getCountryName() == "cl") {
                        if (navigator.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            WebViewActivity.open(navigator, navigator.solveliaRemoteConfig.secondServiceUrl.value, title)
                        }
                    } else {
                        navigator.showMessage(title)
                    }
                }
                2 -> {
                    if (navigator.iPreference.getCountryName() == "cl") {
                        navigator.showMessage(title)
                    } else if (navigator.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        WebViewActivity.open(navigator, navigator.solveliaRemoteConfig.thirdServiceUrl.value, title)
                    }
                }
            }

            // Logs that a service item was clicked
            Timber.d("Service item clicked: $title")
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var titleLiveData: String? = null
        var stateIntLiveData = 0
        var imageVisibility = 0

        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val titleStateStringLiveData = viewModel?.titleLiveData
                updateLiveDataRegistration(0, titleStateStringLiveData)
                titleLiveData = titleStateStringLiveData?.value as String?
            }

            if ((dirtyFlags and 0xeL) != 0L) {
                val drawableLiveData = viewModel?.drawableLiveData
                updateLiveDataRegistration(1, drawableLiveData)
                // safeUnbox turns a null value into 0, which counts as no drawable. Example: a
                // null value hides the image with GONE, while a non-zero resource id keeps
                // visibility at 0 (View.VISIBLE) and sets that resource.
                stateIntLiveData = safeUnbox(drawableLiveData?.value as Int?)
                val hasNoDrawable = stateIntLiveData == 0
                dirtyFlags = dirtyFlags or if (hasNoDrawable) 0x20L else 0x10L
                if (hasNoDrawable) {
                    imageVisibility = View.GONE
                }
            }
        }

        // When the value is 0 only the visibility changes; the previously set image resource stays
        // on the view.
        if ((dirtyFlags and 0xeL) != 0L) {
            imageView.visibility = imageVisibility
            if (stateIntLiveData != 0) {
                imageView.setImageResource(stateIntLiveData)
            }
        }
        // Only a full refresh carries 0x8, so the listener is attached after invalidateAll and not
        // on ordinary data changes.
        if ((dirtyFlags and 0x8L) != 0L) {
            titleView.setOnClickListener(clickCallback)
        }
        // 0xd covers title data, view model and full refresh; a drawable-only change (0x2) leaves
        // the text as it is.
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleLiveData)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ServiceItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_service_section, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): ServiceItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_service_section, null, false)

        @JvmField
        val defaultFlags: Int = 0
    }
}
