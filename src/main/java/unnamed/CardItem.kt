package unnamed

import android.graphics.Bitmap

class CardItem(val bitmap: Bitmap)
