package app.home.model

import com.solvelia.model.TypedModel

/**
 * The list item that ItemListAdapter and the home holders bind: the interface that ErrorModel
 * implements (type() picks the view type).
 */
typealias ItemModel2 = TypedModel
