package com.welderel.base.recommendation.converter

/**
 * Private to this file, so other files cannot reference these literals.
 */
private const val BUSINESS_WELDEREL = "welderel"

private const val RECO_TYPE_GRID = "grid"

private const val CR_RECOMMENDATION_GRID = "CR_RecommendationGrid"

private const val DISCOUNT_BADGE = "discountBadge"

private const val CR_RECOMMENDATION_CAROUSEL = "CR_RecommendationCarousel"

private const val X = "x"
