/*
 * Supplies the CloudSyncSettingsRepository by handing a Queries object to
 * RepositoryModule.provideCloudSyncNetworkRepository. Each get() asks the queries provider again,
 * and a null repository from the module is rejected with an exception.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.repository.CloudSyncSettingsRepository;
import com.gartevex.cloak.database.Queries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCloudSyncNetworkRepositoryFactory implements Factory<CloudSyncSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the database Queries passed to the module; it is queried on every get().
   */
  private final Provider<Queries> queriesProvider;

  public RepositoryModule_ProvideCloudSyncNetworkRepositoryFactory(RepositoryModule module,
      Provider<Queries> queriesProvider) {
    this.module = module;
    this.queriesProvider = queriesProvider;
  }

  /**
   * The repository type is CloudSyncSettingsRepository even though the method is named for a
   * network repository.
   */
  @Override
  public CloudSyncSettingsRepository get() {
    return provideCloudSyncNetworkRepository(module, queriesProvider.get());
  }

  public static RepositoryModule_ProvideCloudSyncNetworkRepositoryFactory create(
      RepositoryModule module, Provider<Queries> queriesProvider) {
    return new RepositoryModule_ProvideCloudSyncNetworkRepositoryFactory(module, queriesProvider);
  }

  /**
   * Provider-free path from a ready Queries object; the instance must not be null.
   */
  public static CloudSyncSettingsRepository provideCloudSyncNetworkRepository(
      RepositoryModule instance, Queries queries) {
    // checkNotNull makes a null module result throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCloudSyncNetworkRepository(queries), "Cannot return null from a non-@Nullable @Provides method");
  }
}
