/*
 * Response root; facets stays null until Gson fills it, and outside code cannot assign it.
 */
package com.solvelia.ui.filters.model

class FilterResponseModel{
  var facets: Facet? = null
    private set
}
