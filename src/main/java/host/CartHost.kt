package host

/**
 * A screen that hosts the seller cart pages (MyCartActivity): the cart's pager fragments and
 * bottom sheets are shown inside it.
 */
interface CartHost
