/*
 * Singleton wrapper around the default MMKV key-value store, holding the key constants used across
 * the app. Its put overloads pick an MMKV encode call by value type and report success as a
 * Boolean. Typed getters decode values with fixed defaults. Objects are stored either as Gson JSON
 * strings, read back with get, or as Parcelables, read back with getParcelable.
 */
package com.camera.scanner.app.util

import android.os.Parcelable
import com.camera.scanner.app.data.JwtToken
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.Collections

object MMKVUtils {

    const val KEY_UUID = "key_uuid"

    const val KEY_TOKEN = "key_token"

    private var mmkv: MMKV? = null

    /**
     * MMKV.defaultMMKV() requires MMKV to be initialized first, so this object must not be touched
     * before that setup runs.
     */
    init {
        mmkv = MMKV.defaultMMKV()
    }

    fun getMMkV(): MMKV? {
        return mmkv
    }

    /**
     * The runtime type selects the matching encode overload, and any other type, including null,
     * returns false without writing anything.
     */
    fun put(key: String, `object`: Any?): Boolean {
        var bool: Boolean? = false
        bool = if (`object` is String) {
            mmkv?.encode(key, `object`)
        } else if (`object` is Float) {
            mmkv?.encode(key, `object`)
        } else if (`object` is Boolean) {
            mmkv?.encode(key, `object`)
        } else if (`object` is Int) {
            mmkv?.encode(key, `object`)
        } else if (`object` is Long) {
            mmkv?.encode(key, `object`)
        } else if (`object` is Double) {
            mmkv?.encode(key, `object`)
        } else if (`object` is ByteArray) {
            mmkv?.encode(key, `object`)
        } else {
            false
        }
        return bool!!
    }

    fun getString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }

    /**
     * Parses the stored string as JSON into T with Gson, which matches the JSON written by the
     * Parcelable put overload.
     */
    inline fun <reified T : Any> get(key: String): T? {
        return Gson().fromJson(getString(key), T::class.java)
    }

    fun getInt(key: String): Int {
        return mmkv?.decodeInt(key, 0) ?: 0
    }

    /**
     * A null defaultValue means a missing key reads as false.
     */
    fun getBoolean(key: String, defaultValue: Boolean? = null): Boolean {
        return if (defaultValue != null) {
            mmkv?.decodeBool(key, defaultValue) ?: defaultValue
        } else {
            mmkv?.decodeBool(key, false) ?: false
        }
    }

    fun getLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    fun getDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.00)
    }

    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return getMMkV()?.decodeParcelable(key, T::class.java)
    }

    /**
     * This overload stores the object as Gson JSON text, whereas putParcelable stores it in MMKV's
     * Parcelable form, so each must be read back with its matching getter.
     */
    fun <T : Parcelable?> put(key: String, obj: T): Boolean {
        return if (obj == null) {
            false
        } else mmkv?.encode(key, Gson().toJson(obj)) ?: false
    }

    fun <T : Parcelable?> putParcelable(key: String, obj: T): Boolean {
        return if (obj == null) {
            false
        } else mmkv?.encode(key, obj)!!
    }

    fun put(key: String, sets: Set<String?>?): Boolean {
        return if (sets == null) {
            false
        } else mmkv?.encode(key, sets)!!
    }

    fun getStringSet(key: String): Set<String?>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    fun getPhotoQuality(): Int {
        // The fallback 2 applies only when the store instance is null, and a missing key yields
        // whatever decodeInt returns without an explicit default.
        return mmkv?.decodeInt(PHOTO_QUALITY) ?: 2
    }

    fun remove(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 清空所有数据
     */
    fun clearAll() {
        // Wipes every key in the default store, including the token and uuid values that
        // RequestInterceptor reads.
        mmkv?.clearAll()
    }

    fun getTokenData(): JwtToken? {
        return getMMkV()?.decodeParcelable(KEY_TOKEN, JwtToken::class.java)
    }

    const val SHOW_PRIVACY_DIALOG = "show_privacy_dialog"

    const val SHOW_GUIDE_PAGE = "show_guide_page"

    const val PHOTO_QUALITY = "photo_quality"

}
