/*
 * Sets a ConnectionInjector's connectionService field from a provider. injectMembers calls get on
 * each use, while the static injectField assigns a given service directly, so that field must be
 * reachable from this package.
 */
package app.inject.members;

import app.vpn.service.ConnectionService2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldInjector implements MembersInjector<ConnectionInjector> {
  private final Provider<ConnectionService2> connectionServiceProvider;

  public FieldInjector(Provider<ConnectionService2> connectionServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
  }

    public static void injectField(ConnectionInjector instance, ConnectionService2 connectionService2) {
        instance.connectionService = connectionService2;
    }

  @Override
  public void injectMembers(ConnectionInjector instance) {
    injectField(instance, connectionServiceProvider.get());
  }
}
