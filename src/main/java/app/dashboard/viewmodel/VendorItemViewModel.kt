/*
 * Builds the observable state for one vendor item row from a dashboard vendor model, holding a
 * nullable item callback and a nullable vendor listener alongside it. Values are copied once in
 * init. The price range then becomes a three-symbol colored string. Presence flags are derived
 * from the copied fields, and hasInfo is true when any of the four detail flags is. These fields
 * are not @JvmField, so Java code reaches them through getters.
 */
package app.dashboard.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.dashboard.Marker
import app.home.ItemCallback
import com.solvelia.R
import com.solvelia.model.DashBoardModel

class VendorItemViewModel(
    val vendorItem: DashBoardModel,
    val itemListener: ItemCallback?,
    val vendorListener: Marker?
) {
    val vendorName: ObservableField<String> = ObservableField("")
    val brandImageUrl: ObservableField<String> = ObservableField("")
    val promotionalImageUrl: ObservableField<String> = ObservableField("")
    val vendorCategory: ObservableField<String> = ObservableField("")
    val deliveryTime: ObservableField<String> = ObservableField("")
    val deliveryCost: ObservableField<String> = ObservableField("")
    val rank: ObservableField<String> = ObservableField("")
    /**
     * Left as an empty string when the model's price range is null or empty, so hasPriceRange ends
     * up false.
     */
    val priceRange: ObservableField<CharSequence> = ObservableField(SpannableString(""))
    val hasInfo: ObservableBoolean = ObservableBoolean(false)
    val hasDeliveryTime: ObservableBoolean = ObservableBoolean(false)
    val hasDeliveryCost: ObservableBoolean = ObservableBoolean(false)
    val hasPriceRange: ObservableBoolean = ObservableBoolean(false)
    val hasRank: ObservableBoolean = ObservableBoolean(false)
    val showFavorites: ObservableBoolean = ObservableBoolean(false)
    val showAdLabel: ObservableBoolean = ObservableBoolean(false)
    val placeholderImage: ObservableField<Int> = ObservableField()



    init {
        vendorName.set(vendorItem.vendorName)
        brandImageUrl.set(vendorItem.brandImageUrl)
        promotionalImageUrl.set(vendorItem.promotionalImageUrl)
        vendorCategory.set(vendorItem.vendorCategory)
        deliveryTime.set(vendorItem.deliveryTime)
        deliveryCost.set(vendorItem.deliveryCost)
        rank.set(vendorItem.rank)
        showFavorites.set(vendorItem.showFavorites)
        showAdLabel.set(vendorItem.showADLabel)

        // Only the length of priceRange is used, up to 3, the length of the
        // symbol text. For example, length 1 gives one dark symbol and two grey ones. At length 3
        // the grey span has zero length.
        if (vendorItem.priceRange.isNullOrEmpty().not()) {
            vendorItem.priceRange?.let { price ->
                val writtenPrice: SpannableString?
                writtenPrice = SpannableString("\$\$\$")
                writtenPrice.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2f3143")),
                    0,
                    minOf(price.length, 3),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Starts where the first span stops. For example, a price of length 4 clamps to 3,
                // which puts all three symbols in the first color.
                writtenPrice.setSpan(
                    ForegroundColorSpan(Color.parseColor("#848AA0")),
                    minOf(price.length, 3),
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                priceRange.set(writtenPrice)
            }
        }

        // The flags read the observable fields after they are filled, so they must stay below the
        // copies; null and empty both count as absent.
        hasPriceRange.set(priceRange.get().isNullOrEmpty().not())
        hasDeliveryTime.set(deliveryTime.get().isNullOrEmpty().not())
        hasDeliveryCost.set(deliveryCost.get().isNullOrEmpty().not())
        hasRank.set(rank.get().isNullOrEmpty().not())
        // Combines the four detail flags, so it must come after them; showFavorites and
        // showAdLabel play no part in it.
        hasInfo.set(
            hasDeliveryCost.get() ||
                    hasDeliveryTime.get() ||
                    hasRank.get() ||
                    hasPriceRange.get()
        )

        // The placeholder resource is set every time, regardless of the image URLs.
        placeholderImage.set(R.drawable.ic_circle_placeholder_picture)
    }


}
