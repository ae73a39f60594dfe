/*
 * Robolectric test that saves Chile as the country with a logged-in flag, then opens the form with
 * extras that mark only the names as unvalidated, types both names and saves. It waits for the
 * view model's message, then checks that the hint view shows the same text and that loading has
 * stopped.
 */
package com.solvelia.ui.updatedocument

import android.content.Intent
import app.databinding.DocumentFormBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The document form: names not yet validated are corrected and saved; offline the update fails and its message shows. */
@RunWith(RobolectricTestRunner::class)
class DocumentFormActivityTest {

    @Test
    fun savingCorrectedNamesOfflineShowsTheUpdatesFailureMessage() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); isLoggedIng(true) }
        // The extras the form reads (nothing in the tree starts it).
        val intent = Intent(app, DocumentFormActivity::class.java)
            .putExtra("first_name_validated", false).putExtra("last_name_validated", false)
            .putExtra("document_type_validated", true).putExtra("document_number_validated", true)
        val form = Robolectric.buildActivity(DocumentFormActivity::class.java, intent).setup().visible().get()
        val binding = form.mViewDataBinding as DocumentFormBinding
        // This is read before any input, so it is the document type the form holds on creation.
        assertEquals("RUT", form.documentDetailFormViewModel.documentType.get())
        binding.etFirstName.setText("Ana")
        binding.etLastName.setText("Rojas")
        binding.btnSave.performClick()
        // The wait's result is ignored, so the assertion below is what fails the test if no
        // message arrives in time.
        AppProcess.idleUntil(10) { !form.documentDetailFormViewModel.message.get().isNullOrEmpty() }
        val message = form.documentDetailFormViewModel.message.get()
        assertFalse(message.isNullOrEmpty())
        assertEquals(message, binding.tvDocumentHint.text.toString())
        // Loading must be off once the message has been set.
        assertFalse(form.documentDetailFormViewModel.isLoading().get())
    }
}
