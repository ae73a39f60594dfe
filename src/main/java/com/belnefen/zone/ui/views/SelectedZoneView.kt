/*
 * A ConstraintLayout that shows a zone header and, when tapped, opens a bottom sheet that hosts a
 * ZoneSelectionFragment. At construction it reads a styled attribute and inflates either the card
 * layout or the plain layout, so exactly one of the two bindings is ever set, and calls that touch
 * the other binding do nothing. Call initZoneViews (or openBottomSheet) first to supply the
 * FragmentManager; until then, taps build the sheet but never show it. The shared
 * savedLocationSuccess LiveData goes to the fragment and is observed on the host activity, and any
 * value it emits closes the sheet.
 */
package com.belnefen.zone.ui.views

import android.content.Context
import android.content.ContextWrapper
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.github.florent37.viewtooltip.ViewTooltip
import com.belnefen.ZoneStickyEvent
import com.belnefen.common.ZoneBottomSheetFragment
import com.belnefen.helper.ZoneNavigator
import com.belnefen.zone.R
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ZoneSelectionFragment
import com.belnefen.zone.clickWithDebounce
import com.belnefen.zone.databinding.ZmLayoutZoneComponentViewBinding
import com.belnefen.zone.databinding.ZmZoneComponentCardViewBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.theme.ThemeHolder
import app.theme.StoreThemeResolver as StoreManager
import app.theme.FaThemeMode as StoreName
import app.theme.AnimationFormat

/**
 * Compared with the zone_card_format attribute; only an exact match selects the card layout, and
 * any other value or a missing attribute gives the plain layout.
 */
private const val CARD_TYPE = "card_type"


