/*
 * Builds a CourseParticioantViewModel from two dependencies resolved in the scope, and the
 * definition parameters passed in are not read here.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.particpant.main.my_courses.CourseParticioantViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CourseParticioantViewModelDefinition:Function2<Scope, DefinitionParameters, CourseParticioantViewModel>
get() = { scope, _ ->
    CourseParticioantViewModel(
        scope.get(),
        scope.get()
    )
}
