package license.di.module

import android.app.Application
import dagger.Module

/**
 * Dagger module which stores the application.
 */
@Module
class ApplicationModule(private val application: Application)
