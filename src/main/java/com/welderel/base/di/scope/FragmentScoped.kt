/*
 * Declares a member-less annotation, kept at runtime so reflection can see it.
 */
package com.welderel.base.di.scope

@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
