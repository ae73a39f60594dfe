/*
 * Routes a single call to one of four behaviours chosen by an integer case. Each behaviour uses a
 * target object and a payload fixed at construction, plus the argument passed at call time.
 * Because ResultDispatcher is itself a one-argument function, one instance can stand in wherever
 * such a callback is expected, and every branch returns Unit. Two cases ask a view model to fetch
 * categories for a parent id, one turns a home content record into a row model appended to a
 * shared list, and every other case records a promotion tag and forwards it to a callback. The
 * homeContents extension supplies the list used to work out each row's position.
 */
package app.favorites

import app.catalog.viewmodel.ProductItemViewModel
import app.dashboard.items.BannerCintilloComponent
import app.dashboard.items.BannerLGComponent
import app.dashboard.items.CircularButtonsItem
import app.dashboard.items.ExploreBrandCategoriesItem
import app.dashboard.items.ExploreBrandCategoriesX2Item
import app.dashboard.items.FavoritesComponentItem
import app.dashboard.items.FeatureVendorCarouselItem
import app.dashboard.items.NewPlpItem
import app.dashboard.items.OffersPromotionsItem
import app.dashboard.items.ProductCarouselItem
import app.dashboard.items.VendorItem
import app.dashboard.items.VendorListItem
import app.dashboard.viewmodel.CarouselBannerItem
import app.dashboard.viewmodel.CategoryItem
import app.dashboard.viewmodel.NearestSolveliaItem
import app.home.HomeViewModel
import app.home.ProductListView
import app.home.VendorLandingItem
import app.injection.HomeContentFilter
import remoteconfig.RemoteConfigManager
import app.functions2.CategoriesViewCallback
import com.solvelia.database.local.model.HomeContentList
import com.solvelia.widget.promotionview.PromotionTagsViewData

/** The vendor-home contents that the filter kept (those of the configured component types). */
@Suppress("UNCHECKED_CAST")
private val HomeContentFilter.homeContents: List<HomeContentList>
    get() = downloaders as List<HomeContentList>

/**
 * Dispatches a keyed result to the handler selected by [caseIndex].
 */
class ResultDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : (Any?) -> Any? {
    // The argument p1 is read only by case 11 and by the fallback branch; cases 10 and 17 ignore
    // it. Each branch casts target, payload and p1 to the types it needs, so a dispatcher built
    // with a case index that does not match its objects fails with a ClassCastException when
    // invoked, not when constructed.
    override fun invoke(p1: Any?): Any? {
        // Only 10, 11 and 17 are matched explicitly; any other value, including a negative one,
        // falls through to the promotion branch.
        return when (caseIndex) {
            10 -> {
                val instance = target as HomeViewModel
                // The payload must be the CategoryItem itself; only its parentId is used.
                val model = payload as CategoryItem
                // The callback receives both the view model and the same parentId passed to the
                // fetch, so the result can be tied back to the category that asked for it.
                instance.categoryRepository.fetchCategoryBasedOnParentID(model.parentId, true, app.home.CategoryChildrenCallback(instance, model.parentId))
                Unit
            }
            // Maps one content record, passed as p1, onto at most one row model appended to the
            // payload list; nothing is removed from the list and nothing is returned.
            11 -> {
                val contentMapper = target as HomeContentFilter
                // Unchecked cast of the caller's own list object, so each add below is visible to
                // whoever holds that list.
                val homeItems = payload as ArrayList<Any?>
                val content = p1 as HomeContentList
                // A contentType that matches no branch, and the "newtoSolvelia" type, add nothing,
                // leaving the list as it was.
                when (content.contentType) {
                    "circularButtonsComponent" -> {
                        val recomendedData = content.recomendedData
                        val item = CircularButtonsItem()
                        item.componentName = content.componentName
                        item.items.addAll(recomendedData)
                        item.title = content.title
                        // A null designFormat is stored as an empty string instead.
                        item.designFormat = content.designFormat ?: ""
                        item.displayFormat = content.displayFormat
                        item.contentType = content.contentType
                        // The position is the index of the first home content with the same
                        // componentName, or -1 when none matches; for names ["top", "mid", "mid"]
                        // and componentName "mid" it is 1, so duplicate names share the first
                        // index.
                        item.position = contentMapper.homeContents.indexOfFirst { item.componentName == it.componentName }
                        // Circular buttons, feature vendor carousels, both explore-brand variants
                        // and vendor lists are dropped when recomendedData is empty, while the
                        // carousel banner, offers and product carousel rows are added even with no
                        // data.
                        if (recomendedData.isNotEmpty()) {
                            homeItems.add(item)
                        }
                    }
                    "featureVendorCarousel" -> {
                        val recomendedData = content.recomendedData
                        val item = FeatureVendorCarouselItem()
                        item.title = content.title
                        item.vendors = recomendedData
                        if (recomendedData.isNotEmpty()) {
                            homeItems.add(item)
                        }
                    }
                    "BannerLG" -> {
                        val item = BannerLGComponent()
                        item.componentName = content.componentName
                        item.contentType = content.contentType
                        item.url = content.url
                        item.externalUrl = content.externalUrl
                        item.imageUrl = content.imageUrl
                        // The content's heightAspectRatio becomes the banner's aspectRatio;
                        // banners are added with no data check.
                        item.aspectRatio = content.heightAspectRatio
                        item.position = contentMapper.homeContents.indexOfFirst { item.componentName == it.componentName }
                        homeItems.add(item)
                    }
                    "exploreBrandCategories" -> {
                        val recomendedData = content.recomendedData
                        val item = ExploreBrandCategoriesItem()
                        item.contentType = content.contentType
                        item.items = recomendedData
                        item.title = content.title
                        item.designFormat = content.designFormat ?: ""
                        item.displayFormat = content.displayFormat
                        item.categoryImageUrl = content.categoryImageUrl
                        if (recomendedData.isNotEmpty()) {
                            homeItems.add(item)
                        }
                    }
                    "exploreBrandCategoriesX2" -> {
                        val recomendedData = content.recomendedData
                        val item = ExploreBrandCategoriesX2Item()
                        item.componentName = content.componentName
                        item.items = recomendedData
                        item.title = content.title
                        item.contentType = content.contentType
                        item.position = contentMapper.homeContents.indexOfFirst { item.componentName == it.componentName }
                        if (recomendedData.isNotEmpty()) {
                            homeItems.add(item)
                        }
                    }
                    "carouselBanner", "bannerSizeCarousal" -> {
                        val recomendedData = content.recomendedData
                        val item = CarouselBannerItem()
                        item.componentName = content.componentName
                        item.items = recomendedData
                        item.title = content.title
                        item.timeout = content.timeout
                        // Same first-match lookup as the other rows, with the comparison operands
                        // swapped, which gives the same index.
                        item.position = contentMapper.homeContents.indexOfFirst { it.componentName == item.componentName }
                        homeItems.add(item)
                    }
                    "newPLP" -> {
                        val item = NewPlpItem()
                        item.categoryId = content.categoryId
                        homeItems.add(item)
                    }
                    "offers&promotions" -> {
                        val item = OffersPromotionsItem()
                        // items is assigned, while allItems has the same records appended to
                        // whatever it already holds, so the two differ if allItems does not start
                        // empty.
                        item.items = content.recomendedData
                        item.allItems.addAll(content.recomendedData)
                        item.title = content.title
                        item.timeout = content.timeout
                        homeItems.add(item)
                    }
                    "newtoSolvelia" -> {
                    }
                    "productCarousel" -> {
                        val item = ProductCarouselItem()
                        item.items = content.recomendedData
                        item.title = content.title
                        item.categoryImageUrl = content.categoryImageUrl
                        homeItems.add(item)
                    }
                    "BannerCintilloLG" -> {
                        val item = BannerCintilloComponent()
                        item.contentType = content.contentType
                        item.componentName = content.componentName
                        item.url = content.url
                        item.externalUrl = content.externalUrl
                        item.imageUrl = content.imageUrl
                        item.position = contentMapper.homeContents.indexOfFirst { item.componentName == it.componentName }
                        homeItems.add(item)
                    }
                    "vendorCard" -> {
                        // Both vendorCard and vendorItem build a VendorItem; this branch leaves
                        // informativeText, showShareIcon and showMoreInfo at their defaults, while
                        // the vendorItem branch copies them.
                        val item = VendorItem()
                        item.url = content.url
                        item.brandImageUrl = content.brandImageUrl
                        item.deliveryCost = content.deliveryCost
                        item.deliveryTime = content.deliveryTime
                        item.priceRange = content.priceRange
                        item.promotionalImageUrl = content.promotionalImageUrl
                        item.rank = content.rank
                        item.showFavorites = content.showFavorites
                        item.stickersWithColor = content.stickersWithColor
                        item.vendorCategory = content.vendorCategory
                        item.vendorId = content.vendorId
                        item.vendorName = content.vendorName
                        homeItems.add(item)
                    }
                    "vendorItem" -> {
                        val item = VendorItem()
                        item.url = content.url
                        item.brandImageUrl = content.brandImageUrl
                        item.deliveryCost = content.deliveryCost
                        item.deliveryTime = content.deliveryTime
                        item.priceRange = content.priceRange
                        item.promotionalImageUrl = content.promotionalImageUrl
                        item.rank = content.rank
                        item.showFavorites = content.showFavorites
                        item.stickersWithColor = content.stickersWithColor
                        item.vendorCategory = content.vendorCategory
                        item.vendorId = content.vendorId
                        item.vendorName = content.vendorName
                        item.informativeText = content.informativeText
                        item.showShareIcon = content.showShareIcon
                        item.showMoreInfo = content.showMoreInfo
                        homeItems.add(item)
                    }
                    "vendorList" -> {
                        val recomendedData = content.recomendedData
                        val item = VendorListItem()
                        item.title = content.title
                        item.vendors = recomendedData
                        if (recomendedData.isNotEmpty()) {
                            homeItems.add(item)
                        }
                    }
                    "homeCategory" -> {
                        val item = CategoryItem()
                        // The title is written through set on the item's existing holder rather
                        // than assigned; sellerLinkText on the landing item is handled the same
                        // way.
                        item.title.set(content.title)
                        item.parentId = content.parentId
                        item.displayFormat = content.displayFormat
                        item.designFormat = content.designFormat ?: ""
                        item.categoryImageUrl = content.categoryImageUrl
                        homeItems.add(item)
                    }
                    "vendorLanding" -> {
                        val item = VendorLandingItem()
                        item.sellerName = content.sellerName
                        item.sellerImage = content.sellerImage
                        item.sellerLinkText.set(content.sellerLinkText)
                        item.sellerId = content.sellerId
                        item.linkToSellerId = content.linkToSellerId
                        item.isScheduled = content.isScheduled
                        homeItems.add(item)
                    }
                    "favoritesComponent" -> {
                        // Favorites and nearest rows take nothing from the content record; a new
                        // empty instance is appended each time the type appears.
                        homeItems.add(FavoritesComponentItem())
                    }
                    "nearestSolvelia" -> {
                        homeItems.add(NearestSolveliaItem())
                    }
                }
                Unit
            }
            17 -> {
                // This is the HomeViewModel from app.functions2, a different class from the one
                // cast in case 10, and the payload here is the parent id string itself instead of
                // a CategoryItem.
                val instance = target as app.functions2.HomeViewModel
                val parentId = payload as String
                // Unlike case 10, the callback is given only the view model, not the parent id.
                instance.categoriesViewModel.fetchCategoryBasedOnParentID(parentId, true, CategoriesViewCallback(instance))
                Unit
            }
            else -> {
                // Fallback for every case index other than 10, 11 and 17; here p1 must be a
                // PromotionTagsViewData and the payload a one-argument function.
                val instance = target as ProductItemViewModel
                val onPromotionClick = payload as (Any?) -> Any?
                val promo = p1 as PromotionTagsViewData
                // The tag is stored on the product view model before the callback runs, so the
                // callback sees promotionTags already holding the same promo object it receives.
                instance.promotionTags.set(promo)
                onPromotionClick(promo)
                // The callback's own return value is discarded; the dispatcher returns Unit.
                Unit
            }
        }
    }
}
