/*
 * Starts process-wide services and hands shared objects to the rest of the app. onCreate fills the
 * companion's context and instance, initializes storage, toasts, the cropper, crash reporting and
 * analytics, and starts the remaining SDKs only once a stored flag is set. A fixed thread pool and
 * a lazily built Room database are reached through executor() and database(). CameraX reads
 * getCameraXConfig(), and counting started activities tells analytics when none remains visible.
 */
package com.camera.scanner.app.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.core.os.HandlerCompat
import androidx.room.Room
import com.camera.scanner.app.camera.dto.AppDatabase
import com.camera.scanner.app.util.MMKVUtils
import com.camera.scanner.app.util.ToastUtils
import com.dorrora.cropperlib.SmartCropper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import unnamed.AppInfo
import unnamed.SortRuleStore
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AppApplication : Application(), CameraXConfig.Provider {
    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()
    private var appDatabase: AppDatabase? = null
    private val KEEP_ALIVE_TIME: Long = 1
    private val KEEP_ALIVE_TIME_UNIT: TimeUnit = TimeUnit.SECONDS
    /**
     * Core and maximum sizes match and the queue is unbounded, so on an 8-core device the ninth
     * concurrent task waits in the queue. The pool is built at construction, so it already exists
     * when onCreate hands it to the cropper.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
        NUMBER_OF_CORES,
        NUMBER_OF_CORES,
        KEEP_ALIVE_TIME,
        KEEP_ALIVE_TIME_UNIT,
        workQueue
    )
    private var activityCount = 0

    override fun onCreate() {
        super.onCreate()
        // Until these two lines run, getInstance() throws because instance is lateinit.
        sAppContext = applicationContext
        instance = this
        MMKV.initialize(this)
        SortRuleStore.put("time", System.currentTimeMillis())
        ToastUtils.init(this)
        SmartCropper.init(this, this.executor())
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppInfo.getChannel())
        // Full SDK initialisation only after the privacy dialog has been accepted
        if (SortRuleStore.getBoolean(MMKVUtils.SHOW_PRIVACY_DIALOG, false)) {
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                AppInfo.getChannel(),
                1,
                ""
            )
            TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY")
            if (!TbsFileInterfaceImpl.isEngineLoaded()) {
                TbsFileInterfaceImpl.initEngine(this)
            }
        }
        this.registerActivityLifecycleCallbacks()
        // A missing native library throws UnsatisfiedLinkError here, after every SDK above has
        // started.
        System.loadLibrary("msaoaidsec")
    }

    private fun registerActivityLifecycleCallbacks() {
        this.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                ++activityCount
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            // A new activity starts before the previous one stops, so switching screens keeps the
            // count above zero: A started (1), B started (2), A stopped (1), and only B stopped
            // reaches 0.
            override fun onActivityStopped(activity: Activity) {
                --activityCount
                if (activityCount == 0) {
                    MobclickAgent.onKillProcess(this@AppApplication)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * The lock on this object keeps concurrent first calls from building two databases, and later
     * calls return the same instance.
     */
    @Synchronized
    fun database(): AppDatabase {
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "can-scanner"
            ).build()
        }
        return appDatabase!!
    }

    fun executor(): ThreadPoolExecutor {
        return threadPoolExecutor
    }

    /**
     * CameraX calls this when it first initializes. Only the back camera is enumerated, and
     * library logs below ERROR are dropped.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setAvailableCamerasLimiter(CameraSelector.DEFAULT_BACK_CAMERA)
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }

    companion object {
        private lateinit var instance: AppApplication
        val mainThreadHandler: Handler

        /**
         * Posts asynchronous messages to the main looper, which synchronization barriers do not
         * hold back.
         */
        init {
            mainThreadHandler = HandlerCompat.createAsync(Looper.getMainLooper())
        }

        var sAppContext: Context? = null

        fun getInstance(): AppApplication {
            return instance
        }
    }
}
