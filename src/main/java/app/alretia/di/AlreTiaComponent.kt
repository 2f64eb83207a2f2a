/*
 * Holds the application-level component that initialize builds, and hands out per-activity
 * injectors from it. createActivityComponent gets the activity's AlreTiaViewModel and fills its
 * presenter factory from the holder once. It then builds a new injector with an
 * ActivityContextModule for that activity. injector and createActivityComponent both read the
 * holder field, so before initialize runs, injector yields null and createActivityComponent
 * throws.
 */
package app.alretia.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.di.factory.ActivityContextModule
import app.di.factory.ApplicationModule
import app.di.factory.ExternalModule
import app.alretia.di.contract.AppComponentHolder
import app.alretia.di.contract.DaggerAlreTiaComponent
import app.alretia.di.contract.AlreTiaActivityInjector
import com.vallazo.alretia.implementation.AlreTiaTheme
import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator

/**
 * Object used as a process-wide holder. initialize must run before any injector or
 * activity component is requested.
 */
object AlreTiaComponent {

    /**
     * Null until initialize runs, and replaced by each later call to initialize.
     */
    private var appComponentHolder: AppComponentHolder? = null

    val injector get() = appComponentHolder?.getInjector()

    fun createActivityComponent(context: AppCompatActivity): AlreTiaActivityInjector {

        context.run {
            AlreTiaViewModel.get(this).let { viewModel ->
                // The view model keeps the presenter component across configuration changes
                if (viewModel.component == null) {
                    // If the holder is still null, component stays null and the throw below fires.
                    viewModel.component = appComponentHolder?.getPresenterComponent()
                }

                // A new injector is built on every call, even when the cached factory is reused.
                return viewModel.component
                    ?.create(ActivityContextModule(this))
                    ?: throw IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.")
            }
        }
    }

    fun initialize(
        app: Application,
        externalInputLocator: ExternalInputProviderLocator,
        theme: AlreTiaTheme
    ) {
        // Only the application and external modules are set here; the activity module is supplied
        // per call in createActivityComponent.
        appComponentHolder = DaggerAlreTiaComponent.builder()
            .setAppModule(ApplicationModule(app, theme))
            .setPlatformModule(ExternalModule(externalInputLocator))
            .build()
    }
}
