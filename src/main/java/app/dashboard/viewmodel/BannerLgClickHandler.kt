/*
 * Pairs the click listener with a large banner for binding, exposing its title as an observable,
 * with null shown as empty.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import app.dashboard.Marker
import app.dashboard.items.BannerLGComponent

class BannerLgClickHandler(
    @JvmField val homeClickListener: Marker,
    val bannerLGComponent: BannerLGComponent
) {
    @JvmField val title = ObservableField<String>(bannerLGComponent.title.orEmpty())
}
