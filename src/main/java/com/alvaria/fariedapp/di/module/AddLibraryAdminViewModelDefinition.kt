/*
 * Koin definition that builds an AddLibraryAdminViewModel, with its single constructor dependency
 * resolved from the scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.library.add_edit.AddLibraryAdminViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddLibraryAdminViewModelDefinition : (Scope, DefinitionParameters) -> AddLibraryAdminViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddLibraryAdminViewModel {
        // The type passed to get() is inferred from the constructor, so Koin must already have a
        // definition registered for it.
        return AddLibraryAdminViewModel(scope.get())
    }
}
