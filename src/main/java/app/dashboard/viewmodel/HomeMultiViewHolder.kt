/*
 * Binds five kinds of home rows with one holder class. Each secondary constructor takes a distinct
 * binding type and fixes a view type code, and onViewTypeBind switches on that code to cast the
 * binding and the model and fill the layout. The login row wires login and sign-up taps. The
 * slider row feeds a carousel and keeps its items so that carousel clicks can be tracked through
 * onClick. The vendor card and vendor item rows rebuild a dashboard model from the vendor and add
 * one coloured tag per sticker. The constructor used must match the model passed at bind time, or
 * the casts fail.
 */
package app.dashboard.viewmodel

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.R
import app.address.util.dpToPx
import app.address.util.onThrottledClick
import app.banner.BannerTracker
import app.dashboard.Marker
import app.dashboard.items.BannerCintilloComponent
import app.dashboard.items.OffersPromotionsItem
import app.dashboard.items.VendorItem
import app.databinding.AbstractCardBinding2
import app.databinding.BannerCintilloBinding
import app.databinding.ButtonSectionBinding
import app.databinding.LoopingPagerBinding
import app.databinding.ProfileHeaderBinding
import app.pager.CarouselCallback
import app.pager.CarouselPagerAdapter
import app.ui.base.HomeViewHolder
import com.solvelia.model.DashBoardModel
import com.solvelia.ui.home.model.HomeItemModel

