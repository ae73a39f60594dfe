package com.welderel.checkout.shipping.editphonenumber.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel
import kotlinx.coroutines.launch
import app.checkout.theme.Store2
import dimens.Dimens

/**
 * Bottom sheet scaffold component that will display the modal bottom sheet to change the users phone
 * number.
 *
 * @param editPhoneNumberViewModel view model passed on to the sheet content.
 * @param onButtonClick action to perform when Save button is presses.
 * @param onAcceptNavigationButtonClick action to perform when warning modal ACCEPT button is pressed.
 * @param onCancelButtonClick action to perform when warning modal CANCEL button is pressed.
 * @param phoneNumberPrefix current prefix (phone number)
 * @param countryCode current symbol (phone country code)
 * */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialApi::class)
@Composable
fun EditNumberBottomSheet(
    editPhoneNumberViewModel: EditPhoneNumberViewModel,
    onButtonClick: () -> (Unit) = {},
    onAcceptNavigationButtonClick: () -> (Unit) = {},
    onCancelButtonClick: () -> (Unit) = {},
    phoneNumberPrefix: String = "",
    countryCode: String = "",
    store: Store2,
    isPhoneNumberEmpty:Boolean
) {
    // BottomSheetState needs density to turn its dp values into pixels.
    val density = LocalDensity.current
    // The sheet starts collapsed and, with no peek height, stays hidden until the expand below
    // runs.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, density = density)
    )
    // The same scope goes to SheetContent, so the sheet's state can be changed from inside it.
    val coroutineScope = rememberCoroutineScope()

    // Gestures are off, so the user cannot drag the sheet away, and a peek height of 0 hides it
    // fully when collapsed. The empty body leaves only the dimmed background behind the sheet.
    BottomSheetScaffold(
        sheetContent = {
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().animateContentSize()) {
                // Arguments are positional, so their order must match the SheetContent parameters.
                SheetContent(
                    onButtonClick,
                    onAcceptNavigationButtonClick,
                    onCancelButtonClick,
                    coroutineScope,
                    bottomSheetScaffoldState,
                    editPhoneNumberViewModel,
                    phoneNumberPrefix,
                    countryCode,
                    store,
                    isPhoneNumberEmpty
                )
            }
        },
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        scaffoldState = bottomSheetScaffoldState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = Dimens.sheetRadius, topEnd = Dimens.sheetRadius),
        sheetElevation = Dimens.sheetRadius,
        sheetBackgroundColor = Color.White,
        sheetPeekHeight = 0.dp,
        backgroundColor = Color.Black.copy(alpha = 0.6f),
    ) {

    }
    // Opens the sheet once when the composable enters the composition
    LaunchedEffect(true) {
        // The expand runs in the remembered scope rather than the effect's own, so it lives as
        // long as the composable, not the effect.
        coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
    }
}
