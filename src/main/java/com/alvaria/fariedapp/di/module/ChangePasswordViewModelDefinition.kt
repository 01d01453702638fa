/*
 * Supplies Koin with a ChangePasswordViewModel by calling its constructor with one dependency
 * looked up in the given scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.common.profile.change_password.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
    /**
     * The argument type comes from the constructor signature, so changing that signature changes
     * which definition get() looks up.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChangePasswordViewModel {
        return ChangePasswordViewModel(
            p1.get()
        )
    }

}
