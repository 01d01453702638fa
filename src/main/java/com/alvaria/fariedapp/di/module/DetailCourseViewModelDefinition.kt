/*
 * Koin factory function that constructs a DetailCourseViewModel, pulling its one dependency from
 * the provided scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.DetailCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailCourseViewModelDefinition : Function2<Scope, DefinitionParameters, DetailCourseViewModel> {
    /**
     * The dependency type is inferred from the constructor, and resolution fails with an exception
     * when the scope lacks it.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): DetailCourseViewModel {
      return DetailCourseViewModel(
            p1.get(),
        )
    }

}
