/*
 * Chooses a preview screen for a library attachment from its fileType string and starts that
 * screen.
 */
package com.alvaria.fariedapp.utils

import android.app.Activity
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PDFViewerActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.ShowImageActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.WebViewActivtiy

object ConstantMethod {

    /** Opens the attachment in the viewer for its type; other types open in the document viewer. */
    fun handleNavigatePreview(activity: Activity, item: AttachmentLibrary) {
        // Matching is exact and case-sensitive, and a null fileType goes to else. "Video" and
        // "Audio" both open PlayVideoActivity and pass the path under "video_path", while the
        // other screens read "path".
        val intent = when (item.fileType) {
            "Image" -> ShowImageActivity.getIntent(activity).putExtra("path", item.filePath)
            "Video", "Audio" -> PlayVideoActivity.getIntent(activity).putExtra("video_path", item.filePath)
            "Pdf" -> PDFViewerActivity.getIntent(activity).putExtra("path", item.filePath)
            else -> WebViewActivtiy.getIntent(activity).putExtra("path", item.filePath)
        }
        activity.startActivityWithFade(intent)
    }
}
