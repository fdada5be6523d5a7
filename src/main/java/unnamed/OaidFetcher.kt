package unnamed

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * Loads the MSA security library, asks the MSA SDK for the OAID and hands it to the callback.
 */
class OaidFetcher(private val callback: (String) -> Unit, libName: String) : IIdentifierListener {

    init {
        System.loadLibrary(libName)
    }

    fun fetch(context: Context) {
        MdidSdkHelper.InitSdk(context, true, this)
    }

    override fun onSupport(supplier: IdSupplier?) {
        callback(supplier?.oaid ?: "")
    }
}
