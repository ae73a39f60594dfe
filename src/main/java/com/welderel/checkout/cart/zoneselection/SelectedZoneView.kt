/*
 * Hosts a zone header that inflates one of two layouts, chosen by the viewType attribute, and on
 * tap either opens a zone-selection bottom sheet or goes to the address listing. Construction
 * injects dependencies and then inflates. Callers must then supply a FragmentManager through
 * initZoneViews or openBottomSheet, and may supply arguments and the shared-prefs helper. Each
 * open builds a new ZoneSelectionFragment carrying those arguments and puts it in the one reusable
 * bottom sheet. The sheet closes itself when that fragment reports a saved location.
 */
package com.welderel.checkout.cart.zoneselection

import android.content.Context
import android.content.ContextWrapper
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.checkout.R
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.util.ViewTooltip
import com.belnefen.zone.databinding.ZmLayoutZoneComponentViewBinding
import com.belnefen.zone.databinding.ZmZoneComponentCardViewBinding
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver as FaThemeFactory

class SelectedZoneView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), ComponentDI by ComponentDIImpl(context) {

    lateinit var checkoutUtility: CheckoutUtility
    lateinit var checkoutNavigator: CheckoutNavigatorHelper
    lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
    private var binding: ZmLayoutZoneComponentViewBinding? = null
    /**
     * Created once per view and reused for every open; its isAdded state decides whether a new
     * show happens.
     */
    var bottomSheetFragment: AppBottomSheetFragment = AppBottomSheetFragment.newInstance()
    private var zoneCardViewBinding: ZmZoneComponentCardViewBinding? = null
    /**
     * Initial header text, shown at inflation; updateZoneTitle replaces it.
     */
    var zoneTitle: CharSequence = context.getString(R.string.where_want_to_receive_purchase_bottom_sheet)
    /**
     * Null until initZoneViews or openBottomSheet supplies it; while null, the sheet is never
     * shown.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Extra arguments copied into each new ZoneSelectionFragment; null until setArguments is
     * called.
     */
    private var arguments: Bundle? = null
    lateinit var faThemeFactory: FaThemeFactory
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    private fun inflateLayout(attributeSet: AttributeSet) {
        // Only the exact value "card_type" selects the card layout; a missing or different value
        // falls to the default layout, so exactly one of the two bindings ends up non-null.
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectedZoneView)
            when (attributes.getString(R.styleable.SelectedZoneView_viewType)) {
                CARD_TYPE -> {
                    zoneCardViewBinding = ZmZoneComponentCardViewBinding.inflate(LayoutInflater.from(context), this, true)
                    updateZoneTitle(zoneTitle)
                }
                else -> {
                    binding = ZmLayoutZoneComponentViewBinding.inflate(LayoutInflater.from(context), this, true)
                    updateZoneTitle(zoneTitle)

                }
            }
            // The TypedArray must be recycled once the attribute has been read.
            attributes.recycle()
    }

    init {
        // Injection runs before inflation. Of the lateinit helpers, only checkoutUtility and
        // checkoutSharedPrefsHelper are assigned elsewhere in this class, through
        // setGeofinderCheckoutHelper.
        inject(this)
        inflateLayout(attrs)
    }

    private fun openZoneBottomSheet() {
        // Showing a fragment that is already added throws, so taps while the sheet is open do
        // nothing.
        if (!bottomSheetFragment.isAdded) {
            val bundle = Bundle()
            arguments?.let { bundle.putAll(it) }
            // Written after the copy, so it overrides any value that came from the caller's
            // arguments.
            bundle.putBoolean("isFromStockInStore", false)
            val spZoneSelectionFragment = ZoneSelectionFragment()
            spZoneSelectionFragment.arguments = bundle
            // The observer is registered only when the context chain reaches an AppCompatActivity.
            // It uses the new fragment as its lifecycle owner, so it ends when that fragment does.
            getActivity(context)?.let { _ ->
                spZoneSelectionFragment.savedLocationSuccess.observe(spZoneSelectionFragment) {
                    closeZoneBottomSheet()
                }
            }
            bottomSheetFragment.run {
                setUpView(spZoneSelectionFragment)
                setRoundedCornerForSheet(false)
                closeBottomSheetOnNavigate(false)
                // Skipped silently when no FragmentManager has been set.
                this@SelectedZoneView.fragmentManager?.let { show(it, this@SelectedZoneView::class.java.simpleName) }
            }
        }
    }

    private fun updateBackground() {
       // Themes only the default layout; the card layout's views are left as inflated.
       val theme =  faThemeFactory.createStoreHelper(FaThemeMode.NONE)
        binding?.zoneViewContainer?.setBackgroundResource(theme.getShape().shapeRes)
        binding?.headerText?.setTextColor(theme.getTextColor())
        binding?.imvGeo?.setColorFilter(
            ContextCompat.getColor(context, theme.getSecondaryTextColorRes()),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Unwraps ContextWrapper layers recursively until it finds an AppCompatActivity, and returns
     * null when the chain ends at a context that is not a wrapper.
     */
    fun getActivity(context: Context): AppCompatActivity? {
        if (context is AppCompatActivity) {
            // we've found the Activity! Now return it back to the callee
            return context
        } else if (context is ContextWrapper) {
            // The context we found was a wrapper, but not *the* Activity. Proceed
            // with looking at the wrapped context
            return getActivity(context.baseContext)
        }
        return null
    }

    /**
     * Must be called after inflation for taps to do anything. The default layout always opens the
     * sheet. The card layout opens it only when the zone-selection flag is on, and otherwise
     * navigates to the address listing.
     */
    fun initZoneViews(fragmentManager: FragmentManager?) {
        this@SelectedZoneView.fragmentManager = fragmentManager
        binding?.rootView?.clickWithDebounce {
            openZoneBottomSheet()
        }
        zoneCardViewBinding?.rootView?.clickWithDebounce {
            if (checkoutFeatureFlagHelper.launchCheckoutZoneSelection()) {
                openZoneBottomSheet()
            }else{
                checkoutNavigator.navigateToAppAddressListing(context)
            }
        }
        // Needs faThemeFactory to be initialized, or the lateinit access throws.
        updateBackground()
    }

    fun openBottomSheet(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
        openZoneBottomSheet()
    }

    /**
     * checkoutSharedPrefsHelper must be set here before showToolTip is called.
     */
    fun setGeofinderCheckoutHelper(checkoutUtility: CheckoutUtility, checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper) {
        this@SelectedZoneView.checkoutUtility = checkoutUtility
        this@SelectedZoneView.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper
    }

    fun setArguments(arguments: Bundle) {
        this.arguments = arguments
    }

    /**
     * Changes only the default layout's root; the card layout is unaffected, and
     * IS_NON_MARKET_PLACE leaves visibility as it is.
     */
    fun setViewVisibility(event: StickyEvent, isVisible: Boolean) {
        when (event) {
            StickyEvent.IS_SIS -> {
                if (isVisible) binding?.rootView?.visibility =
                    VISIBLE else binding?.rootView?.visibility = GONE
            }
            StickyEvent.IS_MARKET_PLACE -> {
                if (isVisible) binding?.rootView?.visibility = VISIBLE else binding?.rootView?.visibility = GONE
            }
            else -> {}
        }
    }

    /**
     * Anchored below this view; hides when tapped or after 5000 ms.
     */
    fun showToolTip(tooltipText: Spanned) {
        ViewTooltip.on(this)
            .color(ContextCompat.getColor(context, R.color.label_dark_grey))
            .position(ViewTooltip.Position.BOTTOM)
            .textSpanned(tooltipText)
            .corner(25)
            .textColor(ContextCompat.getColor(context, R.color.white))
            .margin(MARGIN_10, MARGIN_0, MARGIN_10, MARGIN_0)
            .autoHide(true, 5000)
            .clickToHide(true)
            .getPreferenceHelper(checkoutSharedPrefsHelper)
            .show()
    }

    /**
     * The title is stored first, so both zone types show the same given text; whichever binding is
     * null is skipped.
     */
    fun updateZoneTitle(title: CharSequence, zoneType: ZoneType = ZoneType.DEFAULT_ZONE_VIEW) {
        this.zoneTitle = title
        when(zoneType) {
            ZoneType.DEFAULT_ZONE_VIEW -> {
                binding?.headerText?.text = title
                zoneCardViewBinding?.tvHeaderText?.text = title
            }
            ZoneType.USER_SELECTED_ZONE_VIEW -> {
                binding?.headerText?.text = this.zoneTitle
                zoneCardViewBinding?.tvHeaderText?.text = this.zoneTitle
            }
        }

    }

    /**
     * Called when the sheet's fragment reports a saved location.
     */
    private fun closeZoneBottomSheet() {
        bottomSheetFragment.closeBottomSheet()
    }

    enum class ZoneType {
        DEFAULT_ZONE_VIEW,
        USER_SELECTED_ZONE_VIEW
    }
}
