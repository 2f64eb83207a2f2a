package com.gartevex.cloak.presentation.di.annotation

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * @property value type of the ViewModel class
 */
@kotlin.annotation.Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(
  val value: KClass<out ViewModel>
)
