/*
 * Runs the in-app document camera. It asks for camera and storage permissions, then binds CameraX
 * preview, capture and analysis use cases to this activity's lifecycle and lets the user switch
 * among document scan, ID card, driver card and OCR capture from a horizontal tab gallery. Each
 * shutter press saves a JPEG through MediaStore. When the save completes, the image is decoded,
 * shown as a thumbnail and its Uri appended to takePhotoUris, which the filter and crop screens
 * later receive. Switching mode or card side empties takePhotoUris and resets takeCount through
 * clearLastPhotoView. viewBind only requests permissions; the permission callbacks call
 * initializeCamera, which builds the UI before starting the camera.
 */
package com.camera.scanner.app.camera.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionSet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.camera.adapter.CameraCardLayoutManager
import com.camera.scanner.app.camera.adapter.CardAdapter
import com.camera.scanner.app.camera.adapter.TabAdapter
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.camera.scanner.app.camera.views.CameraXPreviewViewTouchListener
import com.camera.scanner.app.camera.views.FocusImageView
import com.camera.scanner.app.camera.views.IdCardOverLayerTopView
import com.camera.scanner.app.databinding.ActivityCameraBinding
import com.camera.scanner.app.dialog.LoadingDialog
import com.camera.scanner.app.dialog.NoticeDialog
import com.dorrora.cropperlib.SmartCropper
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.navigation.androidx.AwesomeActivity
import com.navigation.androidx.AwesomeFragment
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import unnamed.ActivityUtils
import unnamed.ApiConfig
import unnamed.BitmapLoader
import unnamed.CameraSelectorUtils
import unnamed.CardItem
import unnamed.ContextUtils
import unnamed.FileStore
import unnamed.FlashModes
import unnamed.MediaSoundHelper
import unnamed.MediaStoreUtils
import unnamed.CardClickListener
import unnamed.TabClickListener
import unnamed.PictureEngine
import unnamed.RecoUtils
import unnamed.PermissionChecker
import unnamed.ScreenUtils
import unnamed.TabItemTransformer
import com.camera.scanner.app.camera.activity.TabScrollListener
import com.camera.scanner.app.util.ToastUtils
import unnamed.gone
import unnamed.invisible
import unnamed.visible

