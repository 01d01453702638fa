/*
 * Creates a SlideViewModel for Koin, filling its single constructor argument from the scope it
 * receives.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.more.slides.SlideViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SlideViewModelDefinition : Function2<Scope, DefinitionParameters, SlideViewModel> {
    /**
     * Resolution throws when the scope has no definition for the constructor's parameter type.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): SlideViewModel {
       return SlideViewModel(
        p1.get()
       )
    }
}
