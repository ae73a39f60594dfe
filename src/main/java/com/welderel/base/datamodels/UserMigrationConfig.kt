/*
 * Declares an immutable holder of twenty-four nullable strings, grouped by name into message,
 * sub-message, login, OTP, success and soft-login texts. It has no logic, so each reader decides
 * what a missing value means; even the color entry stays a raw string.
 */
package com.welderel.base.datamodels

/**
 * As a data class, its equals, hashCode, toString and copy cover all twenty-four properties. None
 * has a default, so a constructor call must pass every value, using null where one is absent.
 */
data class UserMigrationConfig(
    val migrationMessageImageName: String?,
    val migrationMessageText: String?,
    val migrationMessageBoldText: String?,
    val migrationMessageHyperlinkText: String?,
    val migrationSubMessageText: String?,
    val migrationSubMessageColoredText: String?,
    val migrationSubMessageColoredTextColor: String?,
    val migrationSubMessageHyperlinkText: String?,
    val migrationLoginMessageText: String?,
    val migrationLoginMessageBoldText: String?,
    val migrationOTPMessageText: String?,
    val migrationSuccessWarningText: String?,
    val migrationSuccessWarningBoldText: String?,
    val migrationSuccessFeaturesTitle: String?,
    val migrationSuccessFeaturesTextOne: String?,
    val migrationSuccessFeaturesBoldTextOne: String?,
    val migrationSuccessFeaturesTextTwo: String?,
    val migrationSuccessFeaturesBoldTextTwo: String?,
    val migrationSuccessFeaturesTextThree: String?,
    val migrationSuccessFeaturesBoldTextThree: String?,
    val migrationSoftLoginMessageText: String?,
    val migrationSuccessTitle: String?,
    val migrationSoftLoginEmailMessageText: String?,
    val migrationSoftLoginEmailMessageBoldText: String?
)
