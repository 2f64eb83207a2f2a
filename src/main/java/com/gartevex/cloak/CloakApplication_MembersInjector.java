/*
 * Dagger members injector for CloakApplication's three @Inject fields. The constructor, or create,
 * stores one Provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static setter. The fields are package-private, so this class has to stay in the same
 * package.
 */
package com.gartevex.cloak;

import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator;
import com.gartevex.cloak.app.VpnNotificationStatusController;

import dagger.MembersInjector;

import javax.inject.Provider;

import license.source.SoftwareLicensesProvider;

public final class CloakApplication_MembersInjector implements MembersInjector<CloakApplication> {

    /**
     * Each provider field is paired with exactly one target field on CloakApplication.
     */
    private final Provider<VpnNotificationStatusController> mVpnNotificationStatusControllerProvider;
    private final Provider<ExternalInputProviderLocator> alreTiaInputLocatorProvider;
    private final Provider<SoftwareLicensesProvider> licensesInputLocatorProvider;

    public CloakApplication_MembersInjector(Provider<VpnNotificationStatusController> mVpnNotificationStatusControllerProvider,
                                            Provider<ExternalInputProviderLocator> alreTiaInputLocatorProvider,
                                            Provider<SoftwareLicensesProvider> licensesInputLocatorProvider) {
        this.mVpnNotificationStatusControllerProvider = mVpnNotificationStatusControllerProvider;
        this.alreTiaInputLocatorProvider = alreTiaInputLocatorProvider;
        this.licensesInputLocatorProvider = licensesInputLocatorProvider;
    }

    @Override
    public void injectMembers(CloakApplication instance) {
        // Each get() is called once per injectMembers call, in the order notification controller,
        // input locator, license provider. If one provider throws, the fields after it are left
        // unchanged.
        injectMVpnNotificationStatusController(instance, mVpnNotificationStatusControllerProvider.get());
        injectAlreTiaInputLocator(instance, alreTiaInputLocatorProvider.get());
        injectLicensesInputLocator(instance, licensesInputLocatorProvider.get());
    }

    /**
     * This factory is equivalent to calling the constructor, and the arguments keep the same
     * order.
     */
    public static MembersInjector<CloakApplication> create(
            Provider<VpnNotificationStatusController> provider,
            Provider<ExternalInputProviderLocator> alreTiaInputLocatorProvider,
            Provider<SoftwareLicensesProvider> licensesInputLocatorProvider) {
        return new CloakApplication_MembersInjector(provider, alreTiaInputLocatorProvider, licensesInputLocatorProvider);
    }

    /**
     * The static setters assign a single field directly, with no provider involved, so a caller
     * that already holds the value can inject just that field.
     */
    public static void injectMVpnNotificationStatusController(CloakApplication instance,
                                                              VpnNotificationStatusController mVpnNotificationStatusController) {
        instance.mVpnNotificationStatusController = mVpnNotificationStatusController;
    }

    public static void injectAlreTiaInputLocator(CloakApplication instance,
                                                     ExternalInputProviderLocator alreTiaInputLocator) {
        instance.alreTiaInputLocator = alreTiaInputLocator;
    }

    public static void injectLicensesInputLocator(CloakApplication instance,
                                                  SoftwareLicensesProvider licensesInputLocator) {
        instance.licensesInputLocator = licensesInputLocator;
    }
}
