/*
 * Singleton that builds the licenses Dagger component and gives each activity an activity
 * component. buildComponent must run before createPresenterComponent. The presenter subcomponent
 * is cached in the activity's retained ViewModel, so it survives rotation. Each call still creates
 * a fresh activity component bound to the current activity.
 */
package license.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import license.di.component.ActivityComponent
import license.di.component.DaggerLicensesComponent
import license.di.component.PresenterComponentProvider
import license.di.module.ActivityModule2
import license.di.module.ApplicationModule
import license.di.module.InputLocatorModule
import license.source.SoftwareLicensesProvider

enum class LicenseComponentHolder {
    INSTANCE;

    private var presenterComponent: PresenterComponentProvider? = null

    /**
     * Creates and returns the presenter component for during the  view's lifetime by using ViewModel.
     */
    fun createPresenterComponent(context: AppCompatActivity): ActivityComponent {
        val viewModel = PresenterComponentViewModel.get(context)
        // Only the first call for an activity asks the provider; later calls, such as after
        // rotation, reuse the cached subcomponent.
        if (viewModel.presenterComponent == null) {
            viewModel.presenterComponent = presenterComponent?.getPresenterComponent()
        }
        // If buildComponent never ran, the cache stays null and this throws.
        return viewModel.presenterComponent?.createActivityComponent(ActivityModule2(context))
            ?: throw IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.")
    }

    /**
     * Method for building the component
     */
    fun buildComponent(app: Application, inputLocator: SoftwareLicensesProvider) {
        presenterComponent = DaggerLicensesComponent
            .builder()
            .setCoreModule(ApplicationModule(app))
            .setLicensesModule(InputLocatorModule(inputLocator))
            .build()
    }
}
