package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.blankj.utilcode.util.Utils
import java.io.File

/** Turns an imported file into a document folder of page images: an image is one page, a PDF one page per PDF page. */
object RecoUtils {

    fun convert(name: String, file: File, callback: (File?) -> Unit) {
        val dir = File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name.substringBeforeLast('.'))
        val pages = try {
            if (isPdf(file)) pdfPages(file) else listOfNotNull(BitmapFactory.decodeFile(file.path))
        } catch (e: Exception) {
            emptyList()
        }
        if (pages.isEmpty()) {
            callback(null)
            return
        }
        pages.forEachIndexed { index, page ->
            FileStore.saveBitmap(page, File(dir, "${dir.name}_${index + 1}.jpg"))
        }
        callback(dir)
    }

    private fun isPdf(file: File): Boolean {
        val head = ByteArray(4)
        file.inputStream().use { it.read(head) }
        return String(head) == "%PDF"
    }

    private fun pdfPages(file: File): List<Bitmap> {
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            return (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    }
}
