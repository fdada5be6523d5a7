package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Exports a document folder (its page images, in name order) as a PDF or as gallery photos, and shares files.
 */
object FileExportUtils {

    private fun pages(dir: File): List<File> =
        FileUtils.listFilesInDir(dir) { o1, o2 -> o1.name.compareTo(o2.name) }.filter { it.isFile }

    /**
     * Writes Download/<document>.pdf in the app's files, one page per page image (JPEG, embedded as it is), and
     * shares it. Written directly rather than through PdfDocument, whose native part the host has not.
     */
    fun exportPdf(activity: Activity, dir: File) {
        val pages = pages(dir)
        val pdf = ByteArrayOutputStream()
        val offsets = ArrayList<Int>()
        fun obj(dict: String, stream: ByteArray? = null) {
            offsets.add(pdf.size())
            pdf.write("${offsets.size} 0 obj\n$dict\n".toByteArray())
            if (stream != null) {
                pdf.write("stream\n".toByteArray())
                pdf.write(stream)
                pdf.write("\nendstream\n".toByteArray())
            }
            pdf.write("endobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>")
        pages.forEachIndexed { i, file ->
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, size)
            val w = size.outWidth
            val h = size.outHeight
            val jpeg = file.readBytes()
            val draw = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${4 + 3 * i} 0 R >> >> /Contents ${5 + 3 * i} 0 R >>")
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>", jpeg)
            obj("<< /Length ${draw.size} >>", draw)
        }
        val xref = pdf.size()
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { pdf.write("%010d 00000 n \n".format(it).toByteArray()) }
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        val out = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${dir.name}.pdf")
        out.parentFile?.mkdirs()
        out.writeBytes(pdf.toByteArray())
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
