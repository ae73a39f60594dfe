package category

/**
 * The selected-category view as the category presenter holds it (BelroNexSelectedView implements it);
 * applyCategory casts it back to the view to reach the listing screen that applies a picked category.
 */
interface BelroNexListener
