/*
 * Recolors a Snackbar's message text: finds its TextView by the snackbar_text id and applies a
 * color resource resolved against the Snackbar's context.
 */
package com.gartevex.cloak.util;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.gartevex.cloak.R;

public class UiUtil {
  public static void setSnackBarTextColor(Snackbar snackbar, int colorId) {
    final TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
    tv.setTextColor(ContextCompat.getColor(snackbar.getContext(), colorId));
  }
}
