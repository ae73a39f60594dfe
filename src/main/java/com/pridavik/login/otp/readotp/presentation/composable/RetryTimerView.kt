/*
 * Shows a resend-code label that, while resending is not allowed, counts down two minutes and then
 * calls onTimerCompleted; once allowed, it shows an underlined, clickable prompt. The countdown
 * text and the timer live in remembered state, so recompositions don't restart them. The view
 * never changes canResend itself; only the caller can flip it.
 */
package com.pridavik.login.otp.readotp.presentation.composable

import android.os.CountDownTimer
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.pridavik.login.R
import com.pridavik.login.base.helpers.toFormattedTime

/**
 * Two minutes in milliseconds, matching the START_TIME label.
 */
private const val TIMER_DURATION = 120000L

private const val TICK_DURATION = 1000L

/**
 * Shown before the first tick and again after the countdown finishes.
 */
private const val START_TIME = "02:00s"

@Preview(showBackground = true)
@Composable
fun PreviewRetryTimerViewRetryFalse() {
    RetryTimerView()
}

@Preview(showBackground = true)
@Composable
fun PreviewRetryTimerViewRetryTrue() {
    RetryTimerView()
}

@Composable
fun RetryTimerView(
    modifier: Modifier = Modifier,
    canResend: Boolean = false,
    onResendClick: () -> Unit = {},
    onTimerCompleted: () -> Unit = {},
) {
    val timerState = remember { mutableStateOf(START_TIME) }
    // Kept so the running timer can be cancelled before a new one starts and when the effect is
    // disposed.
    val timer = remember { mutableStateOf<CountDownTimer?>(null) }

    val textState = if (canResend) {
        buildAnnotatedString {
            append(stringResource(R.string.resend_code))
        }
    } else {
        // Restart the countdown whenever resending becomes unavailable
        DisposableEffect(canResend) {
            timerState.value = START_TIME
            // Cancels any earlier timer so that two timers never write to timerState at once.
            timer.value?.cancel()
            timer.value = object : CountDownTimer(TIMER_DURATION, TICK_DURATION) {
                override fun onTick(millisUntilFinished: Long) {
                    timerState.value = millisUntilFinished.toFormattedTime()
                }

                override fun onFinish() {
                    // Resets the label so the next countdown starts from the full time.
                    timerState.value = START_TIME
                    onTimerCompleted()
                }
            }
            timer.value?.start()
            onDispose {
                timer.value?.cancel()
            }
        }

        buildAnnotatedString {
            append(stringResource(id = R.string.resend_code_in))
            withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                append(timerState.value)
            }
        }
    }

    val color = if (canResend) colorResource(id = R.color.label_black)
    else colorResource(id = R.color.gray_ffa6a6a6)

    // Clicks are enabled only when canResend is true, so taps during the countdown do nothing.
    Text(
        text = textState,
        modifier = modifier.clickable(enabled = canResend, onClick = onResendClick),
        style = TextStyle(
            color = color,
            fontSize = 18.sp,
            textDecoration = if (canResend) TextDecoration.Underline else null
        )
    )
}