class HomeMultiViewHolder private constructor(
    val viewType: Int,
    private val binding: ViewDataBinding,
    private val homeClickListener: Marker
) : HomeViewHolder(binding.root), CarouselCallback {

    companion object {
        /**
         * Only the constructors pick these codes. onViewTypeBind relies on each code being paired
         * with exactly one binding class.
         */
        private const val TYPE_BANNER_CINTINILLO = 0
        private const val TYPE_LOGIN = 1
        private const val TYPE_SLIDER = 2
        private const val TYPE_CARD = 3
        private const val TYPE_ITEM = 4
    }

    /**
     * The overloads differ only by binding class, so the caller's binding type alone decides which
     * branch of onViewTypeBind runs.
     */
    constructor(
        itemBannerCintilloBinding: BannerCintilloBinding,
        homeClickListener: Marker
    ) : this(
        TYPE_BANNER_CINTINILLO,
        itemBannerCintilloBinding,
        homeClickListener
    )

    constructor(
        homeLoginViewBinding: ButtonSectionBinding,
        homeClickListener: Marker
    ) : this(TYPE_LOGIN, homeLoginViewBinding, homeClickListener)

    constructor(
        vendorCardBinding: ProfileHeaderBinding,
        homeClickListener: Marker
    ) : this(TYPE_CARD, vendorCardBinding, homeClickListener)

    constructor(
        vendorItemBinding: AbstractCardBinding2,
        homeClickListener: Marker
    ) : this(TYPE_ITEM, vendorItemBinding, homeClickListener)

    constructor(
        homeOffersPromotionsViewBinding: LoopingPagerBinding,
        homeClickListener: Marker
    ) : this(TYPE_SLIDER, homeOffersPromotionsViewBinding, homeClickListener)

    /**
     * Set by the slider bind and read by onClick. It stays empty for the other row types, so a
     * click there does nothing.
     */
    private var sliderItems: List<DashBoardModel> = emptyList()

    /**
     * Carousel callback: the page position indexes the last bound slider items, and an index
     * outside them returns without tracking. Position 2 on a three-item slider tracks the third
     * item with the id "2".
     */
    override fun onClick(position: Int) {
        val item = sliderItems.getOrNull(position) ?: return
        onBannerClick(item.promoName, item.componentName, item.imageUrl, item.url, item.bannerDetail, position.toString())
    }

    /**
     * The tracker gets the title as the banner name, the deeplink as the URL and the position as
     * the banner id. A null title or deeplink is sent as an empty string, and the link type is
     * sent as null.
     */
    private fun onBannerClick(
        title: String?,
        name: String?,
        image: String?,
        deeplink: String?,
        badge: String?,
        position: String?
    ) {
        BannerTracker.trackBannerClick(
            activity = homeClickListener,
            url = deeplink.orEmpty(),
            banner_name = title.orEmpty(),
            linkType = null,
            idBanner = position
        )
    }

    /**
     * The binding and the model are cast per view type, so a model of the wrong class for this
     * holder throws ClassCastException.
     */
    override fun onViewTypeBind(bannerPosition: Int, model: HomeItemModel) {
        when (viewType) {
            // The strip row gets a fresh click handler wrapping this component.
            // executePendingBindings applies it now rather than on the next frame.
            TYPE_BANNER_CINTINILLO -> {
                with(binding as BannerCintilloBinding) {
                    with(model as BannerCintilloComponent) {
                        setData(BannerCintilloClickHandler(homeClickListener = homeClickListener, bannerCintilloComponent = this))
                    }
                    executePendingBindings()
                }
            }

            // The login and sign-up labels are HTML string resources. API 24 and above use the
            // flagged fromHtml overload, and older releases only have the one-argument form.
            TYPE_LOGIN -> with(binding as ButtonSectionBinding) {
                val loginHtml = binding.root.context.getString(R.string.action_login)
                actionButton.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(loginHtml, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(loginHtml)
                }
                val signupHtml = binding.root.context.getString(R.string.action_signup)
                subtitleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(signupHtml, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(signupHtml)
                }

                actionButton.onThrottledClick {
                    homeClickListener.onLoginClick()
                }
                subtitleText.onThrottledClick {
                    homeClickListener.onSignUpClick()
                }
            }

            TYPE_SLIDER -> with(binding as LoopingPagerBinding) {
                with(model as OffersPromotionsItem) {
                    var titleText = titleText
                    var pager = pager

                    titleText.text = "${model.title}"
                    val adapter = CarouselPagerAdapter(root.context, model.items)
                    // Replaced on every slider bind, so click positions match the adapter's
                    // current items.
                    sliderItems = model.items
                    // With the padding left unclipped, neighbouring pages draw into the right
                    // padding, which lets the next page show at the edge.
                    pager.clipToPadding = false

                    // Several items get 80px of right padding so the next page peeks in, while a
                    // single item gets 30px. These values are raw pixels, not dp.
                    if (model.items.size > 1) {
                        pager.setPadding(1, 0, 80, 0)
                    } else {
                        pager.setPadding(0, 0, 30, 0)
                    }

                    // The gap between adjacent pages, in raw pixels.
                    pager.pageMargin = 20

                    // This holder is the carousel's click listener, which is how page taps reach
                    // onClick.
                    adapter?.apply {
                        setClickListener(this@HomeMultiViewHolder)
                    }
                    pager.adapter = adapter
                    binding.executePendingBindings()

                    pager.setAutoScroll(model.timeout)
                }
            }
            // Vendor card
            TYPE_CARD -> with(binding as ProfileHeaderBinding) {
                with(model as VendorItem) {

                    // The model URL fills the second positional argument and the other five are
                    // empty strings. The vendor details are copied across by name.
                    val dashBoardModel = DashBoardModel(
                        "",
                        model.url,
                        "",
                        "",
                        "",
                        "",
                        vendorName = model.vendorName,
                        vendorId = model.vendorId,
                        brandImageUrl = model.brandImageUrl,
                        promotionalImageUrl = model.promotionalImageUrl,
                        vendorCategory = model.vendorCategory,
                        deliveryTime = model.deliveryTime,
                        deliveryCost = model.deliveryCost,
                        priceRange = model.priceRange,
                        rank = model.rank,
                        showFavorites = model.showFavorites,
                        stickersWithColor = model.stickersWithColor
                    )
                    val vendorCardModel = VendorCardViewModel(dashBoardModel, homeClickListener)

                    // New margins are set on each bind: 20dp on each side, 12dp above and none
                    // below, converted by dpToPx for this screen.
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                        dpToPx(binding.root.context, 20),
                        dpToPx(binding.root.context, 12),
                        dpToPx(binding.root.context, 20),
                        0
                    )
                    binding.cardView.layoutParams = layoutParams
                    setProfile(vendorCardModel)
                    var layoutIcons = footerLayout
                    // Cleared first because holders are reused. Without this, a recycled card
                    // would keep the previous vendor's tags and add the new ones after them.
                    tagsLayout.removeAllViews()
                    // A missing sticker wrapper or sticker list leaves the tag row empty.
                    // Otherwise each sticker becomes one TextView, appended in list order.
                    dashBoardModel.stickersWithColor?.stickers?.forEach { sticker ->
                        val textView = TextView(layoutIcons.context)
                        textView.setBackgroundResource(R.drawable.marca_tag_bg)
                        // Color.parseColor throws IllegalArgumentException on a malformed colour
                        // string, so sticker colours must be valid colour strings such as #RRGGBB.
                        textView.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(sticker.backgroundColor)
                            )
                        )
                        // The padding is 6dp to each side and 2dp top and bottom, computed from
                        // densityDpi/160. At 320dpi that is 12px and 4px.
                        textView.setPadding(
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 6).toInt(),
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 2).toInt(),
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 6).toInt(),
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 2).toInt()
                        )
                        textView.text = sticker.text
                        textView.setTextColor(Color.parseColor(sticker.textColor))
                        textView.gravity = Gravity.CENTER
                        // The single-float overload takes scaled pixels, so this is 12sp.
                        textView.setTextSize(12F)
                        textView.setTypeface(
                            ResourcesCompat.getFont(
                                layoutIcons.context,
                                R.font.regular
                            )
                        )
                        textView.layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        tagsLayout.addView(textView)
                    }
                    binding.executePendingBindings()
                }
            }
            // Vendor item
            else -> with(binding as AbstractCardBinding2) {
                with(model as VendorItem) {

                    val dashBoardModel = DashBoardModel(
                        "",
                        model.url,
                        "",
                        "",
                        "",
                        "",
                        vendorName = model.vendorName,
                        vendorId = model.vendorId,
                        brandImageUrl = model.brandImageUrl,
                        promotionalImageUrl = model.promotionalImageUrl,
                        vendorCategory = model.vendorCategory,
                        deliveryTime = model.deliveryTime,
                        deliveryCost = model.deliveryCost,
                        priceRange = model.priceRange,
                        rank = model.rank,
                        showFavorites = model.showFavorites,
                        stickersWithColor = model.stickersWithColor
                    )
                    // The item view model takes a null second argument, whereas the card view
                    // model takes only the model and the listener.
                    val vendorItemModel = VendorItemViewModel(dashBoardModel, null, homeClickListener)
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                        dpToPx(binding.root.context, 20),
                        dpToPx(binding.root.context, 12),
                        dpToPx(binding.root.context, 20),
                        0
                    )
                    binding.cardView.layoutParams = layoutParams
                    setViewModel(vendorItemModel)
                    var layoutIcons = contentLayout
                    // Cleared for the same reuse reason as the card's tags. The sticker TextViews
                    // are built with the same tint, padding, 12sp size and font.
                    tagsLayout.removeAllViews()
                    dashBoardModel.stickersWithColor?.stickers?.forEach { sticker ->
                        val textView = TextView(layoutIcons.context)
                        textView.setBackgroundResource(R.drawable.marca_tag_bg)
                        textView.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(sticker.backgroundColor)
                            )
                        )
                        textView.setPadding(
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 6).toInt(),
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 2).toInt(),
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 6).toInt(),
                            (textView.context.resources.displayMetrics.densityDpi / 160f * 2).toInt()
                        )
                        textView.text = sticker.text
                        // Parsing the text colour throws on malformed input, just as parsing the
                        // background colour does.
                        textView.setTextColor(Color.parseColor(sticker.textColor))
                        textView.gravity = Gravity.CENTER
                        textView.setTextSize(12F)
                        textView.setTypeface(
                            ResourcesCompat.getFont(
                                layoutIcons.context,
                                R.font.regular
                            )
                        )
                        textView.layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        tagsLayout.addView(textView)
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }
}
