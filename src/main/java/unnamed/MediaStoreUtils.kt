package unnamed

import android.content.Context

class MediaStoreUtils(val context: Context)
