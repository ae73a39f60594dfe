/*
 * Supplies fresh DocumentValidationConverter and DocumentValidationErrorConverter instances from
 * no-argument factory methods.
 */
package com.welderel.checkout.payment.daggerModule

import com.welderel.checkout.payment.converter.DocumentValidationConverter
import com.welderel.checkout.payment.converter.DocumentValidationErrorConverter

class DocumentValidationConverterModule {

    fun providesDocumentValidationConverter(): DocumentValidationConverter {
        return DocumentValidationConverter()
    }

    fun providesDocumentValidationErrorConverter(): DocumentValidationErrorConverter {
        return DocumentValidationErrorConverter()
    }

}
