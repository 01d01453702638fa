/*
 * Koin definition that builds a LibraryAdminViewModel, with its single constructor dependency
 * resolved from the scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.library.LibraryAdminViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LibraryAdminViewModelDefinition:(Scope, DefinitionParameters) -> LibraryAdminViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryAdminViewModel {
        // get() infers the dependency type from the constructor parameter and throws if Koin has
        // no definition for it.
        return LibraryAdminViewModel(scope.get())
    }
}
