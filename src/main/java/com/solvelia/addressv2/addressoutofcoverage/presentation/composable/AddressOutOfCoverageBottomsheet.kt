/*
 * Shows a selected address in a non-draggable bottom sheet over a dimmed, empty background. The
 * three click callbacks, a coroutine scope and the scaffold state are handed down to SheetContent
 * so the content can drive the sheet itself. The sheet is created collapsed with zero peek height
 * and is expanded by an effect after composition, so it animates in rather than appearing already
 * open.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation.composable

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
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.Dimens
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OutOfCoverageBottomSheet(
    selectedAddress: String,
    onButtonClick: () -> Unit = {},
    onMapNavigationButtonClick: () -> Unit = {},
    onViewZoneButtonClick: () -> Unit = {}
) {
    // Remembered across recompositions, so the later expand() and any calls from SheetContent act
    // on the same sheet.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )
    val scope = rememberCoroutineScope()
    val shape = RoundedCornerShape(topStart = Dimens.m, topEnd = Dimens.m)

    // Gestures are disabled, so the sheet opens or closes only through sheetState in code; the
    // main content is empty, leaving just the 60%-black backdrop behind the sheet.
    BottomSheetScaffold(
        sheetContent = {
            Box(
                Modifier.fillMaxWidth().wrapContentHeight().animateContentSize(),
                Alignment.TopStart
            ) {
                SheetContent(
                    selectedAddress,
                    onButtonClick,
                    onMapNavigationButtonClick,
                    onViewZoneButtonClick,
                    scope,
                    sheetState
                )
            }
        },
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        scaffoldState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = shape,
        sheetElevation = Dimens.m,
        sheetBackgroundColor = Color.Transparent,
        sheetPeekHeight = 0.dp,
        backgroundColor = Color.Black.copy(alpha = 0.6f),
        content = {}
    )

    // The sheet starts collapsed with no peek height, so open it once it enters composition
    LaunchedEffect(true) {
        // expand() suspends until its animation ends; it runs in the remembered scope, which is
        // cancelled when this composable leaves composition.
        scope.launch {
            sheetState.bottomSheetState.expand()
        }
    }
}
