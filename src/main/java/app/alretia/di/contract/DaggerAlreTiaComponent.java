/*
 * Builds the object graph for the split-app screen and for the tunnel's whitelist access from five
 * modules, which Builder either receives or creates. initialize wires providers in dependency
 * order: application and package manager, then package gateway and repository, then an
 * AlreTiaUseCase and an AlreTiaProvider, and on top of those the use cases and filter gateway the
 * presenter needs. getInjector and getPresenterComponent each return a new inner component that
 * reads the outer providers and appModule, so the outer component must already be built. Only the
 * application, the package manager, the theme and each presenter component's presenter are cached;
 * every other lookup asks its factory again.
 */
package app.alretia.di.contract;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import app.di.factory.ActivityContextModule;
import app.di.factory.ApplicationFactory;
import app.di.factory.ApplicationModule;
import app.di.factory.AppSettingsFactory;
import app.di.factory.AppsGatewayModule;
import app.di.factory.AdapterFactory;
import app.di.factory.ConfigFactory;
import app.di.factory.ControllerFactory;
import app.di.factory.CoreFactory;
import app.di.factory.ExternalModule;
import app.di.factory.ImplementationFactory;
import app.di.factory.InteractorModule2;
import app.di.factory.ListFactory;
import app.di.factory.ManagerFactory;
import app.di.factory.PackageManagerFactory;
import app.di.factory.PresenterModule2;
import app.di.factory.RepositoryFactory;
import app.di.factory.RepositoryModule2;
import app.di.factory.ResourcesFactory;
import app.di.factory.ServiceFactory;
import app.di.factory.SessionFactory;
import app.di.factory.AlreTiaPresenterFactory;
import app.di.factory.StorageFactory;

import app.alretia.provider.RecommendedAppsFiltersProvider;
import app.alretia.provider.AlreTiaProvider;
import app.alretia.provider.gateway.InternalFilteredAppsGateway;

import app.alretia.usecase.AppSplitToggler;
import app.alretia.usecase.AppsFilterUseCase;
import app.alretia.usecase.FindAppsUseCase;
import app.alretia.usecase.GetAppsUseCase;
import app.alretia.usecase.GetFiltersUseCase;
import app.alretia.usecase.SearchAppsByPackageIdUseCase;

import app.tunnel.di.PackageGatewayFactory;
import app.tunnel.di.SharedPreferencesFactory;
import app.tunnel.di.AlreTiaModule;
import app.tunnel.di.AlreTiaRepositoryFactory;
import app.tunnel.di.AlreTiaUseCaseFactory;
import app.tunnel.gateway.PackageGateway;
import app.tunnel.repository.AlreTiaRepository;
import app.tunnel.usecase.AlreTiaUseCase;

import com.vallazo.alretia.implementation.AlreTiaTheme;
import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator;
import com.vallazo.alretia.implementation.output.WhiteListWriter;
import com.vallazo.alretia.implementation.output.WhiteListReader;
import com.vallazo.alretia.implementation.output.TunnelMembersInjector;

