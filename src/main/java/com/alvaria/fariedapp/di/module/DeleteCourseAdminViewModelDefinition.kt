/*
 * Koin factory function that produces a DeleteCourseAdminViewModel, filling its one constructor
 * argument from the scope passed in.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.delete.DeleteCourseAdminViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteCourseAdminViewModelDefinition : Function2<Scope, DefinitionParameters, DeleteCourseAdminViewModel> {
    /**
     * Each invocation returns a newly constructed instance; a missing definition for the argument
     * type makes get() throw.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeleteCourseAdminViewModel {
        return DeleteCourseAdminViewModel(
            p1.get(),
        )
    }

}
