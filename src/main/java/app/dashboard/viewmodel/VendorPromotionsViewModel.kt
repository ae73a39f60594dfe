/*
 * Builds the observable state for a vendor card that also carries promotional images, from one
 * dashboard vendor model and a click listener. The init block copies the vendor's text values and
 * turns the price range into a colored three-symbol string. It then derives presence flags for
 * details, stickers and promotional images. Finally, it tags each promotional image with the
 * vendor name and adds the images to an observable list. That list holds the model's own image
 * objects, so the name is written onto the model's images as well.
 */
package app.dashboard.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.R
import com.solvelia.model.DashBoardModel
import com.solvelia.model.PromotionalImages
import home.adapter.VendorProductsClickListener

class VendorPromotionsViewModel(
    @JvmField val vendorItem: DashBoardModel,
    @JvmField val clickListener: VendorProductsClickListener

) {
    /**
     * Filled once in init with the model's images, even when hasPromotionalImages is false because
     * the model's show flag is off.
     */
    @JvmField val promotionalImages: ObservableArrayList<PromotionalImages> = ObservableArrayList()

    @JvmField val brandImageUrl: ObservableField<String> = ObservableField("")
    @JvmField val vendorName: ObservableField<String> = ObservableField("")
    @JvmField val vendorCategory: ObservableField<String> = ObservableField("")
    @JvmField val placeholderImage: ObservableField<Int> = ObservableField()
    @JvmField val deliveryTime: ObservableField<String> = ObservableField("")
    @JvmField val deliveryCost: ObservableField<String> = ObservableField("")
    @JvmField val rank: ObservableField<String> = ObservableField("")
    @JvmField val priceRange: ObservableField<CharSequence> = ObservableField(SpannableString(""))

    @JvmField val showFavorites: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasDeliveryCost: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasDeliveryTime: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasPriceRange: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasRank: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasPromotionalImages: ObservableBoolean = ObservableBoolean(false)
    @JvmField val showAdLabel: ObservableBoolean = ObservableBoolean(false)
    @JvmField val hasStickers: ObservableBoolean = ObservableBoolean(false)

    init {
        vendorName.set(vendorItem.vendorName)
        brandImageUrl.set(vendorItem.brandImageUrl)
        vendorCategory.set(vendorItem.vendorCategory)
        deliveryTime.set(vendorItem.deliveryTime)
        deliveryCost.set(vendorItem.deliveryCost)
        rank.set(vendorItem.rank)
        showFavorites.set(vendorItem.showFavorites)
        showAdLabel.set(vendorItem.showADLabel)


        // Only the length of priceRange sets the colors, a longer one counting as 3. For example,
        // "$" gives one dark symbol followed by two grey ones.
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
                // Begins where the first span ends, so a price of length 2 gives symbols 0 and 1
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

        // Read from the fields just set, so these lines must stay after the copies and the price
        // step.
        hasPriceRange.set(priceRange.get().isNullOrEmpty().not())
        hasDeliveryTime.set(deliveryTime.get().isNullOrEmpty().not())
        hasDeliveryCost.set(deliveryCost.get().isNullOrEmpty().not())
        hasRank.set(rank.get().isNullOrEmpty().not())
        // True only when the sticker container exists and holds at least one sticker.
        hasStickers.set(vendorItem.stickersWithColor?.stickers.isNullOrEmpty().not())

        placeholderImage.set(R.drawable.ic_circle_placeholder_picture)
        // Needs both the model's show flag and a non-null, non-empty image list; either one alone
        // leaves it false.
        hasPromotionalImages.set(vendorItem.showPromotionalImages && vendorItem.promotionalImages.isNullOrEmpty().not())

        // Runs before addAll, so the images already carry the vendor name when they enter the
        // observable list.
        vendorItem.promotionalImages?.forEach {
            it.componentName = vendorItem.vendorName.toString()
        }

        // A null image list leaves the observable list empty.
        vendorItem.promotionalImages?.let {
            promotionalImages.addAll( it)
        }

    }



}
