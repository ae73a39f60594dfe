package breadcrumb

/**
 * Told when a breadcrumb is tapped, with the number of levels to go back from the current screen.
 */
interface BreadcrumbClickListener {
    fun onBreadcrumbClick(level: Int)
}
