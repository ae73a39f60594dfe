/*
 * Runs a two-step modal bottom sheet that picks a promoted product and then one of its variants to
 * add to the cart. PromotionsBottomSheet groups the incoming cart lines by product id and
 * remembers the current page and the chosen group. It shows FirstStep on page 1 and SecondStep on
 * any other page. FirstStep lists one radio row per group and reports each pick back to the host,
 * which moves to page 2 only once a group is chosen. SecondStep narrows that group's variants by
 * color and then by variant, and passes the chosen CartProduct to onAddToCart.
 */
package com.welderel.checkout.cart.compose

import app.alert.AlertController
import app.alert.AlertDuration
import app.design.AlertVariant
import theme.AppTheme
import app.ui5.FilledButton as PrimaryButton
import app.ui5.RadioItem
import app.ui5.OutlinedButton as SecondaryButton
import tokens.appColors
import app.dialpad.ToastHost
import tokens.toColor
import dimens.Dimens
import tokens.ColorToken as FlexColor
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.base.views.ComposeImageLoader
import core.mobile.cart.model.CartProduct
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun PromotionsBottomSheet(
    sheetState: ModalBottomSheetState, firstStepTitle: String,
    products: List<CartProduct>,
    onAddToCart: (CartProduct) -> Unit
) {
    val context = LocalContext.current
    // Page 1 shows FirstStep and any other value shows SecondStep. Only the Back action of
    // SecondStep sets it back to 1, and only the Add action of FirstStep, with a selection
    // present, moves it to 2.
    var currentPage by remember { mutableIntStateOf(1) }
    val scope = rememberCoroutineScope()
    // Holds the group picked in FirstStep and stays null until a row is tapped. Nothing in this
    // function clears it, so going back to page 1 keeps the earlier pick checked.
    var selectedProduct by remember { mutableStateOf<ProductAndVariants?>(null) }
    // Remembered so that the controller shown by the Add handler is the same instance the
    // ToastHost below renders.
    val toastState = remember { AlertController() }

    // One entry per product id, holding every cart line that shares that id
    val variantsGroupedByProducts = products.foldRight(emptyList<ProductAndVariants>()) { product, grouped ->
        if (grouped.firstOrNull { (groupedProduct) -> groupedProduct.cartItemId.productId == product.cartItemId.productId } == null) {
            // foldRight visits products from last to first, so each group's representative is the
            // last line with that id, while its variants keep list order. For example, ids [A0, B,
            // A2] give [group(A2, [A0, A2]), group(B, [B])]. The filter rescans the whole list
            // once for each new id.
            val variants = products.filter { v -> v.cartItemId.productId == product.cartItemId.productId }
            grouped + ProductAndVariants(product, variants)
        } else {
            grouped
        }
    }
    // The Box stacks the toast host and the sheet layout so the toast can sit over the sheet.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // zIndex(1f) draws the toast above the ModalBottomSheetLayout, a later sibling that would
        // otherwise cover it.
        ToastHost(
            toastState,
            Modifier
                .padding(dp_16)
                .align(Alignment.TopCenter)
                .zIndex(1f)
        ) {}
        ModalBottomSheetLayout(
            sheetContent = {
                BoxWithConstraints {
                    // heightIn(max = maxHeight) bounds each step to the space the sheet offers.
                    // This gives FirstStep's fillMaxHeight and its weighted scroll column a finite
                    // height to divide.
                    val stepModifier = Modifier
                        .heightIn(max = maxHeight)
                        .padding(dp_16)
                    if (currentPage == 1) {
                        FirstStep(
                            modifier = stepModifier,
                            rowPromotionTitle = firstStepTitle,
                            previous = variantsGroupedByProducts,
                            selectedProduct = selectedProduct,
                            onProductSelected = { _, productAndVariants -> selectedProduct = productAndVariants },
                            onAddClick = {
                                if (selectedProduct == null) {
                                    // Warns with the same text that FirstStep shows as its
                                    // instruction, and the page stays at 1.
                                    toastState.show(
                                        context.getString(R.string.select_one_of_the_products_in_promo),
                                        AlertVariant.WARNING,
                                        AlertDuration.Short,
                                        scope
                                    )
                                } else {
                                    // Moving to page 2 swaps FirstStep for SecondStep, which
                                    // enters composition fresh with the current selection.
                                    currentPage = 2
                                }
                            },
                            close = { scope.launch { sheetState.hide() } }
                        )
                    } else {
                        // SecondStep renders only while a group is selected. On page 2 with a null
                        // selection the sheet content would be empty.
                        selectedProduct?.let { product ->
                            SecondStep(
                                modifier = stepModifier,
                                selectedProduct = product,
                                onPromotionApplied = onAddToCart,
                                close = { currentPage = 1 }
                            )
                        }
                    }
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = dp_16, topEnd = dp_16)
        ) {
            // Screen content
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PromotionsBottomSheetPreview() {
    // Renders only an empty themed surface, since no sheet is composed inside the theme.
    AppTheme() {
    }
}

/**
 * FirstStep keeps no state of its own. The checked row comes from selectedProduct, each tap goes
 * out through onProductSelected, and the host decides what Add and Cancel do. The caller's
 * modifier is applied after fillMaxHeight.
 */
@Composable
fun FirstStep(
    modifier: Modifier,
    rowPromotionTitle: String,
    previous: List<ProductAndVariants>,
    selectedProduct: ProductAndVariants?,
    onProductSelected: (Boolean, ProductAndVariants) -> Unit,
    onAddClick: () -> Unit,
    close: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .then(modifier)
    ) {
        Text(
            text = rowPromotionTitle,
            style = AppTheme.typography.subtitleLGMedium
        )
        Spacer(Modifier.height(dp_20))
        Text(
            text = stringResource(R.string.select_one_of_the_products_in_promo),
            style = AppTheme.typography.subtitleMDRegular,
        )
        Spacer(Modifier.height(Dimens.spacingM))
        // weight(1f) gives the list whatever height the header and buttons leave. The list scrolls
        // inside that space and the buttons stay on screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            for (productAndVariants in previous) {
                // A row is checked when its product id matches the selected group's id, so a group
                // rebuilt with the same id still shows as checked.
                ProductWithCheck(selectedProduct?.product?.cartItemId?.productId == productAndVariants.product.cartItemId.productId, productAndVariants, onProductSelected)
            }
        }
        Spacer(modifier = Modifier.height(dp_20))
        PrimaryButton(stringResource(R.string.add), onAddClick, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(dp_8))

        SecondaryButton(stringResource(R.string.cancel), close, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(dp_20))
    }
}

