/*
 * Composes the cart notice for products that are not disposable: a start-aligned notice string,
 * then a height-capped list of product rows with a scroll thumb painted over it. The
 * PageIndicatorDrawer reads the same LazyListState that the list scrolls, so the thumb follows the
 * list.
 */
package checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import app.checkout.theme.AppTheme
import app.ui5.StringResources
import app.ui.text.TextComposables
import com.welderel.checkout.R
import app.ui4.Dimens
import app.ui.base.ItemListComposable

@Composable
private fun NonDisposableCartContent(listState: LazyListState, products: List<BaseProduct>) {
	Column(
		verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
	) {
		Box(modifier = Modifier.fillMaxWidth(1f)) {
			TextComposables.textComposable(
				text = StringResources.getString(R.string.product_not_disposable_cart),
				modifier = Modifier.fillMaxWidth(1f).padding(horizontal = Dimens.textHorizontalPadding),
				textAlign = TextAlign.Start,
				typography = AppTheme.localTypography.current.bodyText,
			)
		}
	}
	// Read in the composable body because a remember calculation cannot read composition locals;
	// the color also serves as a key below.
	val pageIndicatorColor = AppTheme.localColors.current.palette.scrollbarThumb
	// The same drawer is kept across recompositions and rebuilt only when the list state, a
	// dimension or the color changes.
	val pageIndicatorDrawer = remember(
		listState,
		Dimens.scrollbarMinLength,
		Dimens.scrollbarPadding,
		Dimens.scrollbarWidth,
		pageIndicatorColor,
	) {
		PageIndicatorDrawer(
			listState,
			pageIndicatorSize = Dimens.scrollbarMinLength,
			pageIndicatorEdgePadding = Dimens.scrollbarPadding,
			pageIndicatorBottomPadding = Dimens.scrollbarWidth,
			pageIndicatorColor = pageIndicatorColor,
		)
	}
	// The list shrinks to fit its rows up to listMaxHeight and scrolls beyond that; the drawer
	// paints the thumb after the rows.
	ItemListComposable(
		listState = listState,
		modifier = Modifier
			.fillMaxWidth(1f)
			.heightIn(max = Dimens.listMaxHeight)
			.wrapContentHeight()
			.drawWithContent(pageIndicatorDrawer),
	) {
		items(products) { product ->
			NonDisposableProductItem(product)
		}
	}
}
