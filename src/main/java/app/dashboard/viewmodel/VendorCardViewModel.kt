/*
 * Turns one dashboard vendor model into observable fields for a data-bound vendor card. All the
 * work happens once, in the init block. Plain values are copied first. The price range is then
 * rebuilt as a colored symbol string. Last, presence flags are derived from the copied fields.
 * Later changes to the model are not reflected here.
 */
package app.dashboard.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.dashboard.Marker
import com.solvelia.R
import com.solvelia.model.DashBoardModel

class VendorCardViewModel(@JvmField val vendorCard: DashBoardModel, @JvmField val listener: Marker?) {
    @JvmField val vendorName: ObservableField<String> = ObservableField("")
    @JvmField val brandImageUrl: ObservableField<String> = ObservableField("")
    @JvmField val promotionalImageUrl: ObservableField<String> = ObservableField("")
    @JvmField val vendorCategory: ObservableField<String> = ObservableField("")
    @JvmField val deliveryTime: ObservableField<String> = ObservableField("")
    @JvmField val deliveryCost: ObservableField<String> = ObservableField("")
    @JvmField val rank: ObservableField<String> = ObservableField("")
    /**
     * Stays an empty string unless the model has a non-empty price range, which leaves
     * hasPriceRange false in that case.
     */
    @JvmField val priceRange: ObservableField<CharSequence> = ObservableField(SpannableString(""))
    @JvmField val hasInfo: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasDeliveryTime: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasDeliveryCost: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasPriceRange: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasRank: ObservableBoolean = ObservableBoolean(false)
    @JvmField val showFavorites: ObservableBoolean = ObservableBoolean(false)
    @JvmField val showAdLabel: ObservableBoolean = ObservableBoolean(false)
    @JvmField val placeholderImage: ObservableField<Int> = ObservableField()

    init {
        vendorName.set(vendorCard.vendorName)
        brandImageUrl.set(vendorCard.brandImageUrl)
        promotionalImageUrl.set(vendorCard.promotionalImageUrl)
        vendorCategory.set(vendorCard.vendorCategory)
        deliveryTime.set(vendorCard.deliveryTime)
        deliveryCost.set(vendorCard.deliveryCost)
        rank.set(vendorCard.rank)
        showFavorites.set(vendorCard.showFavorites)
        showAdLabel.set(vendorCard.showADLabel)

        // Null and empty price ranges both skip this block. The text shown is always three
        // symbols, whatever the price characters are; only the price's length picks how many take
        // the first color.
        if (vendorCard.priceRange.isNullOrEmpty().not()) {
            vendorCard.priceRange?.let { price ->
                val writtenPrice: SpannableString?
                writtenPrice = SpannableString("\$\$\$")
                writtenPrice.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2f3143")),
                    0,
                    minOf(price.length, 3),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Starts where the first span ends, so a price of length 2 gives symbols 0 and 1
                // the first color and symbol 2 the second.
                writtenPrice.setSpan(
                    ForegroundColorSpan(Color.parseColor("#848AA0")),
                    minOf(price.length, 3),
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                priceRange.set(writtenPrice)
            }
        }

        // These flags read the observable fields rather than the model, so they must follow the
        // copies above; null and empty both count as absent.
        hasPriceRange.set(priceRange.get().isNullOrEmpty().not())
        hasDeliveryTime.set(deliveryTime.get().isNullOrEmpty().not())
        hasDeliveryCost.set(deliveryCost.get().isNullOrEmpty().not())
        hasRank.set(rank.get().isNullOrEmpty().not())
        // Evaluated after the four flags it combines; moved earlier, it would always be false.
        hasInfo.set(
            hasDeliveryCost.get() ||
                    hasDeliveryTime.get() ||
                    hasRank.get() ||
                    hasPriceRange.get()
        )

        placeholderImage.set(R.drawable.ic_circle_placeholder_picture)
    }
}
