/*
 * Supplies an Activity held since construction and a FeatureNavigator built around an Activity,
 * for screen-level injection.
 */
package com.gartevex.cloak.presentation.di.module

import android.app.Activity
import com.gartevex.cloak.presentation.navigation.DefaultFeatureNavigator
import com.gartevex.cloak.presentation.navigation.FeatureNavigator

class ActivityModule(private val activity: Activity) {

  fun providesActivity(): Activity {
    return activity
  }

  /**
   * Takes the activity as a parameter rather than reading the field, and builds a new
   * DefaultFeatureNavigator on every call.
   */
  fun providesFeatureNavigator(activity: Activity): FeatureNavigator =
      DefaultFeatureNavigator(activity)
}
