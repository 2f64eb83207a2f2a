/*
 * Exposes one method, newsLetterVisibility, which always returns the constant 0.
 */
package com.gartevex.cloak.mvvm.viewmodels;

public class AccountSettingsViewModel {

  public int newsLetterVisibility() {
    return 0;
  }
}
