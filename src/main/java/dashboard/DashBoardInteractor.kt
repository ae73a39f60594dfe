package dashboard

/**
 * The dashboard as the category screens it hosts see it: they attach to it and hand their
 * selections back to it.
 */
interface DashBoardInteractor
