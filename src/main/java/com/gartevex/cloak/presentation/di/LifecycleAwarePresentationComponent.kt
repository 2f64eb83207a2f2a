package com.gartevex.cloak.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.gartevex.cloak.presentation.di.component.PresentationComponent

/**
 * Instance of this class lives in the view model scope; its single responsibility is to tie
 * the presentation component's lifetime to the activity
 */
class LifecycleAwarePresentationComponent : ViewModel() {
  var component: PresentationComponent? = null

  companion object {
    /**
     * ViewModelProviders returns the same instance for an activity across configuration changes,
     * so the component survives rotation.
     */
    fun <C: AppCompatActivity> create(context: C): LifecycleAwarePresentationComponent {
      return ViewModelProviders
        .of(context)
        .get(LifecycleAwarePresentationComponent::class.java)
    }
  }

  /**
   * Drops the component when the activity finishes for good, so it can be collected.
   */
  override fun onCleared() {
    component = null
    super.onCleared()
  }
}
