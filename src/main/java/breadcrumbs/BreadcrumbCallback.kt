package breadcrumbs

/**
 * A help-centre screen that can step back through its navigation trail: [popBackStack] pops
 * [count] destinations (the dashboard's back button asks for one).
 */
interface BreadcrumbCallback {
    fun popBackStack(count: Int)
}
