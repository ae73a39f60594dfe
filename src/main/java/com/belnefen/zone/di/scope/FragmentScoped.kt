/*
 * Dagger scope; ZoneFragModule applies it to the generated ZoneSelectionFragment injector
 * subcomponent.
 */
package com.belnefen.zone.di.scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
