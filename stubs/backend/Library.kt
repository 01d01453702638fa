/*
 * Stand-in backend, library area: libraries and library files (list with filters and paging,
 * statistics by type, create, update, delete, move). See Backend.kt.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime

internal class Library(val id: Int, var name: String)
internal class LibFile(val id: Int, var libraryId: Int, val date: LocalDateTime) {
    var title = ""; var fileName: String? = null; var fileType = "File"; var videoId: String? = null
    var tags = listOf<String>()
}

private fun Backend.libraryJson(l: Library) =
    obj("id" to l.id, "name" to l.name, "numberOfFiles" to libFiles.values.count { it.libraryId == l.id })

internal fun Backend.libFileJson(f: LibFile) = obj(
    "countUsed" to courses.values.count { it.libraryFileId == f.id } + lectures.values.count { it.libraryFileId == f.id },
    "date" to f.date.toLocalDate().toString(), "duration" to 0L, "filePath" to (link(f.fileName) ?: videoLink(f.videoId) ?: ""),
    "fileName" to (f.fileName ?: ""), "fileType" to f.fileType, "iconPath" to iconFor(f.fileType, f.fileName),
    "id" to f.id, "videoId" to (f.videoId ?: ""), "libraryId" to f.libraryId, "size" to sizeMb(f.fileName),
    "title" to f.title, "tags" to f.tags,
)

internal fun Backend.saveLibFile(f: LibFile?, b: JsonObject): LibFile {
    val chk = Check()
    val libId = b.i("libraryId") ?: f?.libraryId
    chk.need(libId != null && libraries.containsKey(libId), "LibraryId", "Choose an existing library.")
    val title = b.s("title")?.trim() ?: f?.title
    chk.need(!title.isNullOrEmpty(), "Title", "The title is required.")
    val fileName = if (b.key("fileName") != null) rel(b.s("fileName")) else f?.fileName
    val videoId = if (b.key("videoId") != null) b.s("videoId")?.ifBlank { null } else f?.videoId
    chk.need(fileName != null || videoId != null, "FileName", "Upload a file or a video first.")
    val type = FILE_TYPES.firstOrNull { it.equals(b.s("fileType"), true) } ?: f?.fileType ?: fileName?.let { typeOfName(it) }
        ?: videoId?.let { "Video" }
    chk.need(b.s("fileType") == null || FILE_TYPES.any { it.equals(b.s("fileType"), true) }, "FileType", "Unknown file type.")
    chk.done()
    val lf = f ?: LibFile(newId("libfile"), libId!!, now()).also { libFiles[it.id] = it }
    lf.libraryId = libId!!; lf.title = title!!; lf.fileName = fileName; lf.videoId = videoId; lf.fileType = type ?: "File"
    b.a("tags")?.let { arr -> lf.tags = arr.filter { it.isJsonPrimitive }.map { it.asString.trim() }.filter { it.isNotEmpty() } }
    return lf
}

internal fun Backend.libraryRoutes() {
    route("GET", "api/Libraries", Auth.ADMIN) { c -> json(page(c, libraries.values.map { libraryJson(it) })) }
    route("GET", "api/Libraries/{id}", Auth.ADMIN) { c -> json(libraryJson(libraries[c.id()] ?: notFound("Library", c.id()))) }
    fun saveLibrary(l: Library?, b: JsonObject): Library {
        val name = b.s("name")?.trim()
        val chk = Check()
        chk.need(!name.isNullOrEmpty(), "Name", "The library name is required.")
        chk.done()
        if (libraries.values.any { it.name.equals(name, true) && it.id != l?.id })
            bad("A library with this name exists.", "Name" to "A library with this name exists.")
        val lib = l ?: Library(newId("library"), name!!).also { libraries[it.id] = it }
        lib.name = name!!
        return lib
    }
    route("POST", "api/Libraries", Auth.ADMIN) { c -> json(libraryJson(saveLibrary(null, c.body))) }
    route("PUT", "api/Libraries/{id}", Auth.ADMIN) { c -> json(libraryJson(saveLibrary(libraries[c.id()] ?: notFound("Library", c.id()), c.body))) }
    route("DELETE", "api/Libraries/{id}", Auth.ADMIN) { c ->
        val l = libraries.remove(c.id()) ?: notFound("Library", c.id())
        libFiles.values.removeIf { it.libraryId == l.id }
        text("Deleted")
    }

    route("GET", "api/LibraryFiles", Auth.ADMIN) { c ->
        var list = libFiles.values.toList()
        c.qInt("LibraryId")?.let { id -> list = list.filter { it.libraryId == id } }
        c.q("FileType")?.let { t -> list = list.filter { it.fileType.equals(t, true) } }
        c.q("Title")?.let { t -> list = list.filter { f -> f.title.contains(t, true) || f.tags.any { it.contains(t, true) } } }
        c.qInt("Month")?.let { m -> list = list.filter { it.date.monthValue == m } }
        c.qInt("Year")?.let { y -> list = list.filter { it.date.year == y } }
        if (c.qBool("IsRecentActive") == true) list = list.sortedByDescending { it.date }
        json(page(c, list.map { libFileJson(it) }))
    }
    route("GET", "api/LibraryFiles/Statistics", Auth.ADMIN) { _ ->
        json(FILE_TYPES.map { t -> obj("count" to libFiles.values.count { it.fileType == t }, "name" to t, "iconPath" to iconFor(t, null)) })
    }
    route("GET", "api/LibraryFiles/{id}", Auth.ADMIN) { c -> json(libFileJson(libFiles[c.id()] ?: notFound("Library file", c.id()))) }
    route("POST", "api/LibraryFiles", Auth.ADMIN) { c -> json(libFileJson(saveLibFile(null, c.body))) }
    route("PUT", "api/LibraryFiles/{id}", Auth.ADMIN) { c ->
        json(libFileJson(saveLibFile(libFiles[c.id()] ?: notFound("Library file", c.id()), c.body)))
    }
    route("DELETE", "api/LibraryFiles/{id}", Auth.ADMIN) { c -> libFiles.remove(c.id()) ?: notFound("Library file", c.id()); text("Deleted") }
    route("POST", "api/LibraryFiles/{id}/Move", Auth.ADMIN) { c ->
        val f = libFiles[c.id()] ?: notFound("Library file", c.id())
        val to = c.body.i("libraryId")?.takeIf { libraries.containsKey(it) }
            ?: bad("Choose an existing library.", "LibraryId" to "Choose an existing library.")
        f.libraryId = to
        json(libFileJson(f))
    }
}
