package unnamed

import android.view.View
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import kotlin.math.abs

/** Mode tabs shrink and fade as they move away from the centre. */
class TabItemTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        // abs makes both sides the same. At fraction 1 the scale is 0.8 and the alpha is 0.6.
        val scale = 1 - 0.2f * abs(fraction)
        item.scaleX = scale
        item.scaleY = scale
        item.alpha = 1 - 0.4f * abs(fraction)
    }
}
