/*
 * Process-wide Application entry point. A static block registers the SpongyCastle provider when
 * the class loads. The base context is wrapped by LocaleHelper. onCreate then runs, in order:
 * Dagger injection into three fields, registration of the job creator, planting of a Timber tree,
 * and initialization of the AlreTia and license modules with the locators that were just injected.
 * getComponent hands out the same ApplicationComponent that Injector holds.
 */
package com.gartevex.cloak;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.evernote.android.job.JobManager;
import com.vallazo.alretia.implementation.AlreTiaEntryPoint;
import com.vallazo.alretia.implementation.AlreTiaTheme;
import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator;
import com.gartevex.cloak.app.VpnNotificationStatusController;
import com.gartevex.cloak.jobs.CloakJobCreator;
import com.gartevex.cloak.presentation.di.Injector;
import com.gartevex.cloak.presentation.di.component.ApplicationComponent;
import com.gartevex.cloak.util.CrashlyticsTree;
import com.gartevex.cloak.util.LocaleHelper;

import license.init.LicenseInitializer;
import license.source.SoftwareLicensesProvider;

import java.security.Security;

import javax.inject.Inject;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class CloakApplication extends MultiDexApplication {

  @Inject
  VpnNotificationStatusController mVpnNotificationStatusController;
  @Inject
  ExternalInputProviderLocator alreTiaInputLocator;
  @Inject
  SoftwareLicensesProvider licensesInputLocator;

  static {
    // This runs once per class load, before onCreate. Security.addProvider appends the provider at
    // the lowest priority and returns -1 if it is already installed.
    Security.addProvider(new BouncyCastleProvider());
  }

  public static ApplicationComponent getComponent() {
    return Injector.INSTANCE.getApplicationComponent();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleHelper.onAttach(base));
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Must run before the initialize calls below, because they read alreTiaInputLocator and
    // licensesInputLocator, which are null until injected.
    Injector.INSTANCE.getApplicationComponent().inject(this);
    // The JobManager is created with this application and given CloakJobCreator, which it uses to
    // build jobs.
    JobManager.create(this).addJobCreator(new CloakJobCreator());

    // The tree is planted once per process. From then on, every Timber log call is passed to
    // CrashlyticsTree, which receives Log.INFO as its argument.
    timber.log.Timber.plant(new CrashlyticsTree(Log.INFO));

    AlreTiaEntryPoint.INSTANCE.initialize(this, alreTiaInputLocator, AlreTiaTheme.DAY_NIGHT);

    LicenseInitializer.INSTANCE.initialize(this, licensesInputLocator);
  }
}
