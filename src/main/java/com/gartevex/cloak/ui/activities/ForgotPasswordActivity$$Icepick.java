/*
 * Saves and restores ForgotPasswordActivity's mOpId through a Bundle, under a key built from this
 * class name plus "." and the field name. save writes the value after the superclass has saved.
 * restore returns early on a null bundle and leaves mOpId at its current value; otherwise it reads
 * the value before delegating to the superclass.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivity$$Icepick<T extends ForgotPasswordActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper = new Injector.Helper(ForgotPasswordActivity$$Icepick.class.getName() + ".", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mOpId = bundleHelper.getInt(state, "mOpId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putInt(state, "mOpId", target.mOpId);
  }
}
