/*
 * Builds the VPN dependency graph from four modules and hands out components that fill a
 * ConnectionInjector's field with the connection service. The builder checks that the two required
 * modules are set and creates the other two. The private constructor then calls initialize, which
 * wires three memoizing providers in a chain: VpnApi, then the gateway built on that API, then the
 * connection service built on that gateway. Each getComponent call returns a new VpnComponentImpl,
 * but every such component reads the same three providers, so all of them share one service.
 */
package app.injection.contract;

import app.inject.members.ConnectionInjector;
import app.inject.members.FieldInjector;
import app.injection.module.AppModule;
import app.injection.module.GatewayModule;
import app.injection.module.NotificationModule;
import app.injection.module.VpnModule;
import app.vpn.gateway.VpnConnectionGateway2;
import app.vpn.service.ConnectionService2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sdk.vpn.core.api.VpnApi;

/**
 * One VpnApi, gateway and connection service per component, so every injected ConnectionInjector
 * talks to the same engine.
 */
public final class DaggerVpnComponentProvider implements VpnComponentProvider {
  private Provider<VpnApi> provideVpnApiProvider;

  private Provider<VpnConnectionGateway2> provideVpnConnectionGatewayProvider;

  private Provider<ConnectionService2> provideVpnConnectionManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam,
      final NotificationModule notificationModuleParam, final VpnModule vpnModuleParam,
      final GatewayModule gatewayModuleParam) {
    // DoubleCheck.provider memoizes: the first get calls provideVpnApi, and every later get
    // returns that same object, so the gateway below is built on the one VpnApi.
    this.provideVpnApiProvider = DoubleCheck.provider(appModuleParam::provideVpnApi);
    // Nothing runs until the first get; then the application and both notifications are taken from
    // the modules once, because the gateway itself is memoized.
    this.provideVpnConnectionGatewayProvider = DoubleCheck.provider(() -> vpnModuleParam.provideVpnConnectionGateway(provideVpnApiProvider.get(), appModuleParam.getApplication(), notificationModuleParam.provideForegroundNotification(), notificationModuleParam.provideRevokeNotification()));
    // The service wraps the memoized gateway, so asking for it first also builds the gateway and
    // the VpnApi, in that order.
    this.provideVpnConnectionManagerProvider = DoubleCheck.provider(() -> gatewayModuleParam.provideVpnConnectionManager(provideVpnConnectionGatewayProvider.get()));
  }

  @Override
  public VpnComponent getComponent() {
    // The component holds no state of its own; it only reads the outer providers, so creating one
    // per call is cheap.
    return new VpnComponentImpl();
  }

  private DaggerVpnComponentProvider(AppModule appModuleParam,
      NotificationModule notificationModuleParam, VpnModule vpnModuleParam,
      GatewayModule gatewayModuleParam) {
    initialize(appModuleParam, notificationModuleParam, vpnModuleParam, gatewayModuleParam);
  }

  public static final class Builder {
    private AppModule appModule;

    private NotificationModule notificationModule;

    private VpnModule vpnModule;

    private GatewayModule gatewayModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with a NullPointerException rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * AppModule and NotificationModule are required; VpnModule and GatewayModule are created here.
     */
    public VpnComponentProvider build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never set, so
      // build fails before any provider is wired.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(notificationModule, NotificationModule.class);
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      }
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      return new DaggerVpnComponentProvider(appModule, notificationModule, vpnModule, gatewayModule);
    }
  }

  private final class VpnComponentImpl implements VpnComponent {
    private ConnectionInjector injectConnectionInjector(ConnectionInjector instance) {
      // The first call anywhere builds the whole chain; later calls hand each injector the same
      // service instance.
      FieldInjector.injectField(instance, provideVpnConnectionManagerProvider.get());
      return instance;
    }

    @Override
    public void handleEvent(ConnectionInjector connectionInjector) {
      // Returns nothing: the injector passed in is filled in place.
      injectConnectionInjector(connectionInjector);
    }
  }
}
