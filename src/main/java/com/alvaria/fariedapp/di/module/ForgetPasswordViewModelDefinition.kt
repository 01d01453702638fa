/*
 * Koin definition that builds a ForgetPasswordViewModel, with its single constructor dependency
 * resolved from the given scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.forget_password.ForgetPasswordViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgetPasswordViewModelDefinition :(Scope, DefinitionParameters) -> ForgetPasswordViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgetPasswordViewModel {
        // The type passed to get() is inferred from the constructor, so resolution fails at
        // runtime if nothing is registered for it.
        return ForgetPasswordViewModel(scope.get())
    }
}
