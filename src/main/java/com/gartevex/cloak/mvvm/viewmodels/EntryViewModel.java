/*
 * Backs the entry screen. Both click handlers build an intent through the injected IntentCreator
 * and start the free trial or login activity from the context given at construction.
 * startAnimation raises the bound alpha from 0 to 1.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableFloat;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.util.IntentCreator;

import javax.inject.Inject;

public class EntryViewModel {

    @Inject IntentCreator intentCreator;
    private Context context;

    /**
     * Starts at 0, so the bound view stays transparent until startAnimation sets it to 1.
     */
    public ObservableFloat toAlpha = new ObservableFloat(0f);

    public EntryViewModel(Context c) {
        CloakApplication.getComponent().inject(this);
        this.context = c;
    }

    public void onFreeTrialClick() {
        Intent freeTrialIntent = intentCreator.newFreeTrialActivityIntent(context);
        context.startActivity(freeTrialIntent);
    }

    public void onLoginClick() {
        Intent loginIntent = intentCreator.newLoginActivityIntent(context);
        context.startActivity(loginIntent);
    }

    public void startAnimation() {
        toAlpha.set(1f);
    }
}
