/*
 * Produces a PromocodeViewModel whose sole constructor argument is resolved from the Koin scope by
 * its inferred type.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.particpant.main.course.details.PromocodeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PromocodeViewModelDefinition:Function2<Scope, DefinitionParameters, PromocodeViewModel>
get() = { scope, _ ->
    PromocodeViewModel(
        scope.get()
    )
}
