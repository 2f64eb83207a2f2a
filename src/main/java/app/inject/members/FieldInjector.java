package app.inject.members;

import app.vpn.service.ConnectionService2;

import dagger.MembersInjector;

public final class FieldInjector implements MembersInjector<ConnectionInjector> {
    public static void injectField(ConnectionInjector instance, ConnectionService2 connectionService2) {
        // The previous value is overwritten, and a null argument is stored as is.
        instance.connectionService = connectionService2;
    }
}
