/*
 * Writes the generic connection error into a Parcel, rewinds it and reads it back through the
 * model's CREATOR. It then checks equality and the nested operational sub-message.
 */
package com.solvelia.model

import android.app.Application
import android.os.Parcel
import app.ui.helpers.ConnectionErrors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An error model with its operational information, parcelled and read back as a screen's state keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorModelTest {

    @Test
    fun theGenericErrorParcelsWithItsOperationalInformation() {
        val error = ConnectionErrors.genericError()
        val parcel = Parcel.obtain()
        try {
            error.writeToParcel(parcel, 0)
            // Reading starts at the current position, which sits after the written data, so the
            // parcel is rewound to zero first.
            parcel.setDataPosition(0)
            val back = ErrorModel.CREATOR.createFromParcel(parcel)
            assertEquals(error, back)
            assertEquals("Perdón, algo salió mal", back.operationalInformation?.message?.subMessage)
        } finally {
            // Parcels come from a pool, and recycling in finally returns this one even when an
            // assertion fails.
            parcel.recycle()
        }
    }
}
