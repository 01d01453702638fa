/*
 * Registers the app's ViewModels with Koin so screens can obtain them through Koin's viewModel
 * lookups. Each viewModel block is a factory that runs when a screen asks for that ViewModel, and
 * each get() fills one constructor argument by its expected type from the modules Koin has loaded.
 * This module declares none of those dependencies itself, so the modules that provide them must be
 * loaded alongside it.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.CoursesAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.add.CreateCourseViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.delete.DeleteLibraryAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesSharedViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create.CreateLibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit.EditLibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.MoreViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.CategoryViewModel
import com.alvaria.fariedapp.ui.component.admin.main.vedio_upload.VideoUploadViewModel
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentViewModel
import com.alvaria.fariedapp.ui.component.common.login.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A dependency that no module provides causes a runtime error only when that ViewModel is first
 * requested, not when this module loads.
 */
val viewModule = module {
    viewModel { LoginViewModel(get()) }
    viewModel { HomeViewModel() }


    viewModel { LibrariesSharedViewModel() }
    viewModel { LibraryFileViewModel(get()) }
    viewModel { EditLibraryFileViewModel(get()) }
    viewModel { CreateLibraryFileViewModel(get()) }
    viewModel { DeleteLibraryFileViewModel(get()) }
    viewModel { DeleteLibraryAdminViewModel(get()) }
    
    viewModel { VideoUploadViewModel(get()) }
    viewModel { AttachmentViewModel(get()) }

    viewModel { CategoryViewModel(get()) }
    viewModel { CreateCourseViewModel(get()) }
    // Koin resolves each of the two get() calls separately, by the type of the parameter at that
    // position.
    viewModel { CoursesAdminViewModel(get(), get()) }

    viewModel { MoreViewModel(get()) }

}
