package com.pridavik.login.otp.readotp.presentation.composable

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The code's six slots, as the code entry screen shows them: a digit typed into a filled slot takes that slot's place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpFieldViewTest {

    @Test
    fun aDigitTypedIntoAFilledSlotReplacesItsDigitAndKeepsTheOthers() {
        var code = ""
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { OtpFieldView(otpNewValue = "", onOtpChanged = { code = it }) }
        AppProcess.settle(1)
        val slots = { AppProcess.composeNodes(screen.window.decorView).filter { SemanticsActions.SetText in it.config } }
        "123456".forEachIndexed { i, digit -> type(slots()[i], digit.toString()) }
        assertEquals("123456", code)
        // The second slot, tapped and 7 typed after its 2, as a user corrects one digit.
        type(slots()[1], "27")
        assertEquals("173456", code)
    }

    /** Gives [slot] the text [text], as the keyboard's typing into it does. */
    private fun type(slot: SemanticsNode, text: String) {
        slot.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppProcess.settle(1)
    }
}
