package configmodels

/**
 * Ids of the sections of the corporate messages config; a section's id holds one of these names.
 */
enum class SectionId {
    ONBOARDING_MSG
}
