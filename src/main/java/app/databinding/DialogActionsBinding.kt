/*
 * Binds either a ReviewPopupViewModel's texts and two buttons (variant 0) or three ImageViews
 * driven by a PlpViewModel (variant 1), with bindingVariant choosing the branch in every override.
 * In variant 0, a click logs an analytics event, may open a store page, resets the stored review
 * model and dismisses the fragment. In variant 1, the class observes three fields, swaps the grid
 * icon, enables icons by loading state and facet list, and forwards the three clicks to the view
 * model. Both variants use the same pattern: setters and change callbacks set bits in mDirtyFlags,
 * and executeBindings applies and clears them. Fields are typed loosely because each variant
 * stores different types in them.
 */
package app.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.address.util.setEnabledState
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.listing.PlpViewModel
import app.ui5.JsonUtils
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
import review.ReviewPopupFragment
import review.ReviewPopupViewModel

// One class serves two layouts: variant 0 is the review popup, variant 1 the listing toolbar icons.
class DialogActionsBinding : ViewDataBinding, ClickCallback {

    /**
     * Set only in the constructor. 1 selects the PlpViewModel branch; every other value selects
     * the review branch.
     */
    @JvmField
    var bindingVariant: Int
    /**
     * In variant 0, bit 0 (1) means a new ReviewPopupViewModel and bit 1 (2) a full invalidate. In
     * variant 1, bits 0, 1 and 2 mean facet list, grid layout and loading changes, bit 3 (8) a new
     * PlpViewModel and bit 4 (16) a full invalidate. Bits 5 and 6 (32, 64) are set only on the
     * local copy inside executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = 0
    /**
     * Typed as View because the variants place different widget types here. Each use casts to its
     * variant's type.
     */
    @JvmField
    val mboundView1: View
    @JvmField
    val mboundView2: View
    @JvmField
    val mboundView3: View
    // Fourth bound TextView in variant 0, PlpViewModel in variant 1.
    @JvmField
    var mViewModel: Any? = null

    /**
     * Reports source id 1 to _internalCallbackOnClick; secondClickHandler reports 2.
     */
    @JvmField
    val firstClickHandler: ClickListener
    @JvmField
    val secondClickHandler: ClickListener

    // ReviewPopupViewModel in variant 0, third click handler in variant 1.
    @JvmField
    var mDataHolder: Any? = null

    /**
     * The third super argument is the number of observed fields: 3 for variant 1 (facet list, grid
     * layout, loading) and 0 for variant 0, which observes nothing.
     */
    constructor(variant: Int, view: View) : super(null, view, if (variant == 1) 3 else 0) {
        when (variant) {
            1 -> {
                val bindings = mapBindings(null, view, 4, null, null)
                val mboundView1: ImageView = bindings.get(1) as ImageView
                val mboundView3: ImageView = bindings.get(3) as ImageView
                val mboundView2: ImageView = bindings.get(2) as ImageView
                bindingVariant = 1
                this.mboundView1 = mboundView1
                // Cross assignment: mboundView2 holds the view at index 3 and mboundView3 the one
                // at index 2. The click and enable wiring in executeBindings follows these fields,
                // not the indexes.
                this.mboundView2 = mboundView3
                this.mboundView3 = mboundView2
                // -1 marks everything dirty until invalidateAll below replaces it with the
                // variant's own invalidate bit.
                mDirtyFlags = -1L
                this.mboundView1.setTag(null);
                this.mboundView2.setTag(null);
                (bindings.get(0) as ConstraintLayout).setTag(null);
                this.mboundView3.setTag(null);
                setRootTag(view)
                firstClickHandler = ClickListener(this, 1)
                secondClickHandler = ClickListener(this, 2)
                // The third handler reports source 3. It is kept in mDataHolder because variant 1
                // has no ReviewPopupViewModel.
                mDataHolder = ClickListener(this, 3)
                invalidateAll()
            }
            else -> {
                val bindings = mapBindings(null, view, 5, null, null)
                // Variant 0 order: mboundView1 is the button at index 4, mboundView2 the button at
                // index 3, mboundView3 the text at index 1, and mViewModel the text at index 2.
                val mboundView1: AppCompatButton = bindings.get(4) as AppCompatButton
                val mboundView3: AppCompatButton = bindings.get(3) as AppCompatButton
                val mboundView2: TextView = bindings.get(1) as TextView
                val mboundView4: TextView = bindings.get(2) as TextView
                bindingVariant = 0
                this.mboundView1 = mboundView1
                this.mboundView2 = mboundView3
                this.mboundView3 = mboundView2
                this.mViewModel = mboundView4
                mDirtyFlags = -1L
                this.mboundView1.setTag(null)
                this.mboundView2.setTag(null)
                (bindings.get(0) as RelativeLayout).setTag(null)
                this.mboundView3.setTag(null)
                (this.mViewModel as TextView).setTag(null)
                setRootTag(view)
                firstClickHandler = ClickListener(this, 1)
                secondClickHandler = ClickListener(this, 2)
                invalidateAll()
            }
        }
    }

