/*
 * Maps each domain repository interface to a storage-specific implementation. The Queries handle
 * backs cloud sync settings and connection targets. CloakPreferences backs analytics, network
 * settings, user login, wizard settings and also connection targets. The AlreTia apps repository
 * wraps the external output locator. No provider has a scope annotation, so Dagger calls the
 * provider again for every injection, and state kept inside a repository object is not shared
 * between consumers.
 */
package com.gartevex.cloak.presentation.di.module

import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator
import com.gartevex.cloak.app.data.repository.PreferencesUserLoginRepository
import com.gartevex.cloak.app.data.repository.RealmCloudSyncSettingsRepository
import com.gartevex.cloak.app.data.repository.RealmConnectionTargetRepository
import com.gartevex.cloak.app.data.repository.SharePreferencesAnalyticsRepository
import com.gartevex.cloak.app.data.repository.SharedPreferencesWizardsRepository
import com.gartevex.cloak.app.data.repository.AlreTiaLibraryRepository
import com.gartevex.cloak.app.domain.repository.AnalyticsRepository
import com.gartevex.cloak.app.domain.repository.CloudSyncSettingsRepository
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository
import com.gartevex.cloak.app.domain.repository.UserLoginRepository
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import com.gartevex.cloak.data.settings.SharedPrefsNetworkSettingRepository
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.CloakPreferences
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun provideCloudSyncNetworkRepository(queries: Queries): CloudSyncSettingsRepository =
        RealmCloudSyncSettingsRepository(queries)

    /**
     * ExternalAlreTiaOutputLocator comes from an unscoped provider, so each repository built
     * here gets its own locator instance.
     */
    @Provides
    fun provideAlreTiaRepository(alreTiaOutputLocator: ExternalAlreTiaOutputLocator): AlreTiaAppsRepository =
        AlreTiaLibraryRepository(alreTiaOutputLocator)

    @Provides
    fun providesAnalyticsRepository(
        cloakPreferences: CloakPreferences
    ): AnalyticsRepository = SharePreferencesAnalyticsRepository(cloakPreferences)

    /**
     * Connection targets are the only repository here that needs both the database queries and the
     * preferences, so both bindings must be present in the graph.
     */
    @Provides
    fun providesConnectionTargetRepository(
        queries: Queries,
        cloakPreferences: CloakPreferences
    ): ConnectionTargetRepository = RealmConnectionTargetRepository(queries, cloakPreferences)

    @Provides
    fun providesNetworkSettingsRepository(
        cloakPreferences: CloakPreferences
    ): NetworkSettingsRepository = SharedPrefsNetworkSettingRepository(cloakPreferences)

    @Provides
    fun providesUserLoginRepository(
        cloakPreferences: CloakPreferences
    ): UserLoginRepository = PreferencesUserLoginRepository(cloakPreferences)

    @Provides
    fun providesWizardsRepository(
        cloakPreferences: CloakPreferences
    ): WizardSettingsRepository = SharedPreferencesWizardsRepository(cloakPreferences)
}