class SelectedZoneView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    enum class ZoneType {
        DEFAULT_ZONE_VIEW,
        USER_SELECTED_ZONE_VIEW
    }

    /**
     * Written into the header by inflateLayout during init; updateZoneTitle replaces it later.
     */
    var zoneTitle: CharSequence = context.getString(R.string.where_want_to_receive_purchase_bottom_sheet)
    /**
     * One instance is reused for every opening; the isAdded check in openZoneBottomSheet keeps it
     * from being shown twice.
     */
    var bottomSheetFragment: ZoneBottomSheetFragment = ZoneBottomSheetFragment.newInstance()
    /**
     * Handed to each new ZoneSelectionFragment through setLivedata, so the fragment can signal the
     * view that a location was saved.
     */
    var savedLocationSuccess: MutableLiveData<RegionCommuna> = MutableLiveData()
    /**
     * The emitted value is ignored; any emission just closes the sheet.
     */
    private val savedLocationObserver = Observer<RegionCommuna> {
        closeZoneBottomSheet()
    }
    private var zoneNavigator: ZoneNavigator? = null
    private var arguments: Bundle? = null

    /**
     * Only one of this and zoneCardViewBinding is non-null, chosen in inflateLayout.
     */
    private var binding: ZmLayoutZoneComponentViewBinding? = null
    private var zoneCardViewBinding: ZmZoneComponentCardViewBinding? = null

    /**
     * Null until initZoneViews or openBottomSheet provides it; while null, openZoneBottomSheet
     * configures the sheet but skips show.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * The properties above are initialised first, so zoneTitle already holds its default when
     * inflateLayout calls updateZoneTitle.
     */
    init {
        inflateLayout(attrs)
    }

    /********************************************************** API *******************************************************/

    /*
    * Setting up the zone view click listeners and the store background.
    * */
    fun initZoneViews(
        manager: FragmentManager?,
        storeName: StoreName = StoreName.NONE,
        launchCheckoutZoneSelection: Boolean = true
    ) {
        fragmentManager = manager
        // With the card layout, binding is null, so only the listener below is attached.
        binding?.rootView?.clickWithDebounce {
            openZoneBottomSheet()
        }
        zoneCardViewBinding?.rootView?.clickWithDebounce {
            if (launchCheckoutZoneSelection) {
                openZoneBottomSheet()
            } else {
                zoneNavigator?.navigateToAppAddressListing()
            }
        }
        // Restyles only views of the plain layout, so the card layout keeps its XML colours.
        updateBackground(storeName)
    }

    /*
    * If There is a scenario when we have to open the bottom sheet from outside.
    * */
    fun openBottomSheet(manager: FragmentManager?) {
        // Replaces any manager set earlier by initZoneViews.
        fragmentManager = manager
        openZoneBottomSheet()
    }

    fun setArguments(arguments: Bundle) {
        this.arguments = arguments
    }

    /*
    *To Change the visibility of the viewpod depending on the stickybar action.
    * */
    fun setViewVisibility(event: ZoneStickyEvent, visibility: Boolean) {
        val binding = binding
        when (event) {
            ZoneStickyEvent.IS_SIS -> {
                if (visibility) binding?.rootView?.visibility = View.VISIBLE else binding?.rootView?.visibility =
                    View.GONE
            }

            ZoneStickyEvent.IS_MARKET_PLACE -> {
                if (visibility) binding?.rootView?.visibility = View.VISIBLE else binding?.rootView?.visibility =
                    View.GONE
            }

            // Non-marketplace events leave the current visibility unchanged.
            ZoneStickyEvent.IS_NON_MARKET_PLACE -> {
            }
        }
    }

    fun setZoneNavigator(zoneNavigator: ZoneNavigator) {
        this.zoneNavigator = zoneNavigator
    }

    /**
     * Show the given text as a tooltip below this view.
     */
    fun showToolTip(tooltipText: Spanned) {
        // Anchored to this view; it hides after 5000 ms or when tapped.
        ViewTooltip.on(this)
            .color(ContextCompat.getColor(context, R.color.tooltip_colors))
            .position(ViewTooltip.Position.BOTTOM)
            .textSpanned(tooltipText)
            .corner(25)
            .textColor(ContextCompat.getColor(context, R.color.black))
            .margin(10, 0, 10, 0)
            .autoHide(true, 5000)
            .clickToHide(true)
            .show()
    }

    /**
     * To update the zoneTitle
     */
    fun updateZoneTitle(title: CharSequence, zoneType: ZoneType = ZoneType.DEFAULT_ZONE_VIEW) {
        zoneTitle = title
        // Both branches write the same title to whichever header exists.
        when (zoneType) {
            ZoneType.DEFAULT_ZONE_VIEW -> {
                binding?.headerText?.text = title
                zoneCardViewBinding?.tvHeaderText?.text = title
            }

            ZoneType.USER_SELECTED_ZONE_VIEW -> {
                binding?.headerText?.text = zoneTitle
                zoneCardViewBinding?.tvHeaderText?.text = zoneTitle
            }
        }
    }

    /********************************************* Internal Helper *******************************************************/

    fun getActivity(context: Context): AppCompatActivity? {
        // Unwraps ContextWrapper layers recursively. A plain Activity is itself a ContextWrapper,
        // so it is unwrapped too, and the search ends with null once a context is not a wrapper.
        return when {
            context is AppCompatActivity -> context
            context is ContextWrapper -> getActivity(context.baseContext)
            else -> null
        }
    }

    /*
    * Read the XML and modify the view based on the card_type
    * */
    private fun inflateLayout(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.zone_card_format)
        // Reads index 0 of the styleable, and the TypedArray is recycled before the value is used.
        val cardType = typedArray.getString(0)
        typedArray.recycle()

        // For example, card_format="card_type" inflates the card view, while an absent attribute
        // yields null and falls through to the plain layout.
        if (cardType == CARD_TYPE) {
            zoneCardViewBinding =
                ZmZoneComponentCardViewBinding.inflate(LayoutInflater.from(context), this, true)
            updateZoneTitle(zoneTitle)
        } else {
            binding = ZmLayoutZoneComponentViewBinding.inflate(LayoutInflater.from(context), this, true)
            updateZoneTitle(zoneTitle)
        }
    }

    /*
    * Open the BottomSheetDialog
    * */
    private fun openZoneBottomSheet() {
        // Prevents a second show and re-wiring while the sheet is already attached.
        if (!bottomSheetFragment.isAdded) {
            val bundle = bundleOf("isFromStockInStore" to false)
            val zoneSelectionFragment = ZoneSelectionFragment()
            zoneSelectionFragment.arguments = bundle

            // Close the sheet once the zone fragment reports a saved location
            getActivity(context)?.let { activity ->
                savedLocationSuccess.observe(activity, savedLocationObserver)
            }

            zoneSelectionFragment.setLivedata(savedLocationSuccess)
            // The sheet is configured before show so the new fragment is its content when it
            // appears.
            bottomSheetFragment.setUpView(zoneSelectionFragment)
            bottomSheetFragment.setRoundedCornerForSheet(false)
            bottomSheetFragment.closeBottomSheetOnNavigate(false)
            fragmentManager?.let {
                bottomSheetFragment.show(it, "SelectedZoneView")
            }
        }
    }

    private fun closeZoneBottomSheet() {
        bottomSheetFragment.closeBottomSheet()
    }

    /**
     * To update the background color of view as per the store
     */
    private fun updateBackground(storeName: StoreName) = with(binding) {
        // Resolves the store-specific colours for storeName; bgColor and geoIconTintColor are used
        // as resource ids, while textColor is applied directly as a colour value.
        val toolbarAttribute = StoreManager(
            ThemeHolder(AnimationFormat.WELDEREL),
            context
        ).createStoreHelper(storeName).createPrimaryStyle()
        // Update background
        binding?.zoneViewContainer?.setBackgroundResource(toolbarAttribute.bgColor)
        // Update text color for header
        binding?.headerText?.setTextColor(toolbarAttribute.textColor)
        binding?.imvGeo?.setColorFilter(ContextCompat.getColor(context, toolbarAttribute.geoIconTintColor), PorterDuff.Mode.SRC_IN)
    }
}