/**
 * ProductWithCheck shows one selectable row. The radio's callback forwards its Boolean together
 * with this row's group, and the host ignores the Boolean and stores the group.
 */
@Composable
private fun ProductWithCheck(
    selected: Boolean,
    productAndVariants: ProductAndVariants,
    onProductSelected: (Boolean, ProductAndVariants) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.padding(vertical = Dimens.spacingL)
        ) {
            RadioItem(
                Modifier.align(Alignment.CenterVertically),
                true,
                selected,
                "",
                { onProductSelected(it, productAndVariants) })
            Product(productAndVariants)
        }
        Divider()
    }
}
private val dp_70 = 70.dp
private val dp_52 = 52.dp
@Composable
private fun Product(productAndVariants: ProductAndVariants) {
    // Prices are matched by their type strings "promotion" and "normal", and the first match of
    // each wins. A missing type yields null.
    val promoPrice = productAndVariants.product.price.firstOrNull { it.type == "promotion" }?.formattedPrice
    val price = productAndVariants.product.price.firstOrNull { it.type == "normal" }?.formattedPrice
    Row(modifier = Modifier.padding(vertical = Dimens.spacingL)) {
        ComposeImageLoader(
            productAndVariants.product.imageUrl,
            productAndVariants.product.productName,
            Modifier.size(dp_70)
        )
        Spacer(Modifier.width(dp_20))
        Column {
            Text(
                text = productAndVariants.product.brandName,
                color = FlexColor.NEUTRAL07.toColor(),
                style = AppTheme.localTypography.current.bodyMDBold
            )
            Spacer(Modifier.height(Dimens.spacingXS))
            Text(
                text = productAndVariants.product.productName,
                style = AppTheme.localTypography.current.bodyMDRegular
            )
            Spacer(Modifier.height(dp_8))
            // The promo price and its badge appear only for a non-null, non-empty promotion price.
            // The strike-through below uses the same test.
            if (promoPrice != null && promoPrice.isNotEmpty()){
                Row {
                    Text(text = promoPrice, color = FlexColor.NEUTRAL07.toColor(), style = AppTheme.localTypography.current.bodyLGRegular)
                    Spacer(Modifier.width(Dimens.spacingXS))
                    Text(
                        text = stringResource(R.string.promo),
                        modifier = Modifier
                            .background(FlexColor.SCARLET07.toColor(), RoundedCornerShape(Dimens.spacingXS))
                            .padding(horizontal = Dimens.spacingXS, vertical = Dimens.spacingXXS),
                        color = appColors().palette.inverseText,
                        style = AppTheme.localTypography.current.captionMDBold
                    )
                }
            }
            // The normal price is struck through when a promotional price is shown
            Text(
                text = price ?: "",
                color = FlexColor.NEUTRAL07.toColor(),
                textDecoration = if (promoPrice != null && promoPrice.isNotEmpty()) TextDecoration.LineThrough else null,
                style = AppTheme.localTypography.current.linkSMMedium
            )
        }
    }
}

