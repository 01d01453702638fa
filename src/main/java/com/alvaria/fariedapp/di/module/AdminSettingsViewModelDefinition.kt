/*
 * Koin factory function that creates an AdminSettingsViewModel, taking its single dependency from
 * the scope it receives.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.more.settings.AdminSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AdminSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, AdminSettingsViewModel> {
    /**
     * Resolution throws if the scope holds no definition for the constructor's parameter type, so
     * that binding must be registered first.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): AdminSettingsViewModel {
        return AdminSettingsViewModel(
            p1.get()
        )
    }
}
