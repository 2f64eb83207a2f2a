/*
 * Injector that sets AlreTiaActivity's theme field from a Provider<AlreTiaTheme>, calling get()
 * once per injectMembers call. injectTheme assigns a theme that the caller already holds.
 */
package com.vallazo.alretia.presentation.feature.alreTia;

import com.vallazo.alretia.implementation.AlreTiaTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreTiaActivityMembersInjector implements MembersInjector<AlreTiaActivity> {

    private final Provider<AlreTiaTheme> mThemeProvider;

    public AlreTiaActivityMembersInjector(Provider<AlreTiaTheme> mThemeProvider) {
        this.mThemeProvider = mThemeProvider;
    }

    @Override
    public void injectMembers(AlreTiaActivity instance) {
        injectTheme(instance, mThemeProvider.get());
    }

    public static void injectTheme(AlreTiaActivity instance, AlreTiaTheme theme) {
        instance.theme = theme;
    }
}
