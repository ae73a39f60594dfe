/*
 * Shows one footer image. setFooter stores a FooterData and sets bit 0x1, and invalidateAll sets
 * 0x2. On either bit, executeBindings passes the footer's url, or null when no footer is set, to
 * loadImage for the single ImageView. The companion helpers inflate or attach this binding for the
 * pdp_footer_item layout.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.home.model.FooterData
import app.address.util.loadImage

class FooterImageBinding private constructor(
    view: View,
    bindings: Array<out Any?>
) : ViewDataBinding(null, view, 0) {
    var footer: FooterData? = null
    /**
     * Starts with every bit set, so a pending rebind is reported from construction; init then
     * narrows it to 0x2.
     */
    var dirtyFlags: Long = -1L
    val imageView: ImageView

    /**
     * mapBindings fills a two-element array: index 0 is the root LinearLayout and index 1 the
     * ImageView.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 2, null, null))

    init {
        val rootView = bindings[0] as LinearLayout
        rootView.tag = null
        imageView = bindings[1] as ImageView
        imageView.tag = null
        setRootTag(view)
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
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * The base is built with zero observed fields, so no field change ever leads to a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            151 -> setFooter(variable as FooterData?)
            else -> return false
        }
        return true
    }

    // Its own JVM name, since the footer property's setter already takes setFooter.
    @JvmName("setFooterVariable")
    fun setFooter(footer: FooterData?) {
        this.footer = footer
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    override fun executeBindings() {
        var footerImgString: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val footer = this.footer

        // Either bit (footer set or full refresh) reloads the image. With a null footer the url
        // stays null and loadImage receives null.
        if ((dirtyFlags and 0x3L) != 0L && footer != null) footerImgString =
            footer.url

        if ((dirtyFlags and 0x3L) != 0L) loadImage(imageView, footerImgString)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): FooterImageBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.pdp_footer_item, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): FooterImageBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.pdp_footer_item, null, false)

        /**
         * The !! throws when DataBindingUtil returns no binding for the view.
         */
        @JvmStatic
        fun bind(view: android.view.View): FooterImageBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        @JvmField
        val defaultFlags: Int = 0
    }
}
