/*
 * Wraps a FeatureFlagRepository so callers can receive the flag source as one object.
 */
package app.ui.base

class FeatureFlagHolder(
    val featureFlagRepository: FeatureFlagRepository
)
