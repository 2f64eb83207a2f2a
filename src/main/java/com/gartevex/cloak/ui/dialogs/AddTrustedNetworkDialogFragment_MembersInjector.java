/*
 * Dagger MembersInjector that fills the two package-private @Inject fields of
 * AddTrustedNetworkDialogFragment from its providers. injectMembers calls the static inject
 * methods in turn, and it fetches each value from its Provider at the moment of the call. The
 * static methods can also be called directly to set a single field.
 */
package com.gartevex.cloak.ui.dialogs;

import com.gartevex.cloak.net.NetDetectorBus;
import com.gartevex.cloak.rx.CloakBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrustedNetworkDialogFragment_MembersInjector
    implements MembersInjector<AddTrustedNetworkDialogFragment> {
  private final Provider<CloakBus> cloakBusProvider;
  private final Provider<NetDetectorBus> netDetectorBusProvider;

  public AddTrustedNetworkDialogFragment_MembersInjector(Provider<CloakBus> cloakBusProvider,
      Provider<NetDetectorBus> netDetectorBusProvider) {
    this.cloakBusProvider = cloakBusProvider;
    this.netDetectorBusProvider = netDetectorBusProvider;
  }

  public static MembersInjector<AddTrustedNetworkDialogFragment> create(
      Provider<CloakBus> cloakBusProvider, Provider<NetDetectorBus> netDetectorBusProvider) {
    return new AddTrustedNetworkDialogFragment_MembersInjector(cloakBusProvider,
        netDetectorBusProvider);
  }

  @Override
  public void injectMembers(AddTrustedNetworkDialogFragment instance) {
    // The field assignments are the only effect, and no lifecycle method of the fragment is
    // called.
    injectCloakBus(instance, cloakBusProvider.get());
    injectNetDetectorBus(instance, netDetectorBusProvider.get());
  }

  public static void injectCloakBus(AddTrustedNetworkDialogFragment instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }

  public static void injectNetDetectorBus(AddTrustedNetworkDialogFragment instance,
      NetDetectorBus netDetectorBus) {
    instance.netDetectorBus = netDetectorBus;
  }
}
