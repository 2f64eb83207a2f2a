/*
 * Supplies the licenses provider by wrapping the application's resources in a
 * LocalLicensesInputLocator, exposed only as SoftwareLicensesProvider.
 */
package com.gartevex.cloak.presentation.di.module

import android.app.Application

import com.gartevex.cloak.app.data.repository.LocalLicensesInputLocator

import license.source.SoftwareLicensesProvider

class LicensesConfigurationModule {

    fun providesLicensesInputLocator(application: Application): SoftwareLicensesProvider {
        return LocalLicensesInputLocator(application.resources)
    }
}
