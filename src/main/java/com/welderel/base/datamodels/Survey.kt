/*
 * Wraps one nullable PostPurchaseSurvey, so an instance may carry none.
 */
package com.welderel.base.datamodels

data class Survey(val surveyPostPurchase: PostPurchaseSurvey?)
