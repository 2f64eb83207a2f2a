/*
 * Creates view models by looking up the requested class in an injected map of providers and
 * calling get on the matching provider.
 */
package com.gartevex.cloak.presentation.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * JvmSuppressWildcards keeps the map's value type as Provider<ViewModel> in bytecode instead of a
 * wildcard type, so the declared signature matches the multibound map the injector supplies.
 */
@Singleton class ViewModelFactory @Inject constructor(
  private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  /**
   * Keys match by exact class, so a subclass of a registered view model does not find its entry.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    viewModels[modelClass]?.get() as T
}
