package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.BottomSheetFooterView
import M0.o_2
import M0.G_2

/**
 * Preview footer: full width with a shaped background, a fixed argument of 7 and a no-op callback,
 * so it only displays.
 */
object ComposableSingletonsBottomSheetFooterViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        BottomSheetFooterView(
            Modifier
                .fillMaxWidth()
                .background(
                    color = o_2.f,
                    shape = G_2.a
                ), 7, {}
        )
    }
}
