package app.callbacks2

/** The activity that holds a SearchFragment (DashBoardActivity, which the fragment's back icon calls). */
interface SearchHost
