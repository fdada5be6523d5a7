package unnamed

import android.graphics.Bitmap

class CardItem(val imagePath: Bitmap)
