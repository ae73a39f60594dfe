/*
 * Binds a CarousalViewModel to a ProductCarousalView, pushing its title, image URL and item list
 * into the carousel's views. setViewModel stores the model, and onFieldChange marks which observed
 * field changed. executeBindings then reads only the fields whose bits are set, re-registering
 * each observable as it reads it. Bits 1, 2 and 4 track the title, image URL and item list, bit 8
 * a new view model and bit 16 a full invalidation. The companion's inflate and bind helpers create
 * instances through DataBindingUtil for the home_product_carousal layout.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.catalog.viewmodel.ProductListAdapter
import app.productcarousel.CarousalViewModel
import app.ui5.ImageLoader2
import com.solvelia.ui.productcarousal.ProductCarousalView

class ProductCarousalBinding(component: DataBindingComponent?, view: View, product_list_row: ProductCarousalView?) : ViewDataBinding(component, view, 3) {

    val carousalView: ProductCarousalView? = product_list_row

    @JvmField
    var viewModel: CarousalViewModel? = null

    /**
     * Starts at 0, so nothing is pending until a view model is set, invalidateAll runs or an
     * observed field changes.
     */
    var flags: Long = 0

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ProductCarousalBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.home_product_carousal, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): ProductCarousalBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.home_product_carousal, null, false)

        @JvmStatic
        fun bind(view: android.view.View): ProductCarousalBinding = androidx.databinding.DataBindingUtil.bind(view)!!


        const val defaultFlag = 0
    }

    override fun executeBindings() {
        var img: String? = null
        var title: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = flags
            flags = 0
        }
        val vm = viewModel

        // Each mask joins one field's bit with bits 8 and 16: 0x19 = 1+8+16 for the title, 0x1a =
        // 2+8+16 for the image, 0x1c = 4+8+16 for the list. So a new view model (8) refreshes all
        // three, while a title change alone (1) refreshes only the title.
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val vmTitle = vm?.title
                // Registering on every pass moves the observer to the current model's title
                // LiveData. A null model leaves the title null.
                updateLiveDataRegistration(0, vmTitle)
                title = vmTitle?.value
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val imgField = vm?.imageUrl
                updateRegistration(1, imgField)
                img = imgField?.get()
            }
        }
        // validate change in Item received
        val prodList = if (dirtyFlags and 0x1cL != 0L) {
            val itemList = vm?.itemList
            updateRegistration(2, itemList)
            itemList?.get()
        } else {
            null
        }
        // A null carousal view skips every view update, but the observers above are still
        // registered.
        carousalView?.also { Pcv ->

            if (dirtyFlags and 0x1aL != 0L) {
                // A null URL counts as empty, and an empty URL leaves the current image and the
                // titleView visibility as they were.
                val imageUrl = img ?: ""
                if (imageUrl.isNotEmpty()) {
                    Pcv.carousalImage.also {
                        ImageLoader2.load(it, imageUrl, it.context, null)
                        Pcv.titleView.visibility = View.GONE
                    }
                }


            }
            if (dirtyFlags and 0x1cL != 0L) {
                Pcv.recyclerView.also { recyclerView ->
                    prodList?.also { list ->
                        // Initialize adapter for first time
                        if (recyclerView.adapter == null) {

                            Pcv.adapter = ProductListAdapter(Pcv.iPrefrenceHelper, Pcv, Pcv.configRepository, Pcv.solveliaRemoteConfig, Pcv.slotHolder)

                            recyclerView.adapter = Pcv.adapter
                        }
                        // ADD/Update the Items to the available Adapter.
                        Pcv.adapter?.addItems(list)
                    }
                }

            }
            // Runs after the image block, so setting text here does not undo the GONE that a
            // loaded image put on titleView.
            if (dirtyFlags and 0x19L != 0L) {

                // hide the carousal header when there is no title to show
                val titleText = title ?: ""
                if (titleText.isEmpty()) {
                    Pcv.carousalContainer.visibility = View.GONE
                }else{
                    Pcv.carousalContainer.visibility = View.VISIBLE
                    Pcv.titleView.text = titleText
                }

            }

        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return flags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            flags = 16
        }
        requestRebind()
    }


    /**
     * Called for the image URL field. Only field id 0 marks bit 2; any other id is reported as no
     * change.
     */
    fun onFlagChanged(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                flags = flags or 2L
            }
            return true
        }
        return false
    }

    fun onTitleChanged(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                flags = flags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Local ids follow the updateRegistration calls: 0 for the title, 1 for the image URL and 2
     * for the item list, each marking its own bit.
     */
    override fun onFieldChange(i: Int, `object`: Any?, i2: Int): Boolean {
        when (i) {
            0 -> return onTitleChanged(i2)
            1 -> return onFlagChanged(i2)
            2 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    flags = flags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets the view model when the variable id matches.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (106 == variableId) {
            setViewModel(variable as CarousalViewModel?)
            return true
        }
        return false
    }
    fun setViewModel(viewModel: CarousalViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            flags = flags or 8L
        }
        // Notifies id 106, the same id setVariable accepts, before requesting a rebind.
        notifyPropertyChanged(106)
        super.requestRebind()
    }
}
