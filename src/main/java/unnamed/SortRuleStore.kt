package unnamed

import android.os.Parcelable
import com.camera.scanner.app.data.FilesSortRuleData
import com.camera.scanner.app.data.UserInfo
import com.camera.scanner.app.data.VipInfo
import com.camera.scanner.app.util.MMKVUtils

/**
 * Key-value store of the app over MMKVUtils, with the user, VIP and files sort rule entries.
 */
object SortRuleStore {

    private const val KEY_USER_INFO = "user_info_key"
    private const val KEY_VIP = "user_vip_info_key"
    private const val KEY_VIP_INFO = "vip_info_key"
    private const val KEY_VIP_COUNT = "vip_count_key"
    private const val KEY_SORT_RULE = "key_files_sort_rule"

    fun put(key: String, value: Any?) = MMKVUtils.put(key, value)

    // Parcelables are kept as JSON, read back by the typed loaders below
    fun <T : Parcelable?> put(key: String, obj: T) = MMKVUtils.put(key, obj)

    fun <T : Parcelable?> putParcelable(key: String, obj: T) = MMKVUtils.putParcelable(key, obj)

    fun getString(key: String) = MMKVUtils.getString(key)

    fun getBoolean(key: String, defaultValue: Boolean? = null) = MMKVUtils.getBoolean(key, defaultValue)

    fun getLong(key: String) = MMKVUtils.getLong(key)

    fun getPhotoQuality() = MMKVUtils.getPhotoQuality()

    /**
     * A user is VIP when the answer's code is 0 and days of membership remain.
     */
    fun saveVipInfo(code: Int, vipInfo: VipInfo?) {
        put(KEY_VIP, code == 0 && (vipInfo?.effectiveDays ?: 0) > 0)
        if (vipInfo == null) MMKVUtils.remove(KEY_VIP_INFO) else put(KEY_VIP_INFO, vipInfo)
    }

    fun loadVipInfo(): VipInfo? = MMKVUtils.get(KEY_VIP_INFO)

    fun saveVipCount(count: Int?) = put(KEY_VIP_COUNT, count ?: 0)

    fun isVip() = getBoolean(KEY_VIP)

    fun isPurchased() = loadVipInfo()?.paid == 1

    fun isWatermarkFree() = isVip()

    // Free uses left: the server is asked before one is spent
    fun canCheckVip() = MMKVUtils.getInt(KEY_VIP_COUNT) > 0

    fun getUserInfo(): UserInfo? = MMKVUtils.get(KEY_USER_INFO)

    fun clearLogin() {
        MMKVUtils.remove(KEY_USER_INFO)
        MMKVUtils.remove(MMKVUtils.KEY_TOKEN)
    }

    fun load(): FilesSortRuleData? = MMKVUtils.get(KEY_SORT_RULE)
}
