/*
 * Creates an EditCourseViewModel for Koin by resolving its sole constructor argument from the
 * scope given to invoke.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCourseViewModelDefinition : Function2<Scope, DefinitionParameters, EditCourseViewModel> {
    /**
     * Every call builds a new view model; get() picks the definition by the constructor
     * parameter's declared type.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): EditCourseViewModel {
        return EditCourseViewModel(
            p1.get(),
        )
    }

}
