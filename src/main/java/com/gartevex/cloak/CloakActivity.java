/*
 * Base activity that its subclasses inherit. It routes the base context through LocaleHelper and,
 * once the view is attached to a window, sets its layout direction from the current language. It
 * also marks the window secure. It owns a CompositeDisposable that lives with the activity:
 * onCreate creates it, onDestroy clears it and sets it to null, and onStart creates it again if it
 * is missing. Because of this, getActivityDisposables returns null between onDestroy and the next
 * onStart.
 */
package com.gartevex.cloak;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gartevex.cloak.util.LocaleHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class CloakActivity extends AppCompatActivity {

  protected CompositeDisposable activityDisposables;

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleHelper.onAttach(newBase));
  }

  public CompositeDisposable getActivityDisposables() {
    return activityDisposables;
  }

  protected void hideSoftKeyboard() {
    View view = getCurrentFocus();
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Either value can be null, for example when no view has focus. In that case the call does
    // nothing rather than throw.
    if (view != null && null != imm) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Any language that LocaleHelper does not report as left-to-right gets the right-to-left
    // layout. This runs after the decor view exists, which is why it sits in onAttachedToWindow.
    int layoutDirection = LocaleHelper.isLtrLanguage(LocaleHelper.getLanguage(this)) ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL;
    getWindow().getDecorView().setLayoutDirection(layoutDirection);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays, such
    // as screen recordings.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    activityDisposables = new CompositeDisposable();
  }

  @Override
  protected void onDestroy() {
    if (activityDisposables != null) {
      // clear() disposes every subscription held at that moment. Setting the field to null
      // afterwards means later callers see null until onStart builds a new container.
      activityDisposables.clear();
      activityDisposables = null;
    }
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
    // Icepick writes the activity's state-annotated fields into the same bundle that the framework
    // just filled.
    icepick.Icepick.saveInstanceState(this, outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // just to be sure that disposables are initialized ...
    if (activityDisposables == null) {
      activityDisposables = new CompositeDisposable();
    }
  }
}
