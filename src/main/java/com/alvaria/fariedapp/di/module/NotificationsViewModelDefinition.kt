/*
 * Creates a NotificationsViewModel with one argument resolved from the scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.common.notification.NotificationsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A Function2 of Scope and DefinitionParameters is the shape Koin uses for definitions.
 */
internal val NotificationsViewModelDefinition:Function2<Scope, DefinitionParameters, NotificationsViewModel>
get() = { scope, _ ->
     NotificationsViewModel(
         scope.get()
     )
}
