package app.calnefen

import com.solvelia.ui.home.calneFen.data.api.CalneFenApiService

/**
 * CalneFenApiHolder - Simple holder for the Buy It Again API service
 *
 * Wraps an already-created CalneFenApiService instance.
 */
class CalneFenApiHolder(val calneFenApiService: CalneFenApiService)
