/*
 * Supplies the Application, its PackageManager and Resources, and the theme passed to
 * AlreTiaComponent.initialize.
 */
package app.di.factory

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources
import com.vallazo.alretia.implementation.AlreTiaTheme

class ApplicationModule(
    private val application: Application,
    private val theme: AlreTiaTheme
) {

    fun provideApplication() = application

    /**
     * Reads from its parameter, not from the constructor field.
     */
    fun providePackageManager(application: Application): PackageManager = application.packageManager

    fun provideResources(): Resources = application.resources

    fun provideTheme() = theme
}
