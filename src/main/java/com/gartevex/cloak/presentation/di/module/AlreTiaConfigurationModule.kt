package com.gartevex.cloak.presentation.di.module

import android.content.Context

import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator
import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator
import com.gartevex.cloak.app.data.repository.AlreTiaExternalInputProviderLocator
import com.gartevex.cloak.app.data.repository.AlreTiaRecommendedAppsFiltersProvider
import dagger.Module
import dagger.Provides
import app.alretia.provider.RecommendedAppsFiltersProvider

@Module
class AlreTiaConfigurationModule {

    @Provides
    fun providesExternalInputProviderLocator(
        recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
    ): ExternalInputProviderLocator = AlreTiaExternalInputProviderLocator(recommendedAppsFiltersProvider)

    /**
     * The return type is inferred, so the binding key is exactly ExternalAlreTiaOutputLocator.
     * If the expression changed to a subtype, the key would change too, and injectors asking for
     * this type would no longer resolve.
     */
    @Provides
    fun providesExternalAlreTiaOutputLocator() = ExternalAlreTiaOutputLocator()

    /**
     * Takes whatever Context the component binds. The parameter name does not select the
     * application context.
     */
    @Provides
    fun providesRecommendedAppsFilterProvider(applicationContext: Context): RecommendedAppsFiltersProvider =
        AlreTiaRecommendedAppsFiltersProvider(applicationContext)
}
