/*
 * Supplies the autosecure-on-boot interactor by fetching four dependencies from their providers
 * and passing them to the InteractorModule method that builds it. The constructor and create only
 * store references. Nothing is resolved until get runs, and each get resolves everything again, so
 * this class never caches an interactor.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnBootContract;
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway;
import com.gartevex.cloak.app.domain.gateway.LocationGateway;
import com.gartevex.cloak.app.domain.repository.UserLoginRepository;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesManageAutosecureOnBootContractFactory
    implements Factory<ManageAutosecureOnBootContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AutosecureGateway> autosecureGatewayProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  private final Provider<LocationGateway> locationGatewayProvider;

  public InteractorModule_ProvidesManageAutosecureOnBootContractFactory(
      InteractorModule module,
      Provider<AutosecureGateway> autosecureGatewayProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    // References are stored as given, with no null check. A null provider only shows up later, as
    // a NullPointerException when get dereferences it.
    this.module = module;
    this.autosecureGatewayProvider = autosecureGatewayProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
    this.locationGatewayProvider = locationGatewayProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the autosecure gateway, login repository,
   * network settings repository and location gateway are obtained in that order, all before the
   * module method runs.
   */
  @Override
  public ManageAutosecureOnBootContract.Interactor get() {
    return providesManageAutosecureOnBootContract(
        module,
        autosecureGatewayProvider.get(),
        userLoginRepositoryProvider.get(),
        networkSettingsRepositoryProvider.get(),
        locationGatewayProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same arguments in the same order.
   */
  public static InteractorModule_ProvidesManageAutosecureOnBootContractFactory create(
      InteractorModule module,
      Provider<AutosecureGateway> autosecureGatewayProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    return new InteractorModule_ProvidesManageAutosecureOnBootContractFactory(
        module,
        autosecureGatewayProvider,
        userLoginRepositoryProvider,
        networkSettingsRepositoryProvider,
        locationGatewayProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the interactor without a factory
   * instance. The null check below still applies.
   */
  public static ManageAutosecureOnBootContract.Interactor providesManageAutosecureOnBootContract(
      InteractorModule instance,
      AutosecureGateway autosecureGateway,
      UserLoginRepository userLoginRepository,
      NetworkSettingsRepository networkSettingsRepository,
      LocationGateway locationGateway) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so a missing interactor fails here rather than later at its first use.
    return Preconditions.checkNotNull(
        instance.providesManageAutosecureOnBootContract(
            autosecureGateway,
            userLoginRepository,
            networkSettingsRepository,
            locationGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
