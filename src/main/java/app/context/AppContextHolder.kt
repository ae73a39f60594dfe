/*
 * Holds the Context given at construction and exposes it as appContext.
 */
package app.context

import android.content.Context

class AppContextHolder(val appContext: Context)
