/*
 * Stores one composable lambda that renders RecoGridViewHeader from GridViewConfig.EMPTY with the
 * title, subtitle and see-more flag overridden, plus a no-op callback.
 */
package com.welderel.base.views.reco.compose

import androidx.compose.runtime.Composable
import com.welderel.base.recommendation.GridViewConfig

object ComposableSingletonsRecoGridViewLayoutKt {
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
        val config = GridViewConfig.EMPTY.copy(
          title = "Vistos recientemente",
          subTitle = "No lo pienses m\u00e1s",
          isSeeMoreVisible = true,
        )
      RecoGridViewHeader(config) {} }
}