/**
 * Acts as the ImageAnalysis analyzer for preview frames and as the EasyPermissions callback
 * target, so permission results arrive in onPermissionsGranted and onPermissionsDenied below.
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>(), ImageAnalysis.Analyzer,
    EasyPermissions.PermissionCallbacks {

    companion object {
        private const val TAG = "CameraActivity"

        /**
         * Passed with every permission request; the result callbacks do not compare it, so any
         * EasyPermissions result is treated the same.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private const val AE_SIZE = 0.25f
        private const val AF_SIZE = 0.16666667f

        private const val TIMER_2_SECONDS = 2001
        const val CAPTURE_ANIMATION_DURATION = 500L
        private const val MIN_SWIPE_DISTANCE_X = 100
        /**
         * The four mode indices double as tab positions 0..3 in cameraModeTab2; the gallery's
         * selection listener assigns the selected position straight to cameraMode.
         */
        const val SCAN_DOC_MODE_INDEX = 0
        const val ID_CARD_MODE_INDEX = 1
        const val DRIVE_CARD_MODE_INDEX = 2
        const val CAPTURE_OCR_MODE = 3
        const val SINGLE_PHOTO_MODE = 1
        const val MULTI_PHOTO_MODE = 2
    }

    /**
     * Sample every 10 frames
     * 每10帧采样一次
     */
    private var previewFrameCount = 0

    // The detected outline is recalculated only once every EXECUTION_FREQUENCY frames
    private val EXECUTION_FREQUENCY = 10
    /**
     * Kept between drawDetection calls so frames that skip recalculation can redraw the previous
     * outline.
     */
    private val detectionPath = Path()
    /**
     * Lazy, so the service is first looked up when initVariables registers displayListener;
     * onDestroy unregisters through the same instance.
     */
    private val displayManager by lazy { getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }

    // ==================摄像头自定义属性==================
    private var defaultScene: Scene? = null

    /**
     * Assigned in bindPreview only after bindToLifecycle succeeds; setupZoomAndFocus dereferences
     * it with !!, which holds because it runs right after this assignment.
     */
    private var mCameraInfo: CameraInfo? = null

    private var mCameraControl: CameraControl? = null

    /** Blocking camera operations are performed using this executor  */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Set when the provider future resolves in initializeStartCamera; hasBackCamera and
     * hasFrontCamera report false while it is still null.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    // ==================视图成员变量==================
    private var mCameraPreviewView: PreviewView? = null

    private var cardRecyclerView: RecyclerView? = null

    private var cardAdapter: CardAdapter? = null

    /**
     * Shown as a dialog while an imported document is converted in the filesResult callback, and
     * hidden from the UI thread when conversion reports back.
     */
    val loading = LoadingDialog("加载中，请稍后") {}

    private var camera: Camera? = null

    /**
     * Read on every bind; toggleFrontBackCamera swaps it and rebinds.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Holds an ImageCapture flash constant; buildImageCapture copies it into each new capture use
     * case, and setFlashlightState overwrites it with the converted mode.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null

    /**
     * Gates tap-to-focus in setupZoomAndFocus; while false a tap only calls onTouchPreview.
     */
    private var isManualFocus = true

    /**
     * Starts false, so pinch and double-tap zoom return early until something sets it to true.
     */
    private var isZoomPreview = false

    private var isShowCameraGridLine = false

    /**
     * Upper limit of shutter presses per batch, checked in takePhoto; onPhotoClick reads the same
     * config value again for the gallery limit.
     */
    private var maxCount = ApiConfig.getInstance().getMaxPhotoCount()

    /**
     * Uris in capture order. In ID and driver card modes they point to rotated JPEGs in the cache;
     * in other modes they are the MediaStore Uris from the save, unless a card image could not be
     * decoded.
     */
    private var takePhotoUris: MutableList<Uri> = ArrayList()

    private var takeCount = 0

    /**
     * Passed to buildImageCapture; nothing in this class changes it, so every capture favours
     * quality over latency.
     */
    private var captureMode: Int = ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY

    private lateinit var mOrientationEventListener: OrientationEventListener

    /**
     * Last orientation bucket (0, 1 or 2) computed by the orientation listener; only changes are
     * stored.
     */
    private var mLastHandledOrientation = 0

    // 当前界面显示的模式 是证件模式还是拍照模式.
    private var cameraMode = SCAN_DOC_MODE_INDEX

    /**
     * Stays -1 until the preview view posts its display id, so displayListener ignores display
     * changes that arrive before layout.
     */
    private var displayId: Int = -1

    /**
     * 证件模式，正面或者反面
     */
    private var idCardMode = 2

    private var mPoint: Point? = null

    /**
     * The card frame rectangle, shared by the overlay view and the ID card grid so both outline
     * the same area.
     */
    private var mCenterRect: Rect? = null
    private var focusImageView: FocusImageView? = null
    private var mOverLayerView: IdCardOverLayerTopView? = null

    // 声音和预览图片功能
    private lateinit var mediaSoundHelper: MediaSoundHelper
    private lateinit var broadcastManager: LocalBroadcastManager

    private var mediaStoreUtils: MediaStoreUtils? = null

    private var mPreviewUri: Uri? = null

    /**
     * Set on the first hardware shutter key down and cleared on key up, so a held key fires the
     * shutter once instead of on every auto-repeat.
     */
    private var mIsHardwareShutterHandled = false

    /**
     * Thumbnail list backing cardAdapter; it grows with each decoded capture and is cleared
     * together with takePhotoUris.
     */
    private var cardDatas: ArrayList<CardItem> = arrayListOf()

    /**
     * Keeps capture and analysis rotation in step with the display the preview is shown on, for
     * example after a rotation that does not recreate the activity.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(changedId: Int) {
            // Only the preview's own display matters; with displayId still -1 no event matches.
            if (changedId == displayId) {
                val display = displayManager.getDisplay(changedId)

                imageCapture?.targetRotation = display.rotation
                imageAnalyzer?.targetRotation = display.rotation
            }
        }
    }

    /**
     * Stroke-only red paint for the detected outline, configured by initDetectPaint from initUi.
     */
    private val detectPaint = Paint()

    /**
     * 绘制检测边框颜色setting
     */
    private fun initDetectPaint() {
        detectPaint.color = Color.RED
        detectPaint.style = Paint.Style.STROKE //不填充
        detectPaint.strokeWidth = 3f  //线的宽度
        detectPaint.textSize = 50f
        detectPaint.textAlign = Paint.Align.LEFT
    }

    /**
     * Accepts only an array of exactly four corners with none of them null; a null array, three
     * corners or one null corner make drawDetection draw nothing.
     */
    private fun checkPoints(points: Array<Point?>?): Boolean {
        return points != null && points.size == 4 && points[0] != null && points[1] != null && points[2] != null &&
                points[3] != null
    }

    /**
     * Maps the four corners from an image of width by height pixels into preview view coordinates.
     * For example, a 1080 px wide preview over a 480 px wide image gives scaleX 2.25, so a corner
     * at x 100 is drawn at x 225.
     */
    private fun drawDetection(canvas: Canvas, width: Int, height: Int, points: Array<Point?>?) {
        if (!checkPoints(points)) {
            return
        }
        // The outline is recalculated only when the counter is 0 modulo EXECUTION_FREQUENCY. Other
        // calls just redraw detectionPath. The first call recalculates and sets the counter
        // to 1. The next nine calls redraw and raise it to 10, so the eleventh call recalculates
        // again: one fresh outline per 10 frames.
        if (previewFrameCount % EXECUTION_FREQUENCY != 0) {
            // Between samples the last outline is drawn again
            previewFrameCount++
            canvas.drawPath(detectionPath, detectPaint)
            return
        }
        previewFrameCount = (previewFrameCount + 1) % EXECUTION_FREQUENCY
        // Needs mCameraPreviewView, which initUi assigns; calling this before initUi would throw.
        val scaleX = mCameraPreviewView!!.width.toFloat() / width
        val scaleY = mCameraPreviewView!!.height.toFloat() / height
        val point0 = points!![0]!!
        val point1 = points[1]!!
        val point2 = points[2]!!
        val point3 = points[3]!!
        // Zero offset, so every vertex lies exactly on the scaled corner coordinates.
        val offset = 0f
        // Each vertex pairs the x of one corner with the y of its partner corner: 0 with 1, 1 with
        // 0, 2 with 3 and 3 with 2, and the path closes back at the first vertex.
        val startX = point0.x * scaleX + offset
        val startY = point1.y * scaleY + offset
        // detectionPath is reset before redrawing and kept between samples, so the
        // skipped frames redraw this same outline.
        detectionPath.reset()
        detectionPath.moveTo(startX, startY)
        detectionPath.lineTo(point1.x * scaleX + offset, point0.y * scaleY + offset)
        detectionPath.lineTo(point2.x * scaleX + offset, point3.y * scaleY + offset)
        detectionPath.lineTo(point3.x * scaleX + offset, offset + point2.y * scaleY)
        detectionPath.lineTo(startX, startY)
        canvas.drawPath(detectionPath, detectPaint)
    }

    /**
     * Builds the permission set by API level: camera plus READ_MEDIA_IMAGES from API 33, camera
     * plus WRITE_EXTERNAL_STORAGE up to API 28, and camera plus READ_EXTERNAL_STORAGE on API 29 to
     * 32. onPause uses the result.
     */
    private fun allPermissionsGranted(): Boolean {
        val storagePermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            }
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            else -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        return EasyPermissions.hasPermissions(this, *storagePermissions)
    }

    /**
     * Registered for the local "key_event_action" broadcast in initVariables and unregistered in
     * onDestroy; it reads the "key_event_extra" value with a default of 0.
     */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getIntExtra("key_event_extra", 0)
        }
    }

    /**
     * Maps a tab position to a mode after discarding the current batch; any position outside 0..3
     * falls back to plain document scan.
     */
    private val tabSelectedListener = object : TabScrollListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            takePhotoUris.clear()
            clearLastPhotoView()
            when (tab.position) {
                SCAN_DOC_MODE_INDEX -> {
                    selectScanDocTab(false)
                }
                ID_CARD_MODE_INDEX -> {
                    selectIDCardTab(false)
                }
                DRIVE_CARD_MODE_INDEX -> {
                    selectIDCardTab(true)
                }
                CAPTURE_OCR_MODE -> {
                    selectScanDocTab(true)
                }
                else -> {
                    selectScanDocTab(false)
                }
            }
        }
    }

    /**
     * Builds 4:3 preview, capture and analysis use cases with the same target rotation and binds
     * them to the selected camera, so preview, saved photo and analysed frames share one aspect
     * ratio.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {

        val rotation = mCameraPreviewView!!.rotation.toInt()
        // 设置预览view的缩放类型
        mCameraPreviewView!!.scaleType = PreviewView.ScaleType.FILL_CENTER
        // Preview
        val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .build().apply {
                    setSurfaceProvider(mCameraPreviewView!!.surfaceProvider)
                }
        buildImageCapture()
        // Keeping only the latest frame means analyze never receives a backlog; a frame that
        // arrives while the previous one is still open replaces any waiting frame.
        imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST) // 只传递最新的帧
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .setOutputImageRotationEnabled(true)
                .build()
                .apply {
                    // analyze runs on cameraExecutor, so initView must have created the executor
                    // before this bind.
                    setAnalyzer(cameraExecutor, this@CameraActivity)
                }
        // A failure during binding is shown in a toast. camera, mCameraInfo and mCameraControl then
        // stay as they were, and the touch and state listeners are not installed.
        try {

            // Unbind use cases before rebinding

            cameraProvider.unbindAll()

            // Bind use cases to camera
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture,
                imageAnalyzer
            )

            mCameraInfo = camera!!.cameraInfo
            mCameraControl = camera!!.cameraControl
            // Both calls read mCameraInfo, mCameraControl or camera, so they must follow the two
            // assignments above.
            initCameraPreviewListener()
            setupCameraObservers()
        } catch (exc: Exception) {
            ToastUtils.shortToast("相机启动失败")
        }
    }

    /**
     * The camera does not start here. tryInitCamera only requests permissions, and the permission
     * callbacks call initializeCamera later.
     */
    override fun viewBind(): View {
        viewBinding = ActivityCameraBinding.inflate(layoutInflater)
        initVariables()
        tryInitCamera()
        setupOrientationEventListener()
        return viewBinding!!.root
    }

    /**
     * Registers the broadcast receiver and display listener, which onDestroy unregisters, and the
     * document picker launcher.
     */
    private fun initVariables() {
        mIsHardwareShutterHandled = false
        mediaSoundHelper = MediaSoundHelper(this).apply { loadSounds() }
        broadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter().apply {
            addAction("key_event_action")
        }
        broadcastManager.registerReceiver(volumeDownReceiver, filter)
        displayManager.registerDisplayListener(displayListener, null)
        mediaStoreUtils = MediaStoreUtils(this)
        // Must be registered while the activity is being created; registerForActivityResult throws
        // once the activity has reached STARTED.
        filesResult = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                if (uri != null) {
                    // Copies the picked content into a local file first so the conversion thread
                    // works on a file rather than a content Uri.
                    val file = FileStore.copyUriToFile(this, uri)
                    showAsDialog(loading, 0)
                    // Conversion runs on a plain background thread, and its callback switches back
                    // with runOnUiThread before touching the dialog or starting PreviewActivity.
                    Thread {
                        RecoUtils.convert(file.name, file) { resultFile: File? ->
                            runOnUiThread {
                                (this@CameraActivity as? AwesomeActivity)?.hideAsDialog(loading)
                                if (resultFile != null) {
                                    startActivity(Intent(this@CameraActivity, PreviewActivity::class.java).apply {
                                        putExtra("file", resultFile.absolutePath)
                                    })
                                } else {
                                    ToastUtils.shortToast("加载失败")
                                }
                            }
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Passes an empty callback; startup actually continues in onPermissionsGranted. If all
     * permissions are already held, EasyPermissions reports them as granted at once, so
     * initializeCamera still runs.
     */
    private fun tryInitCamera() {
        handlePermission {}
    }

    /**
     * Reached from onPermissionsGranted and from onActivityResult after the settings screen, so it
     * can run more than once; each run sets the content view again, reapplies the intent's mode,
     * rebuilds the UI and restarts the camera.
     */
    private fun initializeCamera(isChangeOutput: Boolean) {
        setContentView(viewBinding!!.root)
        val output = intent.extras?.get(MediaStore.EXTRA_OUTPUT)
        if (output is Uri) {
        }
        // The default 2 applies only when the intent has no extras at all; a bundle without the
        // key yields 0 from getInt.
        idCardMode = intent.extras?.getInt("idCardMode") ?: 2
        val cameraModeIndex: Int = intent.extras?.getInt("cameraMode") ?: SCAN_DOC_MODE_INDEX
        // Runs before initUi so the tab gallery scrolls to the intent's mode. On the first run the
        // side buttons have no click listeners yet, so selectIDCardTab's performClick does nothing
        // there.
        handleCameraMode(cameraModeIndex)
        initUi()
        val isCaptureIntent = isThirdPartyIntent()
        startCamera() // 开始摄像
        // Capture requests from other apps hide the mode tabs and thumbnail strip.
        if (isCaptureIntent) {
            hideIntentButtons()
        }
    }

    /**
     * Wires every view. initializeCamera calls it on each run, so listeners are set again each
     * time.
     */
    private fun initUi() {
        keepScreenOn()
        initDetectPaint()
        // Places the surface above the preview with a transparent format so outlines drawn on it
        // overlay the camera image.
        viewBinding!!.surfaceView.setZOrderOnTop(true)
        viewBinding!!.surfaceView.holder.setFormat(PixelFormat.TRANSPARENT)
        // initButtons later replaces this listener with one that calls shutterPressed; both end in
        // takePhoto.
        viewBinding!!.shutter.setOnClickListener {
            takePhoto()
        }

        mCameraPreviewView = viewBinding!!.viewFinder
        // The view's display is available only after it is attached, hence the post.
        mCameraPreviewView!!.post {
            displayId = mCameraPreviewView!!.display.displayId
        }
        mOverLayerView = viewBinding!!.overLayerView
        mPoint = ScreenUtils.getScreenSize(this@CameraActivity)
        mCenterRect = ScreenUtils.getCenterRect(this@CameraActivity, Rect(32, 200, 32, 250))
        mOverLayerView!!.setCenterRect(mCenterRect)
        focusImageView = viewBinding!!.focusView
        viewBinding!!.apply {
            defaultScene = Scene(topOptions, layoutTop.defaultIcons)
            cardRecyclerView = viewBinding!!.lastPhotoRecyclerview
            cardAdapter = CardAdapter(applicationContext)
            // A thumbnail tap in document mode sends the captured photos to the filter screen and
            // finishes; in OCR mode it goes to crop. In card modes it does nothing, because
            // saveResultAndFinish moves on by itself.
            cardAdapter!!.setOnItemClickListener(object : CardClickListener {
                override fun onItemClick() {
                    when (cameraMode) {
                        SCAN_DOC_MODE_INDEX -> {
                            gotoFilterActivity(null, true)
                        }
                        CAPTURE_OCR_MODE -> {
                            gotoCropActivity(true)
                        }
                        else -> {
                        }
                    }
                }

            })
            cardRecyclerView?.layoutManager = CameraCardLayoutManager()
            cardRecyclerView?.adapter = cardAdapter
            val layoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
            // The gallery layout manager snaps the mode tab strip so that one centred item counts
            // as selected, and TabItemTransformer styles items by their position.
            layoutManager.attach(cameraModeTab2)
            layoutManager.setItemTransformer(TabItemTransformer())
            // 设置适配器
            val tabAdapter = TabAdapter(this@CameraActivity).apply {
                setOnTabItemClickListener(object : TabClickListener {
                    override fun onTabItemClick(position: Int) {
                        cameraModeTab2.smoothScrollToPosition(position)
                    }
                })
            }
            cameraModeTab2.adapter = tabAdapter
            // Scrolls to the mode chosen by handleCameraMode so the tab strip matches the intent.
            cameraModeTab2.smoothScrollToPosition(cameraMode)
            // Colours the selected tab's label and resets positions 0..3 to white; tabs not
            // currently laid out return null and are skipped.
            layoutManager.setOnItemSelectedListener { recyclerView: RecyclerView?, item: View, position: Int ->
                val tvName: TextView? = item.findViewById(R.id.tvName)
                tvName?.setTextColor(getColor(R.color.color_24a784))
                for (index in listOf(0, 1, 2, 3)) {
                    if (index == position) continue
                    val unSelect = layoutManager.findViewByPosition(index)
                    val unSelectView = unSelect?.findViewById<TextView>(R.id.tvName)
                    unSelectView?.setTextColor(getColor(R.color.white))
                }
                // Selection discards the current batch and reapplies the mode, which the
                // select*Tab calls then set again to the same value.
                cameraMode = position
                takePhotoUris.clear()
                clearLastPhotoView()
                when (cameraMode) {
                    SCAN_DOC_MODE_INDEX -> {
                        selectScanDocTab(false)
                    }
                    ID_CARD_MODE_INDEX -> {
                        selectIDCardTab(false)
                    }
                    DRIVE_CARD_MODE_INDEX -> {
                        selectIDCardTab(true)
                    }
                    CAPTURE_OCR_MODE -> {
                        selectScanDocTab(true)
                    }
                    else -> {
                        selectScanDocTab(false)
                    }
                }
            }
        }
        // Starts with the plain grid hidden, since isShowCameraGridLine is false until toggled.
        if (isShowCameraGridLine) {
            viewBinding!!.cameraGrid.visible()
        } else {
            viewBinding!!.cameraGrid.gone()
        }
        initButtons()
        // Content is drawn behind the system bars; the listener then consumes the insets so no
        // child applies its own padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding!!.viewHolder) { _: View, insets: WindowInsetsCompat ->
            // The insets are consumed so the content is laid out edge to edge
            insets.displayCutout?.safeInsetBottom
            insets.displayCutout?.safeInsetTop
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Indices 0 and 3 select the document UI; any other value, including ones outside 0..3,
     * selects a card UI, and only 2 selects driver card.
     */
    private fun handleCameraMode(cameraModeIndex: Int) {
        cameraMode = cameraModeIndex
        when (cameraMode) {
            SCAN_DOC_MODE_INDEX, CAPTURE_OCR_MODE -> {
                selectScanDocTab(cameraModeIndex == CAPTURE_OCR_MODE)
            }
            else -> {
                selectIDCardTab(cameraModeIndex == DRIVE_CARD_MODE_INDEX)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_camera
    }

    /**
     * Hands the given Uris to the crop screen with a title made of a fixed prefix and the current
     * local time, then closes the camera.
     */
    private fun gotoCropActivity(list: List<Uri>) {
        startActivity(
                CropActivity.getJumpIntent(
                        this, true, list,
                        "全能扫描王-" + SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault()).format(Date()),
                        false
                )
        )
        finish()
    }

    /**
     * The OCR flag sent to CropActivity comes from cameraMode at call time; the title follows the
     * same prefix and time format as the other overload.
     */
    private fun gotoCropActivity(ocr: Boolean) {
        val sdf = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault())
        val format = sdf.format(Date())
        val intent = CropActivity.getJumpIntent(
                this,
                true, takePhotoUris, "全能扫描王-$format", false, cameraMode == CAPTURE_OCR_MODE
        )
        startActivity(intent)
        finish()
    }

    /**
     * The provider future resolves asynchronously; its listener runs on the main executor because
     * bindToLifecycle must be called on the main thread.
     */
    private fun startCamera(isChangeOutput: Boolean = false) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
                initializeStartCamera(cameraProviderFuture),
                ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * get() returns without waiting, since the listener runs only after the future has completed;
     * a failed future would throw from get().
     */
    private fun initializeStartCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) = Runnable {
        this.cameraProvider = cameraProviderFuture.get()
        // Build and bind the camera use cases
        bindPreview(this.cameraProvider!!)
    }

    /**
     * Shows the card controls and then clicks the side button that matches idCardMode, which once
     * listeners exist also clears the batch. handleIdCardSelected then sets the selection state
     * directly, so the buttons are correct even when the clicks had no listener.
     */
    private fun selectIDCardTab(isDrive: Boolean) {
        if (isDrive) {
            cameraMode = DRIVE_CARD_MODE_INDEX
            viewBinding?.btnTwoSide?.text = getString(R.string.driver_card)
        } else {
            cameraMode = ID_CARD_MODE_INDEX
            viewBinding?.btnTwoSide?.text = getString(R.string.tips_id_card)
        }
        viewBinding!!.llIdCardTab.visible()
        viewBinding!!.overLayerView.visible()
        if (idCardMode == 1) {
            viewBinding!!.btnASide.performClick()
            viewBinding!!.idCardTip.gone()
        } else {
            viewBinding!!.idCardTip.visible()
            viewBinding!!.btnTwoSide.performClick()
        }

        handleIdCardSelected(idCardMode == 1, idCardMode == 2)

    }

    /**
     * Hides all card-only views: the side tabs, the frame overlay and the tip.
     */
    private fun selectScanDocTab(isOcr: Boolean) {
        if (isOcr) {
            cameraMode = CAPTURE_OCR_MODE
        } else {
            cameraMode = SCAN_DOC_MODE_INDEX

        }
        viewBinding!!.llIdCardTab.gone()
        viewBinding!!.overLayerView.gone()
        viewBinding!!.idCardTip.gone()
    }

    /**
     * On API 27 and up the activity methods make it show over the lock screen and turn the screen
     * on; older versions set the equivalent window flags plus fullscreen. Keeping the screen awake
     * is handled separately in onResume.
     */
    private fun keepScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * Null until initVariables registers it, so the import button's launch call is skipped before
     * then.
     */
    private var filesResult: ActivityResultLauncher<Intent>? = null

    private fun initButtons(): ActivityCameraBinding {
        return viewBinding!!.apply {
            // init timer text view
            if (viewBinding!!.timerText.childCount == 0) {
                timerText.setFactory { layoutInflater.inflate(R.layout.timer_text, null) }
            }
            layoutTop.apply {
                closeCamera.setOnClickListener {
                    finish()
                }
                // Handle clicks for btnGridLines
                toggleGridLine.setOnClickListener {
                    isShowCameraGridLine = !isShowCameraGridLine
                    if (isShowCameraGridLine) {
                        toggleGridLine.setIconResource(R.mipmap.ic_grid_line_on)
                        if (cameraMode == ID_CARD_MODE_INDEX || cameraMode == DRIVE_CARD_MODE_INDEX) {
                            viewBinding!!.cameraGridIdCard.visible()
                            viewBinding!!.cameraGrid.gone()
                            viewBinding!!.cameraGridIdCard.setCenterRect(mCenterRect)
                        } else {
                            viewBinding!!.cameraGrid.visible()
                            viewBinding!!.cameraGrid.setCenterRect(null)
                            viewBinding!!.cameraGridIdCard.gone()
                        }
                    } else {
                        toggleGridLine.setIconResource(R.mipmap.ic_grid_line_off)
                        viewBinding!!.cameraGridIdCard.gone()
                        viewBinding!!.cameraGrid.gone()
                    }
                }
                // Handle clicks for btnTorch 闪光灯
                toggleLight.setOnClickListener {
                    toggleTorchStatus(it as MaterialButton)
                }
            }
            shutter.setOnClickListener {
                shutterPressed()
            }
            // 正面
            btnASide.setOnClickListener {
                btnASideOnSelected()
            }
            // 反面
            btnTwoSide.setOnClickListener {
                btnTwoSideOnSelected()
            }
            // Where PermissionChecker says a storage notice is needed and storage permission is
            // missing, the notice dialog is shown first and the picker opens when it is dismissed.
            btnImportImage.setOnClickListener {
                if (PermissionChecker.needsStorageNotice() && !storagePermissionsGranted()) {
                    showAsDialog(
                            NoticeDialog(
                                    "需要开启以下权限：\n*存储：把处理后的文件保存到您的手机中"
                            ) { dialog: AwesomeFragment ->
                                (this@CameraActivity as? AwesomeActivity)?.hideAsDialog(dialog)
                                onPhotoClick(null)
                            }, 0
                    )
                } else {
                    onPhotoClick(null)
                }
            }
            // Any MIME type, limited to content that can be opened as a stream; the result arrives
            // in the filesResult callback set up in initVariables.
            btnImportDoc.setOnClickListener {
                val action = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                filesResult?.launch(action)
            }
        }
    }

    /**
     * Opens the image-only gallery picker with its theme and the configured maximum. Picked paths
     * become Uris and go to the filter screen without finishing this activity; cancelling does
     * nothing.
     */
    internal fun onPhotoClick(fragment: AwesomeFragment?) {
        val selectorStyle = PictureSelectorStyle()
        //相册主题
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_7D7DFF))
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.color_7D7DFF))
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(this, R.color.white))
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected)
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.color_53575e))
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.color_53575e))

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.color_7D7DFF))
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(true)
        selectMainStyle.setSelectBackground(R.drawable.ps_demo_blue_num_selector)
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.white))
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_preview_blue_num_selector)
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.color_7D7DFF))
        selectMainStyle.setSelectText("完成")

        //设置相册主题
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        //最大选择数目
        val maxCount = ApiConfig.getInstance().getMaxPhotoCount()
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setMaxSelectNum(maxCount)
                .setImageEngine(PictureEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        val filePaths = ArrayList<Uri>()
                        if (result != null) {
                            for (media in result) {
                                filePaths.add(Uri.parse(media?.path))
                            }
                        }
                        gotoFilterActivity(filePaths, false)
                    }

                    override fun onCancel() {

                    }
                })
    }

    /**
     * Picking a side throws away photos already taken, so a two-sided capture always starts from
     * the front.
     */
    private fun btnASideOnSelected() {
        idCardMode = 1
        takePhotoUris.clear()
        clearLastPhotoView()
        handleIdCardSelected(selectedA = true, selectedTwoSide = false)
    }

    private fun btnTwoSideOnSelected() {
        idCardMode = 2
        takePhotoUris.clear()
        clearLastPhotoView()
        handleIdCardSelected(selectedA = false, selectedTwoSide = true)
    }

    /**
     * Updates both buttons' selected state; in two-sided mode the tip asks for the A side first,
     * and saveResultAndFinish switches it to the B side after one photo.
     */
    private fun handleIdCardSelected(selectedA: Boolean, selectedTwoSide: Boolean) {
        viewBinding!!.apply {
            btnASide.isSelected = selectedA
            btnTwoSide.isSelected = selectedTwoSide

            btnASide.setStrokeColorResource(R.color.tab_color)
            btnTwoSide.setStrokeColorResource(R.color.tab_color)
            if (selectedA) {
                idCardTip.gone()
            } else {
                idCardTip.visible()
                idCardTip.text = getString(R.string.tips_a_side)
            }
        }
    }

    /**
     * Resets the visible batch: the thumbnail, the count badge and the thumbnail list.
     * takePhotoUris is cleared separately by the callers.
     */
    private fun clearLastPhotoView() {
        viewBinding!!.lastPhotoView.gone()
        viewBinding!!.cardNum.text = ""
        viewBinding!!.cardNum.gone()
        // The discarded photos leave the thumbnail strip and no longer count towards maxCount
        cardDatas.clear()
        cardAdapter?.setDatas(cardDatas)
        takeCount = 0
    }

    /**
     * Translates the ImageCapture flash mode into the 0 or 3 code for setFlashlightState. With
     * isDismiss true only the icon is updated.
     */
    private fun handleTorchStatus(btnTorch: MaterialButton, isDismiss: Boolean) {
        if (flashMode == ImageCapture.FLASH_MODE_OFF) {
            btnTorch.setIconResource(R.mipmap.ic_light_off)
            if (!isDismiss) {
                selectFlashMode(0)
            }
        } else {
            btnTorch.setIconResource(R.mipmap.ic_light_on)
            if (!isDismiss) {
                selectFlashMode(3)
            }
        }
    }

    private fun closeOptions(): Boolean {
        return true
    }

    /**
     * A single fade whose duration comes from the icon_anim_duration integer resource.
     */
    private fun createTransition(): Transition {
        val fade = Fade()
        val transitionSet = TransitionSet()
        transitionSet.addTransition(fade)
        transitionSet.setDuration(resources.getInteger(R.integer.icon_anim_duration).toLong())
        return transitionSet
    }

    /**
     * Resolves each Uri (the picked list, or takePhotoUris when pickedUris is null) to a file and
     * sends file Uris. Unresolvable ones are dropped, so three captures with one failure send two.
     */
    private fun gotoFilterActivity(pickedUris: ArrayList<Uri>?, finishAfterStart: Boolean) {
        val sdf = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault())
        val format = sdf.format(Date())
        var uris = ArrayList<Uri>()
        if (pickedUris != null) {
            for (uri in pickedUris) {
                val file: File? = FileStore.uriToFile(this, uri)
                if (file != null) {
                    uris.add(Uri.fromFile(file))
                }
            }
        } else {
            for (uri in takePhotoUris) {
                val file: File? = FileStore.uriToFile(this, uri)
                if (file != null) {
                    uris.add(Uri.fromFile(file))
                }
            }
        }
        val intent = FilterPreviewActivity.createIntent(
                this, uris, "全能扫描王-$format", false
        )
        startActivity(intent)
        if (finishAfterStart) {
            finish()
        }
    }

    /**
     * Handles touches on the preview
     */
    fun onTouchPreview() {
        closeOptions()
    }

    /**
     * Controls the camera flash mode status
     */
    private fun toggleTorchStatus(btnTorch: MaterialButton) {
        // A tap from OFF sets ON, and handleTorchStatus then passes code 3, which turns the torch
        // on and stores FlashModes' conversion of 3 in flashMode.
        flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) {
            ImageCapture.FLASH_MODE_ON
        } else {
            ImageCapture.FLASH_MODE_OFF
        }
        handleTorchStatus(btnTorch, false)
    }

    /**
     * Take a photo
     */
    private fun takePhoto() {
        // takeCount counts shutter presses, not saved photos, and is raised before the limit
        // check. With maxCount 5, the sixth press shows the toast, and every later press raises
        // the count further, until clearLastPhotoView discards the photos and resets it.
        takeCount++
        if (takeCount > maxCount) {
            ToastUtils.shortToast("您最多可以拍(${maxCount})张照片")
            return
        } else {
            viewBinding!!.lastPhotoView.visible()
        }
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        // Create time stamped name and MediaStore entry.
        val name = "IMG_" + SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.CHINA
        )
                .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is a MediaStore column only from API 29, so older versions store the
            // image in the default pictures location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/DorroRa")
            }
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
        ).build()

        // Setup image capture listener which is triggered after photo has been taken
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val savedUri = output.savedUri
                saveResultAndFinish(savedUri)
            }
        })
        // Animation and sound start as soon as the capture is requested, not when the file is
        // saved.
        shutterAnimation()
        playShutterSoundIfEnabled()
    }

    /**
     * Card modes decide here when to move on. Front-only goes to the filter after the first photo.
     * Two-sided shows the B-side tip after the first photo, then at size 2 sets the pending flag
     * and goes to the filter. Other modes stay on the camera.
     */
    private fun saveResultAndFinish(savedUri: Uri?) {
        if (savedUri == null) {
            return
        }
        setImageToCrop(savedUri)
        when (cameraMode) {
            ID_CARD_MODE_INDEX, DRIVE_CARD_MODE_INDEX -> {
                if (idCardMode == 1) {
                    // 证件模式只需要拍摄正面
                    gotoFilterActivity(null, true)
                } else {
                    // 需要多次拍摄
                    if (takePhotoUris.size > 1) {
                        ApiConfig.getInstance().setPending(true)
                        gotoFilterActivity(null, true)
                    } else {
                        viewBinding!!.idCardTip.text = getString(R.string.tips_b_side)
                    }
                }
            }
            else -> {
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        // Closing each frame at once lets CameraX deliver the next one; with the keep-latest
        // strategy an unclosed frame would stall analysis.
        image.close()
    }

    /**
     * Decodes the saved photo twice: first bounds only, which returns no bitmap, then a full-size
     * mutable bitmap, which is rotated to the image's stored orientation. Card modes keep the
     * rotated copy as a cache JPEG and add its Uri.
     */
    private fun setImageToCrop(savedUri: Uri) {
        val context: Context = AppApplication.getInstance()
        val cr = context.contentResolver
        var bitmap: Bitmap? = null
        try {
            val factoryOptions = BitmapFactory.Options()
            factoryOptions.inJustDecodeBounds = true
            val outPadding: Rect = Rect()
            var inputStream: InputStream? = cr.openInputStream(savedUri)
            inputStream.use { BitmapFactory.decodeStream(it, outPadding, factoryOptions) } //此处返回bm为null
            factoryOptions.inJustDecodeBounds = false
            factoryOptions.inSampleSize = 1 //表示沒缩放
            factoryOptions.inMutable = true
            inputStream = cr.openInputStream(savedUri)
            bitmap = inputStream.use { BitmapFactory.decodeStream(it, Rect(), factoryOptions) }
            bitmap = BitmapLoader.rotateBitmap(bitmap, ContextUtils.getImageOrientation(context, savedUri))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        // If decoding failed, bitmap stays null and execution falls through to add the MediaStore
        // Uri, even in card modes.
        if (bitmap != null) {
            if (cameraMode == ID_CARD_MODE_INDEX || cameraMode == DRIVE_CARD_MODE_INDEX) {
                addCardThumbnail(bitmap)
                val idCardFile = FileStore.cacheFile(
                        "CamScan-${FileStore.timestamp("yyyy-MM-dd")}_${UUID.randomUUID()}.idcard.jpg"
                )
                FileStore.saveBitmap(bitmap, idCardFile)
                takePhotoUris.add(Uri.fromFile(idCardFile))
                // The card branch returns before the count and next-button updates below.
                return
            } else {
                addCardThumbnail(bitmap)
            }
        }
        takePhotoUris.add(savedUri)
        // The next button appears from the first photo and the count badge from the second; after
        // the third save the badge reads 3.
        if (takePhotoUris.size > 0) {
            viewBinding!!.next.visible()
            if (takePhotoUris.size > 1) {
                viewBinding!!.cardNum.visible()
                viewBinding!!.cardNum.text = takePhotoUris.size.toString()
            }
        } else {
            viewBinding!!.cardNum.gone()
            viewBinding!!.next.gone()
        }
    }

    /**
     * Appends and passes the same list back to the adapter so the strip shows every thumbnail of
     * the batch.
     */
    private fun addCardThumbnail(bitmap: Bitmap?) {
        if (bitmap != null) {
            cardDatas.add(CardItem(bitmap))
            cardAdapter?.setDatas(cardDatas)
        }
    }

    private fun selectFlashMode(flashMode: Int) {
        closeOptions()
        setFlashlightState(flashMode)

    }

    /**
     * Both checks need cameraProvider and report false until it is set.
     */
    private fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    private fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    private fun isFrontCameraInUse(): Boolean {
        return cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
    }

    /**
     * Uses a slightly different time format from the other crop calls (a space before the hour)
     * and does not finish this activity.
     */
    private fun startCrop(uris: ArrayList<Uri>) {
        val sdf = SimpleDateFormat("yyyy.MM.dd HH.mm.ss", Locale.getDefault())
        val format = sdf.format(Date())
        startActivity(
                CropActivity.getJumpIntent(this, true, uris, "全能扫描王-$format", false)
        )
    }

    /**
     * True for image, secure image and video capture intents from other apps.
     */
    private fun isThirdPartyIntent(): Boolean {
        return isVideoCaptureIntent() || isImageCaptureIntent()
    }

    private fun isImageCaptureIntent(): Boolean {
        val action = intent?.action
        return (action == MediaStore.ACTION_IMAGE_CAPTURE
                || action == MediaStore.ACTION_IMAGE_CAPTURE_SECURE)
    }

    private fun isVideoCaptureIntent(): Boolean {
        return intent?.action == MediaStore.ACTION_VIDEO_CAPTURE
    }

    private fun hideIntentButtons(): ActivityCameraBinding {
        viewBinding!!.cameraModeTab2.gone()
        cardRecyclerView!!.invisible()
        return viewBinding!!
    }

    /**
     * Persists the new lens facing and rebinds; bindPreview's unbindAll removes the old camera's
     * use cases.
     */
    private fun toggleFrontBackCamera() {
        cameraSelector = if (isFrontCameraInUse()) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        ContextUtils
                .getConfig(this)
                .setLastUsedCamera(CameraSelectorUtils.toLensFacing(cameraSelector))
        startCamera(true)
    }

    /**
     * Shared by the on-screen shutter and the hardware keys in onKeyDown.
     */
    private fun shutterPressed() {
        takePhoto()
    }

    /**
     * Posts the change to the UI thread so it can be called from any thread.
     */
    private fun toggleActionButtons(enable: Boolean): ActivityCameraBinding {
        viewBinding!!.apply {
            shutter.run {
                if (enable) {
                    runOnUiThread {
                        isClickable = true
                    }
                } else {
                    runOnUiThread {
                        isClickable = false
                    }
                }
            }
        }
        return viewBinding!!
    }

    private fun onInitPhotoMode() {
        viewBinding!!.apply {
            shutter.setImageResource(R.drawable.ic_shutter_animated)
        }
    }

    private fun onChangeFlashMode(flashMode: Int) {
    }

    /**
     * Makes the overlay fully opaque, then fades it out over CAPTURE_ANIMATION_DURATION (500 ms)
     * as a flash effect.
     */
    private fun shutterAnimation() {
        // shutterAnimation on take photos  快门动画
        viewBinding!!.shutterAnimation.apply {
            alpha = 1f
            animate().alpha(0f).setDuration(CAPTURE_ANIMATION_DURATION).start()
        }
    }

    /**
     * Code 3 turns the torch on and any other code turns it off. The converted mode is then set on
     * the current capture use case so the next picture uses it, and the code is stored in the
     * config.
     */
    private fun setFlashlightState(mode: Int) {
        camera?.cameraControl?.enableTorch(mode == 3)
        // Update camera flash mode
        flashMode = FlashModes.toImageCaptureMode(mode)
        imageCapture?.flashMode = flashMode
        ContextUtils.getConfig(this).setFlashlightState(mode)
        onChangeFlashMode(mode)
    }

    /**
     * Built again on every bind, so flashMode and captureMode at bind time decide the new use
     * case's settings.
     */
    private fun buildImageCapture() {
        imageCapture = ImageCapture.Builder()
                .setFlashMode(flashMode)
                .setCaptureMode(captureMode)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(mCameraPreviewView!!.rotation.toInt())
                .build()
    }

    /**
     * mOrientationEventListener is created in viewBind, so it exists before the first onResume.
     */
    override fun onResume() {
        super.onResume()
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.black_5))
        if (ContextUtils.hasPermission(this, ContextUtils.PERMISSION_CAMERA)) {
            toggleActionButtons(true)
            mOrientationEventListener.enable()
        }
        // Keeps the screen awake only while the activity is in the foreground; onPause clears the
        // flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // With no root insets yet, the legacy fullscreen flags hide the status and navigation
        // bars.
        if (ViewCompat.getRootWindowInsets(window.decorView) == null) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (!allPermissionsGranted()) {
            return
        }
        mOrientationEventListener.disable()
    }

    override fun onDestroy() {
        // Camera use cases need no release here because bindToLifecycle unbinds them when the
        // lifecycle is destroyed.
        super.onDestroy()
        mediaSoundHelper.release()
        SmartCropper.release()
        // Shut down our background executor
        cameraExecutor.shutdown()
        broadcastManager.unregisterReceiver(volumeDownReceiver)
        displayManager.unregisterDisplayListener(displayListener)

    }

    /**
     * Forwards the raw result so EasyPermissions can call onPermissionsGranted and
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * DEFAULT_SETTINGS_REQ_CODE marks a return from the settings screen opened by
     * onPermissionsDenied; the camera starts only if camera permission is now held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE && ContextUtils.hasPermission(this, ContextUtils.PERMISSION_CAMERA)) {
            initializeCamera(true)
        }
    }

    /**
     * EasyPermissions calls this with whichever permissions were granted, so the camera starts as
     * soon as camera permission is held, even if storage was refused.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (ContextUtils.hasPermission(this, ContextUtils.PERMISSION_CAMERA)) {
            initializeCamera(true)
        }
    }

    /**
     * Only a permanent denial opens the settings dialog; an ordinary denial leaves the screen
     * without a camera until the next request.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Buckets sensor degrees: 75..134 gives 2, 225..289 gives 1, everything else gives 0. For
     * example, 100 gives 2 and 300 gives 0, and the unknown value -1 reported when the device lies
     * flat also gives 0.
     */
    private fun setupOrientationEventListener() {
        mOrientationEventListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                // A destroyed activity stops the sensor from its own callback instead of
                // continuing to receive readings.
                if (isDestroyed) {
                    mOrientationEventListener.disable()
                    return
                }
                val newOrientation: Int = when (orientation) {
                    in 75..134 -> 2
                    in 225..289 -> 1
                    else -> 0
                }
                if (newOrientation != mLastHandledOrientation) {
                    mLastHandledOrientation = newOrientation
                }
            }
        }
    }

    /**
     * Lets other code read or overwrite the batch counter and limit that takePhoto compares.
     */
    fun getTakeCount(): Int {
        return takeCount
    }

    fun setTakeCount(takeCount: Int) {
        this.takeCount = takeCount
    }

    fun getMaxCount(): Int {
        return maxCount
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /**
     * 设置预览view点击和缩放监听
     */
    private fun initCameraPreviewListener() {
        setupZoomAndFocus()
    }

    /**
     * Set up zoom and focus in the preview  设置预览缩放和聚焦
     */
    private fun setupZoomAndFocus() {
        val zoomState = mCameraInfo!!.zoomState
        val customTouchListener = CameraXPreviewViewTouchListener(this@CameraActivity)
        customTouchListener.setCustomTouchListener(object : CameraXPreviewViewTouchListener.CustomTouchListener {
            override fun onSingleTap(centerX: Float, centerY: Float) {
                onTouchPreview()
                if (!isManualFocus) return
                // 手动聚焦
                val factory = mCameraPreviewView!!.meteringPointFactory
                // 创建一个点，交付给CameraX测光和对焦
                val afPoint = factory.createPoint(centerX, centerY)
                // Autofocus only, at the tapped point, cancelled automatically after 3 seconds.
                val autoFocusPoint = FocusMeteringAction.Builder(
                        afPoint, FocusMeteringAction.FLAG_AF
                )
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build()
                // Returns before drawing the focus indicator, so no indicator appears where focus
                // cannot be metered.
                if (!mCameraInfo!!.isFocusMeteringSupported(autoFocusPoint)) {
                    return
                }
                // Cancels any earlier focus request; its future then completes with an error,
                // which focusResult ignores.
                mCameraControl!!.cancelFocusAndMetering()
                focusImageView!!.setDisappear(false)
                focusImageView!!.startFocus(Point(centerX.toInt(), centerY.toInt()))
                val autoFocusAction = mCameraControl!!.startFocusAndMetering(autoFocusPoint)
                // The listener uses the Context main executor, which exists only from API 28; on
                // older devices the indicator gets no success or failure update.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    autoFocusAction.addListener({
                        focusResult(autoFocusAction, this@CameraActivity)
                    }, mainExecutor)
                }
            }

            override fun onScale(scaleFactor: Float) {
                onTouchPreview()
                if (!isZoomPreview || zoomState.value == null) {
                    return
                }
                val currentZoomRatio = zoomState.value!!.zoomRatio
                // Multiplies the current ratio by the pinch factor; a ratio of 2.0 and a factor of
                // 1.1 request 2.2.
                mCameraControl!!.setZoomRatio(currentZoomRatio * scaleFactor)
            }

            override fun onDoubleTap(x: Float, y: Float) {
                onTouchPreview()
                if (!isZoomPreview || zoomState.value == null) {
                    return
                }
                val currentZoomRatio = zoomState.value!!.zoomRatio
                // Double tap toggles between minimum zoom (linear 0) and the midpoint of the
                // linear zoom range (0.5).
                if (currentZoomRatio > zoomState.value!!.minZoomRatio) {
                    mCameraControl!!.setLinearZoom(0f)
                } else {
                    mCameraControl!!.setLinearZoom(0.5f)
                }
            }
        })
        mCameraPreviewView!!.setOnTouchListener(customTouchListener)
    }

    /**
     * 设置监听
     */
    private fun setupCameraObservers() {
        // Sets the shutter image and observes camera state with this activity as lifecycle owner,
        // so the observer is removed on destroy.
        onInitPhotoMode()
        camera?.cameraInfo?.cameraState?.observe(this) { cameraState ->
            if (cameraState.error == null) {
                when (cameraState.type) {
                    CameraState.Type.OPENING -> {
                    }
                    CameraState.Type.OPEN -> {
                    }
                    CameraState.Type.PENDING_OPEN -> {
                    }
                    CameraState.Type.CLOSING -> {
                    }
                    CameraState.Type.CLOSED -> {
                    }
                }
            }
        }
    }

    /**
     * Runs after the focus future completes, so get() does not wait. It hides the indicator, then
     * marks success or failure; an error result, such as a cancellation by a newer tap, skips the
     * marking.
     */
    private fun focusResult(
            autoFocusAction: ListenableFuture<FocusMeteringResult>, activity: CameraActivity
    ) {
        try {
            val result: FocusMeteringResult = autoFocusAction.get()
            activity.focusImageView!!.setDisappear(true)
            if (result.isFocusSuccessful) {
                activity.focusImageView!!.onFocusSuccess()
            } else {
                activity.focusImageView!!.onFocusFailed()
            }
        } catch (e1: Exception) {
        }
    }

    /**
     * Picks the image or video collection, looks up its latest item and builds that item's content
     * Uri; an id of 0 ends without setting a preview.
     */
    private fun setupPreviewImage(isEnabled: Boolean) {
        var contentUri: Uri = if (isEnabled) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        // Update the preview thumbnail if any media taken
        val id: Long = ContextUtils
                .getLatestMediaId(
                        this,
                        contentUri
                )
        if (id == 0L) {
            return
        }
        mPreviewUri = Uri.withAppendedPath(contentUri, id.toString())
        loadLastTakenMedia(mPreviewUri)
    }

    /**
     * Stores the Uri and, on the UI thread, stops if the activity has been destroyed.
     */
    private fun loadLastTakenMedia(uri: Uri?) {
        mPreviewUri = uri
        runOnUiThread {
            if (isDestroyed) return@runOnUiThread
            val requestOptions = RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
        }
    }


    /**
     * Opens the real file path when one can be resolved, otherwise the Uri string.
     */
    private fun showLastMediaPreview() {
        mPreviewUri?.let {
            val path = ContextUtils.getRealPathFromUri(applicationContext, mPreviewUri!!)
            ActivityUtils.openPathIntent(this, path ?: mPreviewUri!!.toString(), false, "com.camera.scanner.app")
        }
    }

    private var actionOnPermission: ((Boolean) -> Unit)? = null

    /**
     * Requests camera plus the API-specific storage permission, the same sets as
     * allPermissionsGranted; the rationale string is shown when the system asks for an
     * explanation.
     */
    private fun handlePermission(actionOnPermission: (Boolean) -> Unit) {
        this.actionOnPermission = actionOnPermission
        val storagePermissions = when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            }
            in 0..Build.VERSION_CODES.P -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            else -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // Request the permissions now
        EasyPermissions.requestPermissions(
                this, "申请权限", REQUEST_CODE_PERMISSIONS, *storagePermissions
        )
    }

    /**
     * Checks only the storage half of those sets; the import button uses it to decide whether to
     * show its notice first.
     */
    private fun storagePermissionsGranted(): Boolean {
        val storagePermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            }
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            else -> {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        return EasyPermissions.hasPermissions(this, *storagePermissions)
    }

    /**
     * Plays the shutter sound only when the config enables it.
     */
    private fun playShutterSoundIfEnabled() {
        if (ContextUtils.getConfig(this).isSoundEnabled()) {
            mediaSoundHelper.playShutterSound()
        }
    }

    /**
     * The camera key always triggers the shutter; volume keys do so only when the config enables
     * them. While the flag is set, auto-repeated key downs fall through to the default handling
     * instead of taking more photos.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_CAMERA && !mIsHardwareShutterHandled) {
            mIsHardwareShutterHandled = true
            shutterPressed()
            true
        } else if (!mIsHardwareShutterHandled &&
                ContextUtils.getConfig(this).isVolumeButtonsAsShutter() &&
                (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        ) {
            mIsHardwareShutterHandled = true
            shutterPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Any release of these three keys clears the flag, even when volume keys are not used as a
        // shutter.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_CAMERA) {
            mIsHardwareShutterHandled = false
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onBackPressed() {
        // On API 29 only, back finishes through finishAfterTransition; other versions use the
        // default back handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Black status and navigation bars with light icons over the camera screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarColor(R.color.black).statusBarDarkFont(false).navigationBarDarkIcon(false).init()
    }

    override fun initView() {
        // Creates the single-thread executor that bindPreview hands to the analyzer, then starts
        // with an empty batch.
        cameraExecutor = Executors.newSingleThreadExecutor()
        takePhotoUris.clear()
        clearLastPhotoView()
    }
}
