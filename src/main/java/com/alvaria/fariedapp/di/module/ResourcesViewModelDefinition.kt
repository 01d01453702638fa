/*
 * Supplies Koin with a ResourcesViewModel, resolves its single dependency from the scope and
 * ignores the definition parameters.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.common.profile.resources.ResourcesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ResourcesViewModelDefinition: Function2<Scope, DefinitionParameters, ResourcesViewModel>
get() = { scope, _ ->
    ResourcesViewModel(
        scope.get()
    )
}
