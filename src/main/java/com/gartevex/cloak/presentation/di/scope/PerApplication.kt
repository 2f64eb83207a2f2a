/*
 * Declares a javax.inject scope annotation kept at runtime, named PerApplication.
 */
package com.gartevex.cloak.presentation.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
