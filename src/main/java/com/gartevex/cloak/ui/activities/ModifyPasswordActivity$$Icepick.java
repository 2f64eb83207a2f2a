/*
 * Writes the activity's operationId into a Bundle on save and reads it back on restore, so a
 * result for an operation started before recreation still matches.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity$$Icepick<T extends ModifyPasswordActivity> extends Injector.Object<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.gartevex.cloak.ui.activities.ModifyPasswordActivity$$Icepick.", BUNDLERS);


  @Override public void restore(T target, Bundle state) {
    // With no saved state, operationId keeps its initial -1.
    if (state == null) return;
    target.operationId = H.getInt(state, "operationId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "operationId", target.operationId);
  }
}
