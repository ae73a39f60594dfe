/*
 * Starts AddressV1Activity for Chile with no backend and waits for the form's error text. It then
 * checks that the labels, the empty pickers' placeholders and Continuar are still shown.
 */
package com.solvelia.addressv2.addressform.presentation

import android.content.Intent
import androidx.core.os.bundleOf
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The address form in its activity: with no server the regions do not load; it says so and keeps its pickers empty. */
@RunWith(RobolectricTestRunner::class)
class CreateAddressFormFragmentTest {

    @Test
    fun withNoServerTheRegionsFailAndTheFormSaysSo() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        // The flow reads its extras from a Bundle under "key", as the other address tests pass
        // them.
        val intent = Intent(app, AddressV1Activity::class.java).putExtra("key", bundleOf("isBackDisable" to false))
        val screen = Robolectric.buildActivity(AddressV1Activity::class.java, intent).setup().get()
        val root = screen.window.decorView
        // The wait has a limit of 60 and fails the assertion if "Algo salió mal" never appears
        // among the Compose texts.
        assertTrue(AppProcess.idleUntil(60) { "Algo salió mal" in AppProcess.composeTexts(root) })
        val texts = AppProcess.composeTexts(root)
        // Both pickers still show their placeholders, so no region or comuna was filled in.
        assertTrue(texts.containsAll(listOf("Región", "Selecciona una región", "Comuna", "Selecciona una comuna", "Dirección", "Continuar")))
    }
}
