/*
 * Lays out the dial pad screen: a width-capped box holding a title, the entered digits, four rows
 * of keys, a backspace button and a help link pinned to the bottom. Every user action is reported
 * to the caller as a string. getAnonymousDeviceId is separate from the UI; it lazily loads or
 * creates a device id, persists it in shared preferences and caches it through k_2.
 */
package app.dialpad

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.common.ScreenLabel
import app.common.ScreenTitle
import app.common.applyScreenState
import app.common.localizedString
import app.common.rememberScreenState
import app.state.DialPadState
import app.theme.AppTheme
import java.util.UUID
import kotlin.math.min
import app.persist.k_2

object DialPadScreen {
    @Composable
    fun Content(
        pinScreenState: State<DialPadState>,
        onAction: (String) -> Unit
    ) {
        val spacing = rememberScreenState()
        // the smaller of 600dp and the screen width
        val maxContentWidth = min(600f, LocalConfiguration.current.screenWidthDp.toFloat()).dp
        Box(
            modifier = applyScreenState(
                d_2.r(d_2.b(Modifier, 1f), maxContentWidth),
                spacing
            )
                .background(AppTheme.backgroundColor, RectangleShape)
                .padding(horizontal = AppTheme.spacing.extraLarge)
                .testTag("dialPadView")
        ) {
            Column(
                modifier = d_2.c,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dialPadDimens.keySpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ScreenTitle()
                ScreenLabel(localizedString(R.string.dial_pad))
                DialPadComponents.DisplayText(pinScreenState.value.input)

                val keys1 = listOf("1", "2", "3")
                // Each row reports the pressed key as "Key:" plus its text, e.g. "Key:7"; the
                // caller must tell this prefix apart from "Backspace" and "TroubleSigningIn".
                CustomerViewModel.KeyRow(keys1) { key -> onAction("Key:${key.toString()}") }
                val keys2 = listOf("4", "5", "6")
                CustomerViewModel.KeyRow(keys2) { key -> onAction("Key:${key.toString()}") }
                val keys3 = listOf("7", "8", "9")
                CustomerViewModel.KeyRow(keys3) { key -> onAction("Key:${key.toString()}") }
                val keys4 = listOf("0")
                CustomerViewModel.KeyRow(keys4) { key -> onAction("Key:${key.toString()}") }


                BackspaceButton {
                    onAction("Backspace")
                }
                Spacer(modifier = d_2.f(Modifier, AppTheme.dialPadDimens.bottomSpacing))
            }

            // Aligned to the bottom-start of the Box, the link overlays the column instead of
            // flowing after it, and it receives the full screen state rather than just the input.
            AccessHelpLink(
                d_2.d(Modifier, 1f)
                    .align(Alignment.BottomStart)
                    .padding(
                        bottom = AppTheme.spacing.medium
                    ),
                pinScreenState
            ) {
                onAction("TroubleSigningIn")
            }
        }
    }

    fun getAnonymousDeviceId(context: Context): String {
        // The id is checked once without the lock and again inside it, so concurrent first calls
        // read or create only one id.
        if (k_2.a() == null) {
            synchronized(k_2.c()) {
                if (k_2.a() == null) {
                    val sharedPrefs = context.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    // A previously saved id wins; the key is read with a null default so a first
                    // launch falls through to generation.
                    val uuid = sharedPrefs.getString("anonymousAppDeviceGUID", null)
                    if (!R5.a_2.b(k_2::class.java)) {
                        try {
                            k_2.e = uuid
                        } catch (e: Throwable) {
                            R5.a_2.a(k_2::class.java, e)
                        }
                    }
                    if (k_2.a() == null) {
                        // New ids are "XZ" followed by a random UUID, 38 characters in total, and
                        // apply() writes them to preferences asynchronously.
                        val generated = "XZ" + UUID.randomUUID()
                        if (!R5.a_2.b(k_2::class.java)) {
                            try {
                                k_2.e = generated
                            } catch (e: Throwable) {
                                R5.a_2.a(k_2::class.java, e)
                            }
                        }
                        sharedPrefs.edit().putString("anonymousAppDeviceGUID", k_2.a()).apply()
                    }
                }
            }
        }
        // Throws IllegalStateException if k_2.a() is still null at this point.
        return checkNotNull(k_2.a())
    }
}
