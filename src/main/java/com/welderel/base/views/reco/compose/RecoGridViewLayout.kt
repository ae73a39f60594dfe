/*
 * Renders a recommendation grid: a header with a title, an optional "show all" link and a
 * subtitle, then a lazy grid of product cards. RecoGridViewLayout builds the header and passes its
 * link click to the grid listener along with the title and the query parameter that the view model
 * builds from the products. It caps the number of cards, picks the column count from the screen
 * class, and turns each card's view and click events into calls on the given callbacks. isTablet
 * reads the current configuration to choose that column count.
 */
package com.welderel.base.views.reco.compose

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.R
import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.RecoBadge
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.base.compose.theme.getUnderlined
import com.welderel.base.views.reco.RecoClickListener
import com.welderel.base.views.reco.RecoGridViewListener
import dimens.Dimens
import app.ui5.StringResources
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme
import theme.Store
import kotlin.math.min

/**
 * Width thresholds in dp, compared with screenWidthDp.
 */
private const val SCREEN_WIDTH_600 = 600
private const val SCREEN_WIDTH_840 = 840

@Preview
@Composable
private fun PreviewRecoGridViewHeader() {
    AppTheme.ThemedContent(store = Store.WELDEREL) {
    }
}

@Composable
fun RecoGridViewHeader(
    gridViewConfig: GridViewConfig,
    modifier: Modifier = Modifier,
    onSeeMoreClicked: () -> Unit
) {
    Column {
        Row(
            modifier = modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // An empty title is skipped. When both texts are present, SpaceBetween puts the title
            // at the start and the link at the end.
            if (gridViewConfig.title.isNotEmpty()) {
                TextComposables.styledTextComposable(
                    text = gridViewConfig.title,
                    style = AppTheme.localTypography.current.subtitleLGRegular
                )
            }
            if (gridViewConfig.isSeeMoreVisible) {
                // Only the link text is clickable, not the whole row.
                Box(modifier = Modifier.clickable { onSeeMoreClicked() }) {
                    TextComposables.styledTextComposable(
                        text = StringResources.stringResource(R.string.show_all),
                        style = AppTheme.localTypography.current.subtitleSMRegular.getUnderlined()
                    )
                }
            }
        }
        // The subtitle sits below the row and is left out when empty.
        if (gridViewConfig.subTitle.isNotEmpty()) {
            TextComposables.styledTextComposable(
                text = gridViewConfig.subTitle,
                style = AppTheme.localTypography.current.bodySMLight
            )
        }
    }
}

@Composable
fun RecoGridViewLayout(
    gridViewConfig: GridViewConfig,
    products: List<RecommendedProductView>,
    onItemViewedListener: (String) -> Unit,
    recoClickListener: RecoClickListener?,
    gridViewListener: RecoGridViewListener?,
    modifier: Modifier = Modifier,
    viewModel: RecoGridViewModel = RecoGridViewModel()
) {
    // For example, 10 products with gridCount 4 give 4, and 3 products with gridCount 8 give 3.
    val numberOfRecommendations = min(products.size, gridViewConfig.gridCount)
    Column(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .padding(
                horizontal = Dimens.layoutHorizontalPadding
            )
    ) {
        // Header
        RecoGridViewHeader(
            gridViewConfig,
            onSeeMoreClicked = {
                gridViewListener?.onSeeMoreClicked(
                    gridViewConfig.title,
                    viewModel.getProductIdQueryParam(products)
                )
            }
        )

        // Tablets always use gridCount columns, even when there are fewer products, so some
        // columns can stay empty. Phones take their count from the view model, based on the capped
        // number.
        val gridCells = if (isTablet()) GridCells.Fixed(gridViewConfig.gridCount) else
            GridCells.Fixed(viewModel.getGridCount(numberOfRecommendations))

        // The height is capped at Dimens.gridMaxHeight. Rows beyond that are reached by scrolling
        // inside the grid.
        LazyVerticalGrid(
            columns = gridCells,
            modifier = Modifier
                .heightIn(max = Dimens.gridMaxHeight)
                .padding(top = Dimens.gridTopPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.gridItemSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.gridItemSpacing),
        ) {
            // At most six products are shown in the grid
            items(products.take(min(numberOfRecommendations, 6))) { data ->
                RecoGridView(
                    data.mediaUrls.firstOrNull().orEmpty(),
                    data.event,
                    if (gridViewConfig.isDiscountBadgeVisible) data.discountBadge
                        ?: RecoBadge.EMPTY else RecoBadge.EMPTY,
                    { onItemViewedListener(data.offeringId) },
                    {
                    // The click is forwarded with the fixed arguments -1 and false, and nothing
                    // happens when no listener is set.
                    recoClickListener?.onRecommendedClicked(
                        data,
                        -1,
                        false
                    )
                    }
                )
            }
        }
    }
}

@Composable
private fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current
    // The threshold depends on orientation: 840 dp in landscape and 600 dp in portrait. A 700 dp
    // wide screen counts as a tablet in portrait but not in landscape.
    return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        configuration.screenWidthDp > SCREEN_WIDTH_840
    } else {
        configuration.screenWidthDp > SCREEN_WIDTH_600
    }
}
