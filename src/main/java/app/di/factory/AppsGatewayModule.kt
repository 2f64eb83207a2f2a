/*
 * Builds the internal filtered-apps gateway over the apps provider and the app Resources, with a
 * new FilteredAppsGatewayImpl on each call.
 */
package app.di.factory

import android.content.res.Resources
import app.alretia.data.FilteredAppsGatewayImpl
import app.alretia.provider.AlreTiaProvider
import app.alretia.provider.gateway.InternalFilteredAppsGateway

class AppsGatewayModule {
    fun provideInternalFilteredAppsGateway(
        alreTiaProvider: AlreTiaProvider,
        resources: Resources
    ): InternalFilteredAppsGateway = FilteredAppsGatewayImpl(alreTiaProvider, resources)
}
