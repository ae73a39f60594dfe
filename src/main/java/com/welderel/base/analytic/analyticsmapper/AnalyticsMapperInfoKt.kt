/*
 * Sentinel label for unmapped class names, exposed to Java under AnalyticsMapperInfoKt.
 */
@file:JvmName("AnalyticsMapperInfoKt")

package com.welderel.base.analytic.analyticsmapper

const val MAPPING_NOT_FOUND = "MAPPING_NOT_FOUND"
