package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import app.dashboard.Marker
import app.dashboard.items.BannerCintilloComponent

/**
 * Holds the click listener and component for the cintillo banner layout.
 */
class BannerCintilloClickHandler(
    @JvmField val homeClickListener: Marker,
    val bannerCintilloComponent: BannerCintilloComponent
) {
    /**
     * Never holds null; a missing title becomes an empty string.
     */
    val title = ObservableField<String>(bannerCintilloComponent.title.orEmpty())

    /** The banner and its image as the strip's binding (BannerCintilloBinding) reads them. */
    @JvmField val bannerComponent: BannerCintilloComponent = bannerCintilloComponent
    @JvmField val image = ObservableField<String>(bannerCintilloComponent.imageUrl.orEmpty())
}
