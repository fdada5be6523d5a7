package unnamed

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Word conversion of a document folder. Stands in for the remote conversion service: it writes the
 * .docx itself, one page image to a page, so no key refresh is ever asked for.
 */
class HybridManager private constructor() {

    fun getExtractZipFile(dirName: String): String =
        File(Utils.getApp().getExternalFilesDir("word"), "$dirName.docx").absolutePath

    fun getExportFile(file: File, callback: (File?) -> Unit, refreshKey: (File, Int) -> Unit) {
        val pages = FileUtils.listFilesInDir(file).filter { it.isFile }
        if (pages.isEmpty()) {
            callback(null)
            return
        }
        val docx = File(getExtractZipFile(file.name))
        docx.parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(docx)).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
            put("[Content_Types].xml", CONTENT_TYPES)
            put("_rels/.rels", ROOT_RELS)
            val rels = StringBuilder()
            val body = StringBuilder()
            pages.forEachIndexed { i, page ->
                val n = i + 1
                val media = "image$n.${page.extension.lowercase().ifEmpty { "jpg" }}"
                zip.putNextEntry(ZipEntry("word/media/$media"))
                page.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
                rels.append("<Relationship Id=\"rId$n\" Type=\"$REL_IMAGE\" Target=\"media/$media\"/>")
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                page.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
                // 6 inches wide, the height keeping the page's proportions
                val cx = 5486400L
                val cy = if (bounds.outWidth > 0) cx * bounds.outHeight / bounds.outWidth else cx * 297 / 210
                body.append(if (i > 0) "<w:p><w:r><w:br w:type=\"page\"/></w:r></w:p>" else "")
                    .append("<w:p><w:r><w:drawing><wp:inline><wp:extent cx=\"$cx\" cy=\"$cy\"/>")
                    .append("<wp:docPr id=\"$n\" name=\"$media\"/><a:graphic><a:graphicData uri=\"$PIC\">")
                    .append("<pic:pic><pic:nvPicPr><pic:cNvPr id=\"$n\" name=\"$media\"/><pic:cNvPicPr/></pic:nvPicPr>")
                    .append("<pic:blipFill><a:blip r:embed=\"rId$n\"/><a:stretch><a:fillRect/></a:stretch></pic:blipFill>")
                    .append("<pic:spPr><a:xfrm><a:off x=\"0\" y=\"0\"/><a:ext cx=\"$cx\" cy=\"$cy\"/></a:xfrm>")
                    .append("<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom></pic:spPr></pic:pic>")
                    .append("</a:graphicData></a:graphic></wp:inline></w:drawing></w:r></w:p>")
            }
            put("word/_rels/document.xml.rels", "$XML<Relationships xmlns=\"$PKG_RELS\">$rels</Relationships>")
            put("word/document.xml", "$XML<w:document $NS><w:body>$body</w:body></w:document>")
        }
        callback(docx)
    }

    companion object {
        val instance = HybridManager()

        private const val XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
        private const val PKG_RELS = "http://schemas.openxmlformats.org/package/2006/relationships"
        private const val REL_IMAGE = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/image"
        private const val PIC = "http://schemas.openxmlformats.org/drawingml/2006/picture"
        private const val NS = "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" " +
            "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" " +
            "xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\" " +
            "xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:pic=\"$PIC\""
        private const val CONTENT_TYPES = "$XML<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">" +
            "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>" +
            "<Default Extension=\"xml\" ContentType=\"application/xml\"/>" +
            "<Default Extension=\"jpg\" ContentType=\"image/jpeg\"/><Default Extension=\"jpeg\" ContentType=\"image/jpeg\"/>" +
            "<Default Extension=\"png\" ContentType=\"image/png\"/>" +
            "<Override PartName=\"/word/document.xml\" " +
            "ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/></Types>"
        private const val ROOT_RELS = "$XML<Relationships xmlns=\"$PKG_RELS\"><Relationship Id=\"rId1\" " +
            "Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" " +
            "Target=\"word/document.xml\"/></Relationships>"
    }
}
