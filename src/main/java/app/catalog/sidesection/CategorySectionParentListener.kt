package app.catalog.sidesection

/**
 * The parent of the category side section's rows: the side-section view, which the rows' view
 * models and adapter hold under this type and cast back to reach it.
 */
interface CategorySectionParentListener
