/*
 * Shows a card with a zone title and passes clicks on its root to a ZoneActionListener. The title
 * text and card color depend on the ZoneType and the stock flag given to updateZoneTitle. Call
 * initZoneViews to store the FragmentManager and attach the click handler; until then, clicks do
 * nothing. openZoneBottomSheet puts a ZoneSelectionFragment inside a reused bottom sheet. It
 * closes the sheet when the LiveData it shares with that fragment emits.
 */
package com.belnefen.zone.ui.views

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.belnefen.ZoneStickyEvent
import com.belnefen.ZoneTextViewUtils
import com.belnefen.common.ZoneBottomSheetFragment
import com.belnefen.helper.ZoneActionListener
import com.belnefen.zone.R
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ZoneSelectionFragment
import com.belnefen.zone.capitalizeWords
import com.belnefen.zone.clickWithDebounce
import com.belnefen.zone.toHtmlSpan
import com.belnefen.zone.databinding.ZmLayoutStockZoneComponentViewBinding
import androidx.core.content.ContextCompat
import app.theme.FaThemeMode

class StockSelectedZoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var fragmentManager: FragmentManager? = null
    private var zoneActionListener: ZoneActionListener? = null
    /**
     * Created once per view and reused across openings, which is why openZoneBottomSheet checks
     * isAdded before showing it again.
     */
    private var bottomSheetFragment = ZoneBottomSheetFragment.newInstance()
    /**
     * The same instance is handed to ZoneSelectionFragment, and any value posted to it closes the
     * bottom sheet.
     */
    private var savedLocationSuccess: MutableLiveData<RegionCommuna> = MutableLiveData()
    private var zoneTitle: String
    private var storeBasedTheme: FaThemeMode = FaThemeMode.NONE
    private var binding: ZmLayoutStockZoneComponentViewBinding?

    // Constructor
    // -----------
    init {
        zoneTitle = context.getString(R.string.where_want_to_receive_purchase)
        binding =
            ZmLayoutStockZoneComponentViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The default title starts in DEFAULT_ZONE_VIEW style, so it is shown bold and the card
        // color is left as the layout sets it.
        updateZoneTitle(zoneTitle, false, false)
    }


    /**
     * A null fragmentManager is accepted, but the bottom sheet can then never be shown.
     */
    fun initZoneViews(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
        initZoneView()
    }

    private fun initZoneView() {
        // A root click only notifies the listener and does not open the bottom sheet itself.
        binding?.rootView?.clickWithDebounce {
            openStoreStockAddress()
        }
    }

    fun openStoreStockAddress() {
        // Does nothing if setOnZoneActionListener was never called.
        zoneActionListener?.onStoreStockAddressClicked()
    }

    // Walks the context wrappers until the hosting activity is found
    fun Context.getActivity(): AppCompatActivity? {
        if (this is AppCompatActivity) {
            return this
        }
        // Recurses through baseContext until an AppCompatActivity is found, or returns null at the
        // first context that is neither.
        if (this is ContextWrapper) {
            return baseContext.getActivity()
        }
        return null
    }

    // Event Handling functions
    // ------------------------
    private fun openZoneBottomSheet() {

        // Skips all setup while the sheet is already attached, so the sheet is not shown twice.
        if (!bottomSheetFragment.isAdded) {
            val bundle = Bundle()
            bundle.putBoolean("isFromStockInStore", true)
            val zoneSelectionFragment = ZoneSelectionFragment()
            zoneSelectionFragment.arguments = bundle

            // The observer is tied to the activity's lifecycle; without an AppCompatActivity in
            // the context chain, no observer is added and the sheet will not close on a saved
            // location.
            context.getActivity()?.let {
                savedLocationSuccess.observe(it) {
                    closeZoneBottomSheet()
                }
            }
            zoneSelectionFragment.setLivedata(savedLocationSuccess)
            bottomSheetFragment.setUpView(zoneSelectionFragment)

            // With no FragmentManager stored, the sheet is prepared but never shown.
            fragmentManager?.let {
                bottomSheetFragment.show(
                    it, "StockSelectedZoneView"
                )
            }
        }
    }

    private fun closeZoneBottomSheet() {
        bottomSheetFragment.closeBottomSheet()
    }

    // Public functions
    // ----------------
    fun setOnZoneActionListener(listener: ZoneActionListener) {
        this.zoneActionListener = listener
    }

    fun setViewVisibility(event: ZoneStickyEvent, visibility: Boolean) {
        when (event) {
            ZoneStickyEvent.IS_SIS, ZoneStickyEvent.IS_MARKET_PLACE -> {
                // Both events toggle the same root, and GONE also removes it from layout.
                binding?.rootView?.visibility = if (visibility) View.VISIBLE else View.GONE
            }

            // This event leaves visibility unchanged.
            ZoneStickyEvent.IS_NON_MARKET_PLACE -> Unit
        }
    }

    fun setStoreInStore(storeInStore: FaThemeMode) {
        this.storeBasedTheme = storeInStore
    }

    /**
     * isSinStock only matters for USER_SELECTED_ZONE_VIEW. For example, ("x", false, false,
     * USER_SELECTED_ZONE_VIEW) formats sin_stock with the capitalized title, parses it as HTML and
     * sets the fondo_producto card color.
     */
    fun updateZoneTitle(
        title: String,
        isSinStock: Boolean,
        isVisibleButton: Boolean,
        zoneType: ZoneType = ZoneType.DEFAULT_ZONE_VIEW
    ) {
        zoneTitle = title
        when (zoneType) {
            ZoneType.DEFAULT_ZONE_VIEW -> {
                binding?.tvAddress?.text = ZoneTextViewUtils.getBoldText(zoneTitle)
            }

            ZoneType.USER_SELECTED_ZONE_VIEW -> {
                // When false, the sin_stock text and fondo_producto color are used; when true, the
                // check text and deshabilitado color are used.
                if (!isSinStock) {
                    binding?.tvAddress?.text = context.getString(
                        R.string.sin_stock,
                        zoneTitle.capitalizeWords()
                    ).toHtmlSpan()
                    binding?.rootCardView?.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.fondo_producto
                        )
                    )
                } else {

                    binding?.tvAddress?.text = context.getString(
                        R.string.check,
                        zoneTitle.capitalizeWords()
                    ).toHtmlSpan()

                    binding?.rootCardView?.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.deshabilitado
                        )
                    )
                }
            }
        }
    }


    enum class ZoneType() {
        DEFAULT_ZONE_VIEW, USER_SELECTED_ZONE_VIEW
    }
}
