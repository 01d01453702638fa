/*
 * Koin definition that builds a ContactInfoViewModel, with its single constructor dependency
 * resolved from the scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.common.contact_info.ContactInfoViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactInfoViewModelDefinition :(Scope, DefinitionParameters) -> ContactInfoViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactInfoViewModel {
        // get() infers the dependency type from the constructor parameter and throws if Koin has
        // no definition for it.
        return ContactInfoViewModel(scope.get())
    }
}
