/*
 * Groups text constants for registration document types and their display labels with a Parcelable
 * DocumentType enum, so a selected type can travel in a Bundle.
 */
package com.welderel.checkout.cart.softlogin.usermigration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface SessionRegistrationConstants {
    companion object {
        const val APP_IDENTIFIER = "androidApp"
        const val DOC_TYPE_RUT = "RUT"
        const val DOC_TYPE_DNI = "DNI"
        const val DOC_TYPE_ARGENTINA_DNI = "DNI de Argentina"
        const val DOC_TYPE_CC = "CC"
        const val DOC_TYPE_CC_DISPLAY_TEXT = "Cédula de Ciudadanía"
        const val DOC_TYPE_CEDULA_CE_DISPLAY_TEXT = "Cédula de Extranjería"
        const val DOC_TYPE_CE_DISPLAY_TEXT = "Carnet de Extranjería"
        const val CATEGORY_TYPE_INDIVIDUAL = "Individual"

        @Parcelize
        enum class DocumentType() : Parcelable {
            RUT,
            DNI,
            CARNET_DE_EXTRANJERIA,
            CE,
            CC,
            ARGENTINA_DNI;
        }
    }
}
