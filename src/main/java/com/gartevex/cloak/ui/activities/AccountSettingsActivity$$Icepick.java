/*
 * Carries AccountSettingsActivity's three pending operation ids across a saved-state Bundle, so a
 * recreated activity can still match completion events to them. save stores the superclass state
 * first and then the ints; restore reads the ints and then lets the superclass restore its part.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingsActivity$$Icepick<T extends AccountSettingsActivity> extends Injector.Object<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper =
      new Injector.Helper("com.gartevex.cloak.ui.activities.AccountSettingsActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their -1 defaults.
    if (state == null) {
      return;
    }

    target.mOpIdLogout = bundleHelper.getInt(state, "mOpIdLogout");
    target.mOpIdFetchStatus = bundleHelper.getInt(state, "mOpIdFetchStatus");
    target.mOpIdUpdateNewsletter = bundleHelper.getInt(state, "mOpIdUpdateNewsletter");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putInt(state, "mOpIdLogout", target.mOpIdLogout);
    bundleHelper.putInt(state, "mOpIdFetchStatus", target.mOpIdFetchStatus);
    bundleHelper.putInt(state, "mOpIdUpdateNewsletter", target.mOpIdUpdateNewsletter);
  }
}
