/*
 * Exposes ViewModelFactory as the ViewModelProvider.Factory and registers the VPN permission
 * wizard ViewModel in a multibound map.
 */
package com.gartevex.cloak.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel.VpnPermissionWizardViewModel
import com.gartevex.cloak.presentation.di.annotation.ViewModelKey
import com.gartevex.cloak.presentation.di.factory.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    /**
     * The map key comes from the ViewModelKey annotation, not the method name, so this entry is
     * found by the VpnPermissionWizardViewModel class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VpnPermissionWizardViewModel::class)
    abstract fun bindPopListViewModel(viewModel: VpnPermissionWizardViewModel): ViewModel

}
