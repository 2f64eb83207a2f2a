/*
 * Saves the activity's pending operation id into a Bundle and reads it back, so an operation
 * started before the activity is recreated can still be matched to its result.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ModifyEmailActivity$$Icepick<T extends ModifyEmailActivity> extends Injector.Object<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.gartevex.cloak.ui.activities.ModifyEmailActivity$$Icepick.", BUNDLERS);


  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so mOpId keeps its initial -1.
    if (state == null) return;
    target.mOpId = H.getInt(state, "mOpId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mOpId", target.mOpId);
  }
}
