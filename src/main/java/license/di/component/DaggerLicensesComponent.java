/*
 * Wires the license screens: the list activity gets a presenter built over an interactor, a
 * repository and the license sources, plus a navigator, and the web view activity gets its own
 * presenter. No provider caches anything, so each injection calls the module methods again from
 * the three stored modules. Builder supplies those modules, getPresenterComponent adds a
 * presentation layer, and createActivityComponent adds an activity layer over it.
 */
package license.di.component;

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivityMembersInjector;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesPresenter;
import com.vallazo.licenses.presentation.feature.owner.presenter.LicensePresenterOwnerActivityMembersInjector;

import dagger.internal.Preconditions;

import license.di.module.ActivityModule2;
import license.di.module.ApplicationModule;
import license.di.module.InputLocatorModule;
import license.di.module.InteractorModule2;
import license.di.module.LicenseListPresenterFactory;
import license.di.module.LicenseProvidesFactory;
import license.di.module.PresentationModule;
import license.di.module.RepositoryModule2;
import license.di.module.RepositoryProvidesFactory;
import license.di.module.SourcesProvidesFactory;
import license.di.module.UseCaseProvidesFactory;
import license.di.module.WebViewPresenterFactory;

import license.interactor.ObtainSoftwareLicensesInteractor;
import license.repository.SoftwareLicenseeRepository;

public final class DaggerLicensesComponent implements PresenterComponentProvider {
  private final InputLocatorModule appModule;

  private final RepositoryModule2 presentationModule;

  private final InteractorModule2 featureModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Despite its name it returns the interactor; it calls provideApiService, which asks
   * SourcesProvidesFactory for the sources, so each call runs the whole module chain again.
   */
  private ObtainSoftwareLicensesInteractor provideRepository() {
    return UseCaseProvidesFactory.provideUseCase(featureModule, provideApiService());
  }

  private SoftwareLicenseeRepository provideApiService() {
    return RepositoryProvidesFactory.provideRepository(presentationModule, SourcesProvidesFactory.provideSources(appModule));
  }

  @Override
  public PresenterSubcomponent getPresenterComponent() {
    return new PresenterComponentImpl();
  }

  private DaggerLicensesComponent(InteractorModule2 featureModuleParam,
      RepositoryModule2 presentationModuleParam, InputLocatorModule appModuleParam) {
    this.appModule = appModuleParam;
    this.presentationModule = presentationModuleParam;
    this.featureModule = featureModuleParam;

  }

  public static final class Builder {
    private InputLocatorModule repositoryModule;

    private InteractorModule2 featureModule;

    private RepositoryModule2 presentationModule;

    private Builder() {
    }

    /**
     * The only required module; build throws IllegalStateException if this was never called. The
     * field is named repositoryModule but holds the InputLocatorModule.
     */
    public Builder setLicensesModule(InputLocatorModule licensesModule) {
      this.repositoryModule = Preconditions.checkNotNull(licensesModule);
      return this;
    }

    /**
     * Checks the module for null and then drops it; the component never receives it.
     */
    @Deprecated
    public Builder setCoreModule(ApplicationModule coreModule) {
      Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * featureModule and presentationModule have no setters, so build always creates them fresh.
     */
    public PresenterComponentProvider build() {
      if (featureModule == null) {
        this.featureModule = new InteractorModule2();
      }
      if (presentationModule == null) {
        this.presentationModule = new RepositoryModule2();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, InputLocatorModule.class);
      // Argument order follows the constructor: feature, presentation, then the licenses module.
      return new DaggerLicensesComponent(this.featureModule, this.presentationModule, this.repositoryModule);
    }
  }

  /**
   * Holds its own PresentationModule, used for the presenters of both screens.
   */
  private final class PresenterComponentImpl implements PresenterSubcomponent {
    private final PresentationModule presenterModule;

    private PresenterComponentImpl() {
      this.presenterModule = new PresentationModule();
    }

    /**
     * Nothing caches the result, so each list-activity injection calls the module and the
     * interactor chain again.
     */
    private SoftwareLicensesPresenter providePresenter() {
      return LicenseListPresenterFactory.provideLicenseListPresenter(presenterModule, provideRepository());
    }

    @Override
    public ActivityComponent createActivityComponent(ActivityModule2 activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(activityModule);
    }

    private final class ActivityComponentImpl implements ActivityComponent {
      private final ActivityModule2 activityModule;

      private ActivityComponentImpl(ActivityModule2 activityModuleParam) {
        this.activityModule = activityModuleParam;

      }

      /**
       * Sets the presenter-owner field first, then passes the Navigator from ActivityModule2 to
       * injectLicenseListPresenter despite that method's name.
       */
      private SoftwareLicensesActivity injectLicenses2(
          SoftwareLicensesActivity instance) {
        LicensePresenterOwnerActivityMembersInjector.injectLicensePresenter(instance, providePresenter());
        SoftwareLicensesActivityMembersInjector.injectLicenseListPresenter(instance, LicenseProvidesFactory.provideLicenses(activityModule));
        return instance;
      }

      @Override
      public void injectSoftwareLicenses(SoftwareLicensesActivity activity) {
        injectLicenses2(activity);
      }

      /**
       * Uses the same presenter-owner injector as the list screen but with the web view presenter,
       * and reads nothing from the activity module.
       */
      private CustomWebViewActivity injectWebView2(CustomWebViewActivity instance) {
        LicensePresenterOwnerActivityMembersInjector.injectLicensePresenter(instance, WebViewPresenterFactory.provideWebViewPresenter(presenterModule));
        return instance;
      }

      @Override
      public void injectCustomWebView(CustomWebViewActivity activity) {
        injectWebView2(activity);
      }
    }
  }
}
