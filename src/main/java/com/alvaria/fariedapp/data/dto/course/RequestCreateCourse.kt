/*
 * Holds a course's creation fields plus purchase, enrollment and status details. Each field is
 * nullable and defaults to null, except fileType, which defaults to "Image".
 */
package com.alvaria.fariedapp.data.dto.course

import com.alvaria.fariedapp.data.dto.category.CategoryItem
import java.io.Serializable

/**
 * Equality and copy cover all constructor properties. Only category, videoId and iconPath are
 * fixed after construction. Serializable allows Java serialization of instances.
 */
data class RequestCreateCourse(

    var categoryId: Int? = null,
    val category: CategoryItem? = null,
    var courseSetting: CourseSetting? = null,
    var description: String? = null,
    var endDate: String? = null,
    var fileName: String? = null,
    var fileType: String? = "Image",
    var libraryFileId: Int? = null,
    var libraryId: Int? = null,
    var price: Double? = null,
    var startDate: String? = null,
    var title: String? = null,
    val videoId: String? = null,
    val iconPath: String? = null,
    var id: Int? = null,
    var lastUpdatedDate: String? = null,
    var isPurchased: Boolean? = null,
    var priceAfterDiscount: Double? = null,
    var participantEnrollmentStatus: String? = null,
    var participantEnrollmentStatusName: String? = null,
    var filePath: String? = null,
    var courseStatus: String? = null

): Serializable
