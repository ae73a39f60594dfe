package com.welderel.base.views.base

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A field filtered by the emoji kind (0) takes a street as typed, letters and spaces included, not only digits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwitchingInputFilterTest {

    @Test
    fun theEmojiKindKeepsLettersAndSpaces() {
        val field = EditText(ApplicationProvider.getApplicationContext<Application>())
        field.filters = arrayOf(SwitchingInputFilter(0))
        field.setText("Calle 5")
        assertEquals("Calle 5", field.text.toString())
    }
}
