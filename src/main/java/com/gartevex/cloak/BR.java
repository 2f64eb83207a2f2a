/*
 * Holds 22 int constants numbered 0 to 21 with no gaps, one per name. Because every value is
 * distinct, code can use them as keys or as switch labels to tell the named variables apart.
 */
package com.gartevex.cloak;

public class BR {
  /**
   * Zero is taken by _all, so the named entries start at 1.
   */
  public static final int _all = 0;

  public static final int FingerPrintVM = 1;

  public static final int accountSettingsVm = 2;

  public static final int clickListener = 3;

  public static final int dividerDecorator = 4;

  public static final int drawable = 5;

  public static final int entryVM = 6;

  public static final int forgotPasswordVM = 7;

  public static final int freeTrialVm = 8;

  public static final int item = 9;

  public static final int loginVm = 10;

  public static final int modifyEmailVm = 11;

  public static final int modifyPasswordVm = 12;

  public static final int pagerBinder = 13;

  public static final int pinPasscodeVm = 14;

  public static final int ssid = 15;

  public static final int supportVm = 16;

  public static final int systemSpecs = 17;

  public static final int title = 18;

  public static final int transporterViewModel = 19;

  public static final int viewModel = 20;

  public static final int visibility = 21;
}
