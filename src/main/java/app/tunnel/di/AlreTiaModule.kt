/*
 * Wires the split-tunnel objects together by hand: the package gateway is an
 * InstalledAppsRepository over the PackageManager, and the interactor combines that gateway with a
 * repository kept in private SharedPreferences. The application package name prefixes both the
 * preferences file name and every key inside AlreTiaPrefs. Both storage providers therefore rely
 * on receiving the same Application.
 */
package app.tunnel.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import app.tunnel.prefs.AlreTiaPrefs
import app.apps.repository.InstalledAppsRepository
import app.tunnel.gateway.PackageGateway
import app.tunnel.repository.AlreTiaRepository
import app.tunnel.usecase.AlreTiaInteractor
import app.tunnel.usecase.AlreTiaUseCase
import javax.inject.Named

class AlreTiaModule {

    fun providePackageGateway(packageManager: PackageManager): PackageGateway {
        return InstalledAppsRepository(packageManager)
    }

    fun provideAlreTiaUseCase(
        alreTiaGateway: PackageGateway,
        alreTiaRepository: AlreTiaRepository
    ): AlreTiaUseCase {
        return AlreTiaInteractor(alreTiaGateway, alreTiaRepository)
    }

    @Named("SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE")
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(
            application.packageName + "SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE",
            Context.MODE_PRIVATE
        )
    }

    fun provideAlreTiaRepository(
        application: Application,
        @Named("SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE") preferences: SharedPreferences
    ): AlreTiaRepository {
        // The package name passed here becomes the key prefix inside the separately named file.
        return AlreTiaPrefs(application.packageName, preferences)
    }
}
