/*
 * Inflates a CategoryListBinding4 without attaching it to the parent and wraps it with the given
 * remote config manager in a FavoriteLandingViewHolder; no click listener is passed.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.viewmodel.FavoriteLandingViewHolder
import app.databinding.CategoryListBinding4
import app.remoteconfig.RemoteConfigManager2

object HomeSectionSixViewHolderFactory {

    fun create(viewGroup: ViewGroup, solveliaRemoteConfig: RemoteConfigManager2): FavoriteLandingViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = CategoryListBinding4.inflate(inflater, viewGroup, false)
        return FavoriteLandingViewHolder(binding, solveliaRemoteConfig)
    }
}
