package app.di.factory

import app.tunnel.repository.AlreTiaRepository
import com.vallazo.alretia.implementation.output.AlreTiaPolicy
import com.vallazo.alretia.implementation.output.AlreTiaPolicyImpl
import com.vallazo.alretia.implementation.output.AlreTiaSettings
import com.vallazo.alretia.implementation.output.AlreTiaSettingsImpl

/**
 * Policy and settings each wrap the repository they are given. Every call builds a new wrapper.
 */
class RepositoryModule2 {

    fun provideAlreTiaPolicy(
        alreTiaRepository: AlreTiaRepository
    ): AlreTiaPolicy = AlreTiaPolicyImpl(alreTiaRepository)

    fun provideAlreTiaSettings(
        alreTiaRepository: AlreTiaRepository
    ): AlreTiaSettings = AlreTiaSettingsImpl(alreTiaRepository)
}
