/*
 * Builds the whitelist writer and reader, imported under the AlreTiaPolicy and AlreTiaSettings
 * aliases, each over the same AlreTiaRepository passed in.
 */
package app.di.factory

import app.tunnel.repository.AlreTiaRepository
import com.vallazo.alretia.implementation.output.WhiteListWriter as AlreTiaPolicy
import com.vallazo.alretia.implementation.output.AlreTiaWhiteListWriter as AlreTiaPolicyImpl
import com.vallazo.alretia.implementation.output.WhiteListReader as AlreTiaSettings
import com.vallazo.alretia.implementation.output.AlreTiaWhiteListReader as AlreTiaSettingsImpl

class RepositoryModule2 {

    /**
     * Callers see only the WhiteListWriter interface through its alias, not
     * AlreTiaWhiteListWriter.
     */
    fun provideAlreTiaPolicy(
        alreTiaRepository: AlreTiaRepository
    ): AlreTiaPolicy = AlreTiaPolicyImpl(alreTiaRepository)

    fun provideAlreTiaSettings(
        alreTiaRepository: AlreTiaRepository
    ): AlreTiaSettings = AlreTiaSettingsImpl(alreTiaRepository)
}
