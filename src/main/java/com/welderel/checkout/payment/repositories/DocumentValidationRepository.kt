/*
 * Validates a DNI document as a cold flow of ResponseState<Boolean>. The service call's result is
 * passed through the converter and the error converter, run on the IO dispatcher, and preceded by
 * Loading. Nothing runs until the flow is collected, and each collection repeats the service call.
 */
package com.welderel.checkout.payment.repositories

import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.utils.mapper
import com.welderel.checkout.base.utils.onError
import com.welderel.checkout.base.utils.startFlow
import com.welderel.checkout.payment.converter.DocumentValidationConverter
import com.welderel.checkout.payment.converter.DocumentValidationErrorConverter
import com.welderel.checkout.payment.models.DocumentValidation
import com.welderel.checkout.payment.services.DocumentValidationService
import kotlinx.coroutines.CoroutineDispatcher
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository for document validation.
 *
 */
class DocumentValidationRepository
    /**
     * ioDispatcher carries the IoDispatcher qualifier, so injection picks that dispatcher binding.
     */
    constructor(
        private val documentValidationConverter: DocumentValidationConverter,
        private val documentValidationErrorConverter: DocumentValidationErrorConverter,
        private val documentValidationService: DocumentValidationService,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    ) : DocumentValidationRepositoryInterface {

        /**
         * Validates a DNI document.
         *
         * @param payload The document validation payload.
         * @param url The URL for validation.
         * @param headers The headers required for the API call.
         * @return A Flow emitting the response state.
         */
        override fun validateDniDocument(
            url: String,
            payload: DocumentValidation,
            headers: Map<String, String>,
        ): Flow<ResponseState<Boolean>> =
            flow {
                // flowOn moves the service call, mapper and onError onto ioDispatcher. startFlow
                // sits after flowOn and runs in the collector's context, so moving it above flowOn
                // would change where Loading is emitted.
                emit(
                    documentValidationService.fetchDniDocumentStatus(
                        url = url,
                        payload = payload,
                        headers = headers,
                    ),
                )
            }.mapper(documentValidationConverter)
                .onError(documentValidationErrorConverter)
                .flowOn(ioDispatcher)
                .startFlow(ResponseState.Loading)
    }
