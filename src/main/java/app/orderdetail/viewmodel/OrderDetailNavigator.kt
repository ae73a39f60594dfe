package app.orderdetail.viewmodel

/**
 * The order detail screen as its view model and the fragments it hosts know it. Nothing of the
 * screen is called through this type yet: the fragments reach the screen through
 * OrderItemListener and ProductSummaryListener.
 */
interface OrderDetailNavigator
