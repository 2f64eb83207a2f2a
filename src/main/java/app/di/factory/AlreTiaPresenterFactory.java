/*
 * Builds an AlreTiaPresenter from six use cases through PresenterModule2.providePresenter. Each
 * use case arrives as its own Provider, so nothing is assembled until get is called. The presenter
 * then takes whatever those providers return at that moment. The static providePresenter performs
 * the null check, so code that already holds the six objects can build a presenter without a
 * factory instance.
 */
package app.di.factory;

import app.alretia.usecase.AppSplitToggler;
import app.alretia.usecase.AppsFilterUseCase;
import app.alretia.usecase.FindAppsUseCase;
import app.alretia.usecase.GetAppsUseCase;
import app.alretia.usecase.GetFiltersUseCase;
import app.alretia.usecase.SearchAppsByPackageIdUseCase;
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls, so each get yields whatever the module creates for that call.
 */
public final class AlreTiaPresenterFactory implements Factory<AlreTiaPresenter> {
  private final PresenterModule2 module;

  /**
   * Each Provider field feeds exactly one providePresenter argument of the same type.
   */
  private final Provider<GetAppsUseCase> getAppsUseCase;

  private final Provider<AppSplitToggler> appSplitToggler;

  private final Provider<FindAppsUseCase> findAppsUseCase;

  private final Provider<SearchAppsByPackageIdUseCase> searchAppsByPackageIdUseCase;

  private final Provider<AppsFilterUseCase> appsFilterUseCase;

  private final Provider<GetFiltersUseCase> getFiltersUseCase;

  /**
   * Stores the providers without calling them, so none of the use cases is built yet.
   */
  public AlreTiaPresenterFactory(PresenterModule2 module,
      Provider<GetAppsUseCase> getAppsUseCase, Provider<AppSplitToggler> appSplitToggler,
      Provider<FindAppsUseCase> findAppsUseCase,
      Provider<SearchAppsByPackageIdUseCase> searchAppsByPackageIdUseCase,
      Provider<AppsFilterUseCase> appsFilterUseCase,
      Provider<GetFiltersUseCase> getFiltersUseCase) {
    this.module = module;
    this.getAppsUseCase = getAppsUseCase;
    this.appSplitToggler = appSplitToggler;
    this.findAppsUseCase = findAppsUseCase;
    this.searchAppsByPackageIdUseCase = searchAppsByPackageIdUseCase;
    this.appsFilterUseCase = appsFilterUseCase;
    this.getFiltersUseCase = getFiltersUseCase;
  }

  public static AlreTiaPresenterFactory create(PresenterModule2 module,
      Provider<GetAppsUseCase> getAppsUseCase, Provider<AppSplitToggler> appSplitToggler,
      Provider<FindAppsUseCase> findAppsUseCase,
      Provider<SearchAppsByPackageIdUseCase> searchAppsByPackageIdUseCase,
      Provider<AppsFilterUseCase> appsFilterUseCase,
      Provider<GetFiltersUseCase> getFiltersUseCase) {
    return new AlreTiaPresenterFactory(module, getAppsUseCase, appSplitToggler, findAppsUseCase, searchAppsByPackageIdUseCase, appsFilterUseCase, getFiltersUseCase);
  }

  public static AlreTiaPresenter providePresenter(PresenterModule2 instance,
      GetAppsUseCase getAppsUseCase, AppSplitToggler appSplitToggler,
      FindAppsUseCase findAppsUseCase, SearchAppsByPackageIdUseCase searchAppsByPackageIdUseCase,
      AppsFilterUseCase appsFilterUseCase, GetFiltersUseCase getFiltersUseCase) {
    // A null presenter from the module becomes a NullPointerException with this message rather
    // than a null return.
    return Preconditions.checkNotNull(instance.providePresenter(getAppsUseCase, appSplitToggler, findAppsUseCase, searchAppsByPackageIdUseCase, appsFilterUseCase, getFiltersUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AlreTiaPresenter get() {
    // Arguments are evaluated left to right, so getAppsUseCase is resolved first and
    // getFiltersUseCase last. If one provider throws, the providers after it are never called and
    // the module is not reached.
    return providePresenter(module, getAppsUseCase.get(), appSplitToggler.get(), findAppsUseCase.get(), searchAppsByPackageIdUseCase.get(), appsFilterUseCase.get(), getFiltersUseCase.get());
  }
}
