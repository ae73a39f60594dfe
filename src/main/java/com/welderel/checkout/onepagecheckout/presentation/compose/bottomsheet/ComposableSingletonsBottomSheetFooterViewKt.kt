/*
 * Holds a single composable lambda that draws BottomSheetFooterView across the full available
 * width on a background built from Color.f and Outline.a, passing the value 7 and a callback that
 * does nothing.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.BottomSheetFooterView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline

object ComposableSingletonsBottomSheetFooterViewKt {
    /**
     * Created once and stored, so every use shares the same lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BottomSheetFooterView(
            Modifier
                .fillMaxWidth()
                .background(
                    color = Color.f,
                    shape = Outline.a
                ), 7, {}
        )
    }
}
