package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File

/**
 * Exports a document folder (its page images, in name order) as a PDF or as gallery photos, and shares files.
 */
object FileExportUtils {

    private fun pages(dir: File): List<File> =
        FileUtils.listFilesInDir(dir) { o1, o2 -> o1.name.compareTo(o2.name) }.filter { it.isFile }

    /** Writes Download/<document>.pdf in the app's files, one page per image, and shares it. */
    fun exportPdf(activity: Activity, dir: File) {
        val pdf = PdfDocument()
        pages(dir).forEachIndexed { i, file ->
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@forEachIndexed
            val page = pdf.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, i + 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdf.finishPage(page)
            bitmap.recycle()
        }
        val out = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${dir.name}.pdf")
        out.parentFile?.mkdirs()
        out.outputStream().use { pdf.writeTo(it) }
        pdf.close()
        share(activity, out, "application/pdf")
    }

    /** Copies the page images into the gallery, as the camera saves its photos. */
    fun exportPhoto(activity: Activity, dir: File) {
        pages(dir).forEach { file ->
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "${dir.name}_${file.name}")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/DorroRa")
                }
            }
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@forEach
            activity.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        }
        ToastUtils.showShort("已保存到相册")
    }

    fun exportWordFile(activity: Activity, file: File) {
        share(activity, file, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
    }

    private fun share(activity: Activity, file: File, type: String) {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, file.name))
    }
}
