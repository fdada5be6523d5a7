package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileStore {

    fun timestamp(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /** A new page file in the document folder [dirName] under the app's documents directory. */
    fun createFile(dirName: String, fileName: String): File {
        val dir = File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), dirName)
        dir.mkdirs()
        val file = File(dir, fileName)
        file.createNewFile()
        return file
    }

    fun cacheFile(name: String): File = File(Utils.getApp().cacheDir, name)

    /** Copies a picked document into the cache, keeping its display name. */
    fun copyUriToFile(context: Context, uri: Uri): File {
        var name = "import_${System.currentTimeMillis()}"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file
    }

    fun uriToFile(context: Context, uri: Uri): File? {
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path!!)
        return try {
            copyUriToFile(context, uri)
        } catch (e: Exception) {
            null
        }
    }

    fun copyFile(src: File?, dst: File): Boolean {
        if (src == null || !src.exists()) return false
        if (src.absolutePath == dst.absolutePath) return true
        return try {
            src.copyTo(dst, true)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun saveBitmap(bitmap: Bitmap, file: File) {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    private fun filterDir(dirName: String) = File(Utils.getApp().cacheDir, "filter/$dirName")

    /** The cached result of filter [type] for one page. */
    fun getFilterFile(dirName: String, uriPath: String, type: Int, title: String, pageIndex: Int): File {
        val dir = filterDir(dirName)
        dir.mkdirs()
        return File(dir, "${uriPath.substringAfterLast('/')}_${pageIndex}_${type}_$title.jpg")
    }

    /** Removes every cached filter result of one page. */
    fun delete(dirName: String, uriContent: String) {
        val prefix = uriContent.substringAfterLast('/') + "_"
        filterDir(dirName).listFiles()?.filter { it.name.startsWith(prefix) }?.forEach { it.delete() }
    }

    fun delete(file: File) {
        file.deleteRecursively()
    }

    /** The pages stacked top to bottom on white, e.g. both sides of an ID card in one image. */
    fun mergeTempBitmaps(files: List<File>): Bitmap {
        val bitmaps = files.mapNotNull { android.graphics.BitmapFactory.decodeFile(it.path) }
        val width = bitmaps.maxOf { it.width }
        val merged = Bitmap.createBitmap(width, bitmaps.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        canvas.drawColor(Color.WHITE)
        var top = 0f
        bitmaps.forEach {
            canvas.drawBitmap(it, (width - it.width) / 2f, top, null)
            top += it.height
            it.recycle()
        }
        return merged
    }

    fun parentPath(path: String): String = path.substringBeforeLast('/')

    fun stripNewLines(text: String): String = text.replace("\n", "")
}