    public override fun executeBindings() {
        when (bindingVariant) {
            0 -> {
                var dirtyFlagsLocal: Long
                synchronized(this) {
                    dirtyFlagsLocal = mDirtyFlags
                    mDirtyFlags = 0
                }
                // The data holder may be null or unset. All strings then stay null and the four
                // views receive null text.
                val dataHolder = mDataHolder as ReviewPopupViewModel?
                var mainButtonText: String? = null
                var cancelButtonText: String? = null
                var headlineText: String? = null
                var titleText: String? = null
                // Mask 3 covers a new data holder (1) or a full invalidate (2).
                if (dirtyFlagsLocal and 3L != 0L) {
                    val config = dataHolder?.reviewPopupConfig
                    if (config != null) {
                        mainButtonText = config.alertMainBtnText
                        headlineText = config.alertSubTitle
                        titleText = config.alertTitle
                        cancelButtonText = config.alertCancelBtnText
                    }
                }
                // Listeners are attached only on a full invalidate, which happens in the
                // constructor. A new data holder does not need them attached again because the
                // click code reads mDataHolder at click time.
                if (dirtyFlagsLocal and 2L != 0L) {
                    (mboundView1 as AppCompatButton).setOnClickListener(secondClickHandler)
                    (mboundView2 as AppCompatButton).setOnClickListener(firstClickHandler)
                }
                if (dirtyFlagsLocal and 3L != 0L) {
                    // Pairs as written: mboundView1 gets alertMainBtnText and fires source 2,
                    // mboundView2 gets alertSubTitle and fires source 1, the index-1 text gets
                    // alertTitle, and the index-2 text in mViewModel gets alertCancelBtnText.
                    TextViewBindingAdapter.setText(mboundView1 as AppCompatButton, mainButtonText)
                    TextViewBindingAdapter.setText(mboundView2 as AppCompatButton, headlineText)
                    TextViewBindingAdapter.setText(mboundView3 as TextView, titleText)
                    TextViewBindingAdapter.setText(mViewModel as TextView, cancelButtonText)
                }
            }
            else -> {
                var dirtyFlagsLocal: Long
                synchronized(this) {
                    dirtyFlagsLocal = mDirtyFlags
                    mDirtyFlags = 0
                }
                val viewModel = mViewModel as PlpViewModel?
                var gridDrawable: Drawable? = null
                var notLoading = false
                // 0x1f covers bits 0 to 4.
                if (dirtyFlagsLocal and 0x1fL != 0L) {
                    // 0x1a is bits 1, 3 and 4: a grid layout change, a new view model or a full
                    // invalidate. Registering index 1 again moves observation to the current view
                    // model's field.
                    if (dirtyFlagsLocal and 0x1aL != 0L) {
                        val gridLayout = viewModel?._isGridLayout
                        updateRegistration(1, gridLayout)
                        // A null view model or null field counts as false, which selects the
                        // second drawable id.
                        val grid = gridLayout?.get() ?: false
                        if (dirtyFlagsLocal and 0x1aL != 0L) {
                            dirtyFlagsLocal = if (grid) {
                                dirtyFlagsLocal or 256L
                            } else {
                                dirtyFlagsLocal or 128L
                            }
                        }
                        gridDrawable = if (grid) {
                            ResourceImage.loadDrawable((mboundView2 as ImageView).context, 2131231829)
                        } else {
                            ResourceImage.loadDrawable((mboundView2 as ImageView).context, 2131231831)
                        }
                    }
                    // 0x1d is bits 0, 2, 3 and 4. Bit 0, the facet list, is included because the
                    // facet result below is combined with notLoading, which must be computed in
                    // the same pass.
                    if (dirtyFlagsLocal and 0x1dL != 0L) {
                        val isLoading = viewModel?.isLoading()
                        updateRegistration(2, isLoading)
                        val loading = isLoading?.get() ?: false
                        notLoading = loading.not()
                        if (dirtyFlagsLocal and 0x1dL != 0L) {
                            // When not loading, local bit 64 is set; when loading, bit 32. Bit 64
                            // then decides whether the facet list is read.
                            dirtyFlagsLocal = if (!loading) {
                                dirtyFlagsLocal or 64L
                            } else {
                                dirtyFlagsLocal or 32L
                            }
                        }
                    }
                }
                var facetList: Boolean = false
                // The facet list is read, and its observation registered, only while not loading.
                // While loading, facetList stays false.
                if (dirtyFlagsLocal and 64L != 0L) {
                    val facetListField = viewModel?._facetList
                    updateRegistration(0, facetListField)
                    // A null list gives !false, which is true, so a missing list counts as having
                    // facets. A non-null empty list gives false.
                    facetList = !((facetListField?.get() as List<*>?)?.isEmpty() ?: false)
                }
                if (dirtyFlagsLocal and 0x1dL != 0L) {
                    // Example: not loading with a two-item list gives true, so mboundView2 and
                    // mboundView3 are enabled. While loading, both get false whatever the list
                    // holds.
                    facetList = notLoading && facetList
                }
                // 0x1c is bits 2, 3 and 4, so a facet list change alone leaves mboundView1 alone;
                // its state follows loading only.
                if (dirtyFlagsLocal and 0x1cL != 0L) {
                    setEnabledState(mboundView1 as ImageView, notLoading)
                }
                // Runs only on a full invalidate. mboundView1 fires source 1 (onFilterClick),
                // mboundView2 source 3 (toggleGridLayout) and mboundView3 source 2
                // (onSortByClicked), each resolving mViewModel at click time.
                if (dirtyFlagsLocal and 16L != 0L) {
                    setDebouncedClickListener(mboundView1 as ImageView, firstClickHandler)
                    setDebouncedClickListener(mboundView2 as ImageView, mDataHolder as ClickListener)
                    setDebouncedClickListener(mboundView3 as ImageView, secondClickHandler)
                }
                if (dirtyFlagsLocal and 0x1dL != 0L) {
                    setEnabledState(mboundView2 as ImageView, facetList)
                    setEnabledState(mboundView3 as ImageView, facetList)
                }
                // This shares the mask of the drawable computation, so it only runs in a pass that
                // loaded gridDrawable.
                if (dirtyFlagsLocal and 0x1aL != 0L) {
                    (mboundView2 as ImageView).setImageDrawable(gridDrawable)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return when (bindingVariant) {
                0 -> mDirtyFlags != 0L
                else -> mDirtyFlags != 0L
            }
        }
    }

    /**
     * Assigns the variant's full-invalidate bit, 2 or 16, in place of any pending bits. Every mask
     * of that variant includes that bit.
     */
    override fun invalidateAll() {
        when (bindingVariant) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = 2
                }
                super.requestRebind()
            }
            else -> {
                synchronized(this) {
                    mDirtyFlags = 16
                }
                super.requestRebind()
            }
        }
    }

    /**
     * Variant 0 registers no observables, so it always returns false. In variant 1, index 0 sets
     * bit 1, index 1 sets bit 2 and index 2 sets bit 4, and only for fieldId 0.
     */
    public override fun onFieldChange(localFieldId: Int, object_: Any?, fieldId: Int): Boolean {
        return when (bindingVariant) {
            0 -> false
            else -> when (localFieldId) {
                0 -> onChangePlpViewModelFacetList(fieldId)
                1 -> onChangePlpViewModelGridLayout(fieldId)
                2 -> if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4
                    }
                    true
                } else {
                    false
                }
                else -> false
            }
        }
    }

    fun onChangePlpViewModelFacetList(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            true
        } else {
            false
        }
    }

    fun onChangePlpViewModelGridLayout(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            true
        } else {
            false
        }
    }

    /**
     * Variant 0 accepts only id 178 and variant 1 only id 168; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (bindingVariant) {
            0 -> variableSetter(variableId, variable)
            else -> {
                var variableSet = true
                if (168 == variableId) {
                    // Bit 3 (8) is in the 0x1a and 0x1d masks, so a new view model recomputes the
                    // drawable and all enabled states.
                    mViewModel = variable as PlpViewModel?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8
                    }
                    notifyPropertyChanged(168)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                variableSet
            }
        }
    }

    /**
     * Bit 0 (1) is in mask 3, so the texts refresh, but it is not in mask 2, so the listeners are
     * not attached again.
     */
    private fun variableSetter(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            178 -> {
                mDataHolder = variable as ReviewPopupViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                notifyPropertyChanged(178)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Called by the ClickListener instances with the source id each was built with.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (bindingVariant) {
            0 -> {
                when (sourceId) {
                    1 -> {
                        // Does nothing when no data holder or navigator is set.
                        val dataHolder = mDataHolder as ReviewPopupViewModel?
                        if (dataHolder != null) {
                            val navigator = dataHolder.navigator as ReviewPopupFragment?
                            if (navigator != null) {
                                // storeLink comes from the data holder's config, while the
                                // analytics name and label come from navigator.reviewViewModel's
                                // config.
                                val storeLink = dataHolder.reviewPopupConfig.storeLink
                                navigator.tagsAnalyticsManager.logPopupSelect(
                                    name = navigator.reviewViewModel.reviewPopupConfig.alertTitle,
                                    layer = "mis pedidos",
                                    label = navigator.reviewViewModel.reviewPopupConfig.alertSubTitle)
                                if (storeLink.isNotBlank() && storeLink.length > 0) {
                                    val context = navigator.context
                                    if (context != null) {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))
                                        // The intent starts only if some activity can handle it.
                                        // Otherwise nothing opens, but the review model is still
                                        // reset and the dialog dismissed.
                                        if (intent.resolveActivity(context.packageManager) != null) {
                                            context.startActivity(intent)
                                        }
                                    }
                                } else {
                                    val context = navigator.context
                                    if (context != null) {
                                        // No store link configured: open this app's own store page.
                                        val playStoreUrl = "http://play.google.com/store/apps/details?id=" +
                                            context.packageName
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
                                        if (intent.resolveActivity(context.packageManager) != null) {
                                            context.startActivity(intent)
                                        }
                                    }
                                }
                                // Both buttons zero launchCount and orderCount. This one sets
                                // cancelDate to 0, while source 2 sets it to firstLaunchDate. The model
                                // is saved via toString, so that output must stay readable by
                                // parseReviewModel.
                                val reviewModel = JsonUtils.parseReviewModel(navigator.iPrefrenceHelper.getReviewModel())
                                reviewModel.launchCount = 0
                                reviewModel.orderCount = 0
                                reviewModel.cancelDate = 0L
                                navigator.iPrefrenceHelper.setReviewModel(reviewModel.toString())
                                // Dismisses only while the fragment is attached.
                                // dismissAllowingStateLoss also works after the host state has
                                // been saved.
                                if (navigator.isAdded) {
                                    navigator.dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                    // Source 2, fired by mboundView1, logs with alertMainBtnText as label and
                    // opens nothing.
                    2 -> {
                        val dataHolder = mDataHolder as ReviewPopupViewModel?
                        if (dataHolder != null) {
                            val navigator = dataHolder.navigator as ReviewPopupFragment?
                            if (navigator != null) {
                                navigator.tagsAnalyticsManager.logPopupSelect(
                                    name = navigator.reviewViewModel.reviewPopupConfig.alertTitle,
                                    layer = "mis pedidos",
                                    label = navigator.reviewViewModel.reviewPopupConfig.alertMainBtnText)
                                val reviewModel = JsonUtils.parseReviewModel(navigator.iPrefrenceHelper.getReviewModel())
                                reviewModel.launchCount = 0
                                reviewModel.orderCount = 0
                                reviewModel.cancelDate = reviewModel.firstLaunchDate
                                navigator.iPrefrenceHelper.setReviewModel(reviewModel.toString())
                                if (navigator.isAdded) {
                                    navigator.dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Variant 1 forwards each source to the PlpViewModel. With a null mViewModel, a
                // click does nothing.
                when (sourceId) {
                    1 -> {
                        (mViewModel as PlpViewModel?)?.onFilterClick()
                    }
                    2 -> {
                        (mViewModel as PlpViewModel?)?.onSortByClicked()
                    }
                    3 -> {
                        (mViewModel as PlpViewModel?)?.toggleGridLayout()
                    }
                }
            }
        }
    }

}
