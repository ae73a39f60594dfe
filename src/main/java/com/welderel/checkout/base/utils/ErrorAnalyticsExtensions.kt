/*
 * Supplies placeholder tokens for analytics error fields: each function returns its receiver
 * unless it is null or empty.
 */
package com.welderel.checkout.base.utils

/**
 * "-1" also counts as unknown here.
 */
fun String?.getHttpErrorDefaultValue() = takeIf { getValue ->
    getValue.isNullOrEmpty().not() && getValue != "-1"
} ?: "unknownHttpStatusCode"

fun String?.getUnknownBackendErrorCode() = getOrDefault("unknownBackendErrorCode")

fun String?.getUnknownBackendErrorMessage() = getOrDefault("unknownBackendErrorMessage")

fun String?.getUnknownEndpoint() = getOrDefault("unknownEndpoint")

private infix fun String?.getOrDefault(defaultValue: String) = takeIf {
    it.isNullOrEmpty().not()
} ?: defaultValue
