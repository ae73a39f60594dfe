/*
 * Draws a coupon-entry sheet with a drag handle, a title row, a text field and a button.
 * CouponBottomSheet keeps the typed code in remembered state. It hands that code to
 * onCouponApplied only when the button is clicked. BottomSheetTitle is used inside the sheet and
 * also previewed on its own, and both previews render on a white background.
 */
package com.welderel.checkout.onepagecheckout.couponcomponent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.checkout.R

import components.Button
import components.TextField

import theme.AppTheme
import theme.Spacing

@Preview(
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Composable
fun PreviewBottomSheetTitle() {
    BottomSheetTitle()
}

/**
 * The caller's modifier comes before fillMaxWidth, so padding passed in, such as the sheet's top
 * spacing, stays outside the full-width row.
 */
@Composable
fun BottomSheetTitle(
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The icon uses the same string as the text beside it for its content description, so
        // screen readers announce the label.
        Icon(
            painter = painterResource(id = R.drawable.img_coupon),
            contentDescription = stringResource(id = R.string.add_coupon),
            tint = Color.White
        )
        Text(
            text = stringResource(id = R.string.add_coupon),
            style = AppTheme.textStyle.subtitle(),
            modifier = Modifier
                .padding(Spacing.spacing8())
        )
    }
}

@Preview(
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Composable
fun PreviewCouponBottomSheet() {
    // An empty lambda means clicks do nothing in the preview.
    CouponBottomSheet(onCouponApplied = {})
}

@Composable
fun CouponBottomSheet(
    onCouponApplied: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The value starts empty and survives recomposition through remember, but not recreation of
    // the composition.
    var couponFieldValue by remember {
        mutableStateOf(
            ""
        )
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16())
    ) {
        // A null contentDescription keeps this full-width handle out of accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_bottom_sheet_rectangle),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .height(dp_30)
        )
        BottomSheetTitle(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing8()
                )
        )
        TextField(
            lable = stringResource(id = R.string.enter_coupon_code),
            value = couponFieldValue,
            onValueChange = { couponFieldValue = it },
            modifier = Modifier.padding(top = Spacing.spacing12()),
            hint = stringResource(id = R.string.coupon_code)
        )
        Button(
            text = stringResource(id = R.string.add_product),
            onClick = {
                onCouponApplied(couponFieldValue)
            },
            modifier = Modifier
                .padding(top = Spacing.spacing20())
        )
    }
}
