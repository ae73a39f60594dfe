package core.mobile.recommendation.model

/**
 * The price, badge, sticker and widget-config models of a recommendation response are the same as
 * the base module's, so this copy of the module reads them under its own package.
 */
typealias Prices = com.welderel.base.recommendation.model.Prices
typealias Badge = com.welderel.base.recommendation.model.Badge
typealias MeatBadge = com.welderel.base.recommendation.model.MeatBadge
typealias Config = com.welderel.base.recommendation.model.Config
