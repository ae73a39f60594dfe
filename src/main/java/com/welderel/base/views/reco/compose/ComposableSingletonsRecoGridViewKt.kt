/*
 * Stores two fixed composable lambdas: RecoGridView with an image URL, empty event, empty badge
 * and no-op callbacks, and EventBadge with text and two hex colors.
 */
package com.welderel.base.views.reco.compose

import androidx.compose.runtime.Composable
import com.welderel.base.recommendation.GridViewEvent
import com.welderel.base.recommendation.RecoBadge

object ComposableSingletonsRecoGridViewKt {
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
        RecoGridView("https://picsum.photos/200", GridViewEvent.EMPTY,
          RecoBadge.EMPTY, {}, {}) }

  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        EventBadge("CYBER WOW", "#ff0000", "#000000") }
}