import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity;
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivityMembersInjector;
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaPresenter;
import com.vallazo.alretia.presentation.owner.presenter.AlreTiaPresenterOwnerActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlreTiaComponent implements AppComponentHolder {
  /**
   * Wrapped in DoubleCheck, so one Application is kept for the component's life; the package
   * manager, shared preferences and repository factories receive this provider, not a value.
   */
  private Provider<Application> applicationProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<PackageGateway> packageGatewayProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AlreTiaRepository> alreTiaRepositoryProvider;

  private Provider<AlreTiaUseCase> alreTiaUseCaseProvider;

  /**
   * Seven providers below read from this one: the five use-case providers, the filter gateway and
   * the filters use case.
   */
  private Provider<AlreTiaProvider> alreTiaProviderProvider;

  private Provider<GetAppsUseCase> getAppsUseCaseProvider;

  private Provider<AppSplitToggler> appSplitTogglerProvider;

  private Provider<FindAppsUseCase> findAppsUseCaseProvider;

  private Provider<SearchAppsByPackageIdUseCase> searchAppsByPackageIdUseCaseProvider;

  private Provider<AppsFilterUseCase> appsFilterUseCaseProvider;

  private Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProviderProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider;

  private Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private Provider<AlreTiaTheme> alreTiaThemeProvider;

  /**
   * Kept after initialize because provideSharedPreferences and provideSettingsStore call the
   * module directly; despite its name it holds the AlreTiaModule.
   */
  private final AlreTiaModule appModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the static provide method on each use instead of going through
   * sharedPreferencesProvider, so nothing is cached here; applicationProvider must already be set,
   * which the constructor ensures.
   */
  private SharedPreferences provideSharedPreferences() {
    return SharedPreferencesFactory.provideSharedPreferences(appModule, applicationProvider.get());
  }

  /**
   * Builds the repository from the application and a fresh provideSharedPreferences call;
   * TunnelComponentImpl calls this once for the writer and again for the reader.
   */
  private AlreTiaRepository provideSettingsStore() {
    return AlreTiaRepositoryFactory.provideAlreTiaRepository(appModule, applicationProvider.get(), provideSharedPreferences());
  }

  /**
   * Order matters: each create call receives the current value of the fields passed to it, so
   * moving the packageGatewayProvider line above packageManagerProvider would hand that factory a
   * null. Parameter names do not match their types: presenterModuleParam is the InteractorModule2,
   * serviceModuleParam the AppsGatewayModule and platformModuleParam the ExternalModule.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final InteractorModule2 presenterModuleParam, final AppsGatewayModule serviceModuleParam,
      final ExternalModule platformModuleParam, final AlreTiaModule alreTiaModuleParam) {
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModuleParam));
    this.packageManagerProvider = DoubleCheck.provider(PackageManagerFactory.create(applicationModuleParam, applicationProvider));
    this.packageGatewayProvider = PackageGatewayFactory.create(alreTiaModuleParam, packageManagerProvider);
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(alreTiaModuleParam, applicationProvider);
    this.alreTiaRepositoryProvider = AlreTiaRepositoryFactory.create(alreTiaModuleParam, applicationProvider, sharedPreferencesProvider);
    this.alreTiaUseCaseProvider = AlreTiaUseCaseFactory.create(alreTiaModuleParam, packageGatewayProvider, alreTiaRepositoryProvider);
    this.alreTiaProviderProvider = ServiceFactory.create(platformModuleParam, alreTiaUseCaseProvider);
    this.getAppsUseCaseProvider = ManagerFactory.create(presenterModuleParam, alreTiaProviderProvider);
    this.appSplitTogglerProvider = AdapterFactory.create(presenterModuleParam, alreTiaProviderProvider);
    this.findAppsUseCaseProvider = SessionFactory.create(presenterModuleParam, alreTiaProviderProvider);
    this.searchAppsByPackageIdUseCaseProvider = StorageFactory.create(presenterModuleParam, alreTiaProviderProvider);
    this.appsFilterUseCaseProvider = ControllerFactory.create(presenterModuleParam, alreTiaProviderProvider);
    this.recommendedAppsFiltersProviderProvider = AppSettingsFactory.create(platformModuleParam);
    this.resourcesProvider = ResourcesFactory.create(applicationModuleParam);
    this.internalFilteredAppsGatewayProvider = CoreFactory.create(serviceModuleParam, alreTiaProviderProvider, resourcesProvider);
    // Combines AlreTiaProvider, the recommended filters and the internal gateway, so all three
    // must be assigned before this line.
    this.getFiltersUseCaseProvider = RepositoryFactory.create(presenterModuleParam, alreTiaProviderProvider, recommendedAppsFiltersProviderProvider, internalFilteredAppsGatewayProvider);
    this.alreTiaThemeProvider = DoubleCheck.provider(ImplementationFactory.create(applicationModuleParam));
  }

  /**
   * Returns a new TunnelComponentImpl on each call, each with its own RepositoryModule2.
   */
  @Override
  public AlreTiaInjector getInjector() {
    return new TunnelComponentImpl();
  }

  /**
   * Each call makes a new PresenterComponentImpl with its own cached presenter, so activities
   * injected through one presenter component share an AlreTiaPresenter and those from different
   * ones do not.
   */
  @Override
  public PresenterComponentFactory getPresenterComponent() {
    return new PresenterComponentImpl();
  }

  private DaggerAlreTiaComponent(ApplicationModule applicationModuleParam,
      InteractorModule2 presenterModuleParam, AppsGatewayModule serviceModuleParam,
      ExternalModule platformModuleParam, AlreTiaModule alreTiaModuleParam) {
    // Stored before initialize runs, so the direct provide methods can reach it from the first
    // injection on.
    this.appModule = alreTiaModuleParam;
    initialize(applicationModuleParam, presenterModuleParam, serviceModuleParam, platformModuleParam, alreTiaModuleParam);

  }

  /**
   * Only the application and platform modules have setters; build always creates the other three
   * with their no-argument constructors.
   */
  public static final class Builder {
    private ApplicationModule appModule;

    private InteractorModule2 presenterModule;

    private AppsGatewayModule serviceModule;

    private ExternalModule platformModule;

    private AlreTiaModule applicationModule;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException rather than at build. The field is
     * named appModule but holds the ApplicationModule.
     */
    public Builder setAppModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setPlatformModule(ExternalModule platformModule) {
      this.platformModule = Preconditions.checkNotNull(platformModule);
      return this;
    }

    /**
     * Throws IllegalStateException if setAppModule or setPlatformModule was never called; note
     * that the applicationModule field holds the AlreTiaModule.
     */
    public AppComponentHolder build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationModule.class);
      if (presenterModule == null) {
        this.presenterModule = new InteractorModule2();
      }
      if (serviceModule == null) {
        this.serviceModule = new AppsGatewayModule();
      }
      Preconditions.checkBuilderRequirement(platformModule, ExternalModule.class);
      if (applicationModule == null) {
        this.applicationModule = new AlreTiaModule();
      }
      return new DaggerAlreTiaComponent(appModule, presenterModule, serviceModule, platformModule, applicationModule);
    }
  }

  /**
   * Gives an ExternalAlreTiaOutputLocator a whitelist reader and writer, both built from settings
   * repositories through a RepositoryModule2 that lives as long as this object.
   */
  private final class TunnelComponentImpl implements AlreTiaInjector {
    private final RepositoryModule2 tunnelModule;

    private TunnelComponentImpl() {
      this.tunnelModule = new RepositoryModule2();

    }

    private WhiteListWriter provideTunnelManager() {
      return ConfigFactory.provideConfig(tunnelModule, provideSettingsStore());
    }

    private WhiteListReader provideTunnelService() {
      return ListFactory.provideList(tunnelModule, provideSettingsStore());
    }

    /**
     * Sets the reader through injectSecondDependency and then the writer through
     * injectFirstDependency; each provide call runs provideSettingsStore separately, so the two
     * are not built from the same call's repository.
     */
    private ExternalAlreTiaOutputLocator injectTunnelManager(
        ExternalAlreTiaOutputLocator instance) {
      TunnelMembersInjector.injectSecondDependency(instance, provideTunnelService());

      TunnelMembersInjector.injectFirstDependency(instance, provideTunnelManager());
      return instance;
    }

    @Override
    public void inject(ExternalAlreTiaOutputLocator tunnel) {
      injectTunnelManager(tunnel);
    }
  }

  /**
   * presenterProvider is assigned in the constructor through initializePresenter, so create and
   * every injection find it set.
   */
  private final class PresenterComponentImpl implements PresenterComponentFactory {
    private Provider<AlreTiaPresenter> presenterProvider;

    private final PresenterModule2 presenterModule;

    private PresenterComponentImpl() {
      this.presenterModule = new PresenterModule2();

      initializePresenter();
    }

    private void initializePresenter() {
      // DoubleCheck keeps one presenter per PresenterComponentImpl; the six use-case providers it
      // reads are the outer component's unscoped ones.
      this.presenterProvider = DoubleCheck.provider(AlreTiaPresenterFactory.create(presenterModule, getAppsUseCaseProvider, appSplitTogglerProvider, findAppsUseCaseProvider, searchAppsByPackageIdUseCaseProvider, appsFilterUseCaseProvider, getFiltersUseCaseProvider));
    }

    /**
     * Rejects a null module with NullPointerException; each call yields a new activity injector
     * sharing this component's presenter.
     */
    @Override
    public AlreTiaActivityInjector create(ActivityContextModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(activityModule);
    }

    private final class ActivityComponentImpl implements AlreTiaActivityInjector {
      private ActivityComponentImpl(ActivityContextModule activityModuleParam) {

      }

      /**
       * The presenter comes from this presenter component's cache and the theme from the outer
       * component's single instance, so every activity sees one theme object.
       */
      private AlreTiaActivity injectAlreTia(AlreTiaActivity instance) {
        AlreTiaPresenterOwnerActivityMembersInjector.injectAlreTiaPresenter(instance, presenterProvider.get());
        AlreTiaActivityMembersInjector.injectTheme(instance, alreTiaThemeProvider.get());
        return instance;
      }

      @Override
      public void inject(AlreTiaActivity splitTunneActivity) {
        injectAlreTia(splitTunneActivity);
      }
    }
  }
}
