/*
 * Fills the cloackPreferences and elementaryInputlocator fields of a
 * LibraryInitializerContentProvider from two Dagger providers that this injector holds. The
 * constructor or create stores the providers. Each later injectMembers call pulls one value from
 * each provider and writes it straight into the target, so those target fields must be reachable
 * from this package. The two static inject methods set a single field from a ready value, with no
 * provider involved.
 */
package com.gartevex.cloak.app.presentation;

import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryInitializerContentProvider_MembersInjector implements MembersInjector<LibraryInitializerContentProvider> {
  /**
   * get() runs on every injectMembers call, so whether repeated injections share one
   * CloakPreferences depends on how the provider is bound, not on this class.
   */
  private final Provider<CloakPreferences> cloackPreferencesProvider;

  private final Provider<app.vpn.notification2.NotificationProvider> elementaryInputlocatorProvider;

  public LibraryInitializerContentProvider_MembersInjector(
      Provider<CloakPreferences> cloackPreferencesProvider,
      Provider<app.vpn.notification2.NotificationProvider> elementaryInputlocatorProvider) {
    this.cloackPreferencesProvider = cloackPreferencesProvider;
    this.elementaryInputlocatorProvider = elementaryInputlocatorProvider;
  }

  public static MembersInjector<LibraryInitializerContentProvider> create(Provider<CloakPreferences> cloackPreferencesProvider, Provider<app.vpn.notification2.NotificationProvider> elementaryInputlocatorProvider) {
    return new LibraryInitializerContentProvider_MembersInjector(cloackPreferencesProvider, elementaryInputlocatorProvider);
  }

  public static void injectCloackPreferences(LibraryInitializerContentProvider instance, CloakPreferences cloackPreferences) {
    instance.cloackPreferences = cloackPreferences;
  }

  public static void injectElementaryInputlocator(LibraryInitializerContentProvider instance, app.vpn.notification2.NotificationProvider elementaryInputlocator) {
    instance.elementaryInputlocator = elementaryInputlocator;
  }

  @Override
  public void injectMembers(LibraryInitializerContentProvider instance) {
    instance.cloackPreferences = cloackPreferencesProvider.get();
    instance.elementaryInputlocator = elementaryInputlocatorProvider.get();
  }
}
