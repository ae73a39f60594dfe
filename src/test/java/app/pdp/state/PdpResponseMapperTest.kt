/*
 * Feeds PdpResponseMapper a response of seven blocks, one of them of type "video". The mapped
 * PdpIdleState must hold six sections, one for each known block, in the response's order, with
 * none for "video". The test also checks which entries footer and button blocks read, and that
 * banner and grid sections keep the very lists given.
 */
package app.pdp.state

import app.home.model.ActionItem
import app.home.model.BannerSection
import app.home.model.FooterData
import app.home.model.GridProductSection
import app.home.model.HorizontalProductSection
import app.home.model.ProductSection
import com.solvelia.model.DashBoardModel
import com.solvelia.model.PDPResponse
import com.solvelia.model.PDPResponse.PDP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The sections of a product page, in the order its response lists them. */
class PdpResponseMapperTest {

    @Test
    fun eachKnownBlockBecomesItsSectionInOrderAndUnknownBlocksAreDropped() {
        // These lists are reused so that assertSame can check the sections keep them rather than
        // new lists.
        val banners = listOf(DashBoardModel(imageUrl = "b1"), DashBoardModel(imageUrl = "b2"))
        val products = listOf(DashBoardModel(promoName = "p"))
        // Types and expected sections: footer to FooterData, cur to BannerSection, prod-btn to
        // ActionItem, prod to ProductSection, prod-hor to HorizontalProductSection, prod-grid to
        // GridProductSection.
        val response = PDPResponse(
            listOf(
                PDP("footer", listOf(DashBoardModel(url = null), DashBoardModel(url = "f2"))),
                PDP("cur", banners),
                PDP("video", products),
                PDP("prod-btn", listOf(DashBoardModel(carouselBanner = "Ver más", url = "u1"), DashBoardModel(url = "u2"))),
                PDP("prod", products),
                PDP("prod-hor", products),
                PDP("prod-grid", products)
            )
        )
        // The cast fails if the mapper returns any state other than PdpIdleState.
        val sections = (PdpResponseMapper().apply(response) as PdpIdleState).searchResults
        assertEquals(
            listOf(FooterData::class, BannerSection::class, ActionItem::class, ProductSection::class, HorizontalProductSection::class, GridProductSection::class),
            sections.map { it::class }
        )
        // A footer or button reads its first entry only, and a missing url becomes empty text.
        assertEquals("", (sections[0] as FooterData).url)
        // The button's second entry, url "u2", does not appear in the section.
        assertEquals("Ver más" to "u1", (sections[2] as ActionItem).let { it.carouselBanner to it.url })
        assertSame(banners, (sections[1] as BannerSection).list)
        assertSame(products, (sections[5] as GridProductSection).list)
        // A response with only an unknown block still maps to an idle state, with an empty list.
        assertEquals(emptyList<Any>(), (PdpResponseMapper().apply(PDPResponse(listOf(PDP("video", products)))) as PdpIdleState).searchResults)
    }
}
