/*
 * Koin definition that builds a ResetPasswordViewModel, with its single constructor dependency
 * resolved from the given scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.forget_password.reset_password.ResetPasswordViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordViewModelDefinition:(Scope, DefinitionParameters) -> ResetPasswordViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetPasswordViewModel {
        // The type passed to get() is inferred from the constructor, so resolution fails at
        // runtime if nothing is registered for it.
        return ResetPasswordViewModel(scope.get())
    }
}
