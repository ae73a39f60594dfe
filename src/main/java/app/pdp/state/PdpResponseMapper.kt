/*
 * Turns a PDP response into the section list that a PdpIdleState carries. Each data entry whose
 * key matches one of six literals adds one section object, in the order the entries are iterated,
 * and unmatched keys add nothing. The result is handed to the adapter when the idle state is
 * accepted.
 */
package app.pdp.state

import com.solvelia.model.DashBoardModel
import com.solvelia.model.PDPResponse
import io.reactivex.functions.Function
import app.home.model.ActionItem
import app.home.model.BannerSection
import app.home.model.FooterData
import app.home.model.GridProductSection
import app.home.model.HorizontalProductSection
import app.home.model.ProductSection

class PdpResponseMapper: Function<PDPResponse, PdpState> {
    override fun apply(t: PDPResponse): PdpState {
        val searchResultsList = ArrayList<Any>()
        // The six keys are distinct, so at most one branch fires per entry.
        t.data.forEach { item ->
            if (item.key == "cur"){
                val banner = BannerSection()
                 // List sections keep the whole value list as it arrives.
                 val imgs: List<DashBoardModel> = item.value
                banner.list = imgs
                searchResultsList.add(banner)
            }

            if (item.key == "prod"){
                val product = ProductSection()
                val products: List<DashBoardModel> = item.value
                product.list = products
                searchResultsList.add(product)
            }

            if (item.key == "prod-hor"){
                val product = HorizontalProductSection()
                val products: List<DashBoardModel> = item.value
                product.list = products
                searchResultsList.add(product)
            }

            if (item.key == "prod-btn"){
                val actionItem = ActionItem()
                // Only the first element is read; an empty value list throws
                // IndexOutOfBoundsException, and a null url becomes an empty string.
                actionItem.carouselBanner = (item.value[0] as DashBoardModel).carouselBanner
                actionItem.url = (item.value[0] as DashBoardModel).url?:""
                searchResultsList.add(actionItem)
            }

            if (item.key == "footer"){
                val footer = FooterData()
                // As with prod-btn, only the first element's url is kept, empty when null.
                footer.url = (item.value[0] as DashBoardModel).url?:""
                searchResultsList.add(footer)
            }

            if (item.key == "prod-grid"){
                val products = GridProductSection()
                val product: List<DashBoardModel> = item.value
                products.list = product
                searchResultsList.add(products)
            }

        }

        // Never yields an error state; an empty data map gives an idle state with an empty list.
        return PdpIdleState(searchResultsList)
    }

}
