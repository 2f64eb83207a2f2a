/*
 * Copies FreeTrialActivity's operationId into a saved-state Bundle and back through an Icepick
 * helper, so the id of a started operation outlives recreation of the activity.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FreeTrialActivity$$Icepick<T extends FreeTrialActivity> extends Injector.Object<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper(
      "com.gartevex.cloak.ui.activities.FreeTrialActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, operationId keeps its field default of -1.
    if (state == null) {
      return;
    }
    target.operationId = bundleHelper.getInt(state, "operationId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putInt(state, "operationId", target.operationId);
  }
}
