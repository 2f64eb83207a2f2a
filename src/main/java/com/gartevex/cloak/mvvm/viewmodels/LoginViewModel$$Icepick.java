/*
 * Saves and restores LoginViewModel's operationId in a Bundle under a key prefixed by this class
 * name. This lets a login result still be matched by id after the state is rebuilt.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.os.Bundle;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel$$Icepick<T extends LoginViewModel> extends Injector.Object<T> {
    private static final Map<String, ?> BUNDLERS = new HashMap<String, Object>();
    private static final Injector.Helper helper = new Injector.Helper("com.gartevex.cloak.mvvm.viewmodels.LoginViewModel$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null bundle means nothing was saved, so operationId keeps its default of -1.
        if (state == null) {
            return;
        }
        target.operationId = helper.getInt(state, "operationId");

        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);

        helper.putInt(state, "operationId", target.operationId);
    }
}