/**
 * SecondStep starts from the group's first variant and lets the user change the pick by color
 * swatch or by variant label. Add hands the current pick to onPromotionApplied. Because SecondStep
 * leaves composition whenever the host returns to page 1, selectedProc resets to the first variant
 * on each visit.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
fun SecondStep(
    modifier: Modifier,
    selectedProduct: ProductAndVariants,
    onPromotionApplied: (CartProduct) -> Unit,
    close: () -> Unit
) {
    var selectedProc by remember {
        mutableStateOf(selectedProduct.variants.firstOrNull())
    }
    val data = selectedProduct.variants
    // groupBy keeps colors in order of first appearance and keeps variants in list order within
    // each color.
    val groupedData = data.groupBy {
        it.attribute.colorCode
    }
    // One entry per color, represented by its first variant
    val previousVariants = groupedData.mapNotNull { entry ->
        entry.value.firstOrNull()?.let { ProductAndVariants(it, entry.value) }
    }
    Column(
        modifier = Modifier.fillMaxHeight().then(modifier)
    ) {
        Row {
            Image(painter = painterResource(R.drawable.ic_promotion), contentDescription = null)
            Spacer(Modifier.width(dp_8))
            Text(
                text = stringResource(R.string.select_size_and_color),
                style = AppTheme.typography.subtitleLGMedium
            )
        }
        Spacer(Modifier.height(Dimens.spacingM))
        // The header shows the group's representative product, not selectedProc, so the price and
        // image here do not change as variants are picked.
        Product(selectedProduct)
        Spacer(Modifier.height(dp_20))
        Text(text = stringResource(R.string.select_color), style = AppTheme.typography.headingSMRegular)
        Spacer(Modifier.height(dp_8))
        Row() {
            // There is one swatch per color, and its product is the first variant of that color.
            // Tapping a swatch selects that first variant, which then fixes which sizes the
            // FlowRow lists.
            previousVariants.forEach { productAndVariantsColor ->
                val c = productAndVariantsColor.product.imageUrl
                val n = productAndVariantsColor.product.productName
                val ss = selectedProc?.attribute?.colorCode
                // The border width and the inner padding both use the same color comparison. Only
                // the swatch whose color matches selectedProc shows a border and an inset.
                ComposeImageLoader(
                    c,
                    n,
                    Modifier
                        .size(dp_52)
                        .border(
                            if (ss == productAndVariantsColor.product.attribute.colorCode) Dimens.spacingXXS else Dimens.spacingNone,
                            colorResource(R.color.blue_dark_grey),
                            RoundedCornerShape(Dimens.spacingXS)
                        )
                        .clickable { selectedProc = productAndVariantsColor.product }
                        .padding(if (selectedProc?.attribute?.colorCode == productAndVariantsColor.product.attribute.colorCode) Dimens.spacingXS else Dimens.spacingNone)
                )
                Spacer(Modifier.width(Dimens.spacingS))
            }
        }
        Spacer(Modifier.height(dp_16))
        Text(text = stringResource(R.string.select_size), style = AppTheme.typography.headingSMRegular)
        Spacer(Modifier.height(dp_8))
        // The FlowRow lists only variants whose color code equals the selected one, labelled by
        // productName. Tapping a label makes that variant the pick while keeping the color.
        FlowRow(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(dp_8),
            verticalArrangement = Arrangement.spacedBy(dp_8)
        ) {
            // Variants available in the selected color
            selectedProduct.variants
                .filter { it.attribute.colorCode == selectedProc?.attribute?.colorCode }
                .forEach { variant ->
                    Text(
                        text = variant.productName,
                        modifier = Modifier.clickable { selectedProc = variant }
                    )
                }
        }
        Spacer(Modifier.height(dp_20))
        // Add does nothing when selectedProc is null, which happens only when the group has no
        // variants. It does not close the sheet or change the page.
        PrimaryButton(
            stringResource(R.string.add),
            { selectedProc?.let { onPromotionApplied(it) } },
            Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(dp_8))

        // close is the host's lambda that sets the page back to 1 and keeps the chosen group.
        SecondaryButton(stringResource(R.string.back), close, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(dp_20))
    }
}
