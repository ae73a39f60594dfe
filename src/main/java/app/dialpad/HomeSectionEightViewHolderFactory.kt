/*
 * Inflates a TabsBinding without attaching it to the parent. It hands the binding, with the click
 * listener, preference helper, tracker, source string and displayed-items list, to a new
 * BannerCarouselViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.dashboard.Marker
import app.dashboard.viewmodel.BannerCarouselViewHolder
import app.databinding.TabsBinding
import com.solvelia.database.prefrences.IPrefrenceHelper

object HomeSectionEightViewHolderFactory {

    fun create(
        viewGroup: ViewGroup,
        homeClickListener: Marker,
        preferenceHelper: IPrefrenceHelper,
        tracker: AnalyticsTracker?,
        sourceDitto: String?,
        displayedItems: ArrayList<String>
    ):
        BannerCarouselViewHolder {
        val binding =
            TabsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        // Arguments are forwarded in the order received; tracker and sourceDitto may be null.
        return BannerCarouselViewHolder(
            binding,
            homeClickListener,
            preferenceHelper,
            tracker,
            sourceDitto,
            displayedItems
        )
    }
}
