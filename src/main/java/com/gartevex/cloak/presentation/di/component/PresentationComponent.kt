/*
 * Scope-marked step, PerPresentation, between the application component and the per-screen
 * ViewComponent, which it opens when given an ActivityModule.
 */
package com.gartevex.cloak.presentation.di.component

import com.gartevex.cloak.presentation.di.module.ActivityModule
import com.gartevex.cloak.presentation.di.scope.PerPresentation

@PerPresentation
interface PresentationComponent {

  operator fun plus(module: ActivityModule): ViewComponent
}
