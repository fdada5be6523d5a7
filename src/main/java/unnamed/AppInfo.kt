package unnamed

import com.camera.scanner.app.base.Constants

/**
 * The app's distribution channel and page settings that depend on it.
 */
object AppInfo {
    private const val CHANNEL = "official"

    fun getChannel(): String = CHANNEL

    /** The agreement documents are shown through a document viewer whose default text is small. */
    fun shouldEnlargeText(url: String?): Boolean =
        url == Constants.PRIVATE_URL || url == Constants.SECRET_URL
}
