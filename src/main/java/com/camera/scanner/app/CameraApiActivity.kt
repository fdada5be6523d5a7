/*
 * Hosts a camera preview fragment and an entry for editing an existing picture. initView wires the
 * buttons, then addFragment checks camera and then storage permission. A missing permission is
 * requested, and the gallery entry is swapped for a settings link. Permission answers and the
 * return from the app details page (request 12) run addFragment again. A captured picture goes
 * through SavePictureTask into a timestamped file from getOutputMediaFile. A picked image, from
 * the system picker on API 33+ or EasyPhotos below it, opens IMGEditActivity with a save path and
 * the image path or URI.
 */
package com.camera.scanner.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.util.GlideEngine
import com.camera.scanner.app.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.rossia.life.scan.ui.detector.CameraApiFragment

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.minetsh.imaging.IMGEditActivity

class CameraApiActivity : BaseActivity<Any>() {
    /**
     * Inflates the layout named by layoutId() with no parent view.
     */
    override fun viewBind(): View = layoutInflater.inflate(layoutId(), null)


    override fun initImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).titleBar(R.id.centralToolbar).init()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_setting).setOnClickListener {
            // Opens this app's system details page under request code 12. onActivityResult runs
            // addFragment on return, so permissions granted there take effect without restarting
            // the screen.
            AppUtils.launchAppDetailsSettings(this, 12)
        }
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            startActivity(Intent(this@CameraApiActivity, SettingActivity::class.java))
        }
        findViewById<ImageFilterView>(R.id.iv_entry).setOnClickListener {
            // On API 33+ the system picker answers under request code 13, which onActivityResult
            // handles with a content URI; older versions use the EasyPhotos album instead.
            if (Build.VERSION.SDK_INT >= 33) {
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), 13
                )
            } else {
                // setCount(1) caps the album at a single selection, so the callback's list holds
                // the chosen photo.
                EasyPhotos.createAlbum(
                    this, false, false, GlideEngine.getInstance()
                ).setCount(1).start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        val intent = Intent(this@CameraApiActivity, IMGEditActivity::class.java)
                        // Each edit gets a fresh timestamped target; the path is null when the
                        // DCIM/Camera folder cannot be made.
                        intent.putExtra("IMAGE_SAVE_PATH", getOutputMediaFile()?.absolutePath)
                        // Only the first photo is read; a null list gives a null IMAGE_PATH.
                        intent.putExtra("IMAGE_PATH", photos?.get(0)?.path)
                        startActivity(intent)
                    }

                    // Cancelling the album leaves the screen unchanged.
                    override fun onCancel() {}
                })
            }
        }
        // Runs after the listeners are set because it toggles the visibility of these same views.
        addFragment()
    }

    private fun addFragment() {
        // Camera is checked before storage, and a failing check has already sent its request, so
        // at most one request fires per call. Either failure shows the settings link and hides
        // iv_entry and tv_entry; with both granted the reverse applies and the fragment is added
        // under tag "api".
        if (!checkCamera()) {
            findViewById<TextView>(R.id.tv_setting).setVisibility(View.VISIBLE)
            findViewById<ImageFilterView>(R.id.iv_entry).setVisibility(View.GONE)
            findViewById<AppCompatTextView>(R.id.tv_entry).setVisibility(View.GONE)
            return
        }
        if (!checkStorage()) {
            findViewById<TextView>(R.id.tv_setting).setVisibility(View.VISIBLE)
            findViewById<ImageFilterView>(R.id.iv_entry).setVisibility(View.GONE)
            findViewById<AppCompatTextView>(R.id.tv_entry).setVisibility(View.GONE)
            return
        }
        findViewById<TextView>(R.id.tv_setting).setVisibility(View.GONE)
        findViewById<ImageFilterView>(R.id.iv_entry).setVisibility(View.VISIBLE)
        findViewById<AppCompatTextView>(R.id.tv_entry).setVisibility(View.VISIBLE)
        val fragment = CameraApiFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, "api")
            .commit()
        // Each capture's data is written by SavePictureTask into a new file from
        // getOutputMediaFile.
        fragment.setTakePictureCallback { data ->
            SavePictureTask(getOutputMediaFile()) {
                // The toast and the Glide load are posted to the main thread, whichever thread
                // SavePictureTask calls back on.
                runOnUiThread {
                    ToastUtils.longToast("拍摄成功，请在相册查看")
                    // Shows whatever the task hands back in iv_entry, as a preview of the last
                    // shot.
                    Glide.with(this@CameraApiActivity).load(it)
                        .into(findViewById<ImageFilterView>(R.id.iv_entry))
                }
            }.execute(data)
        }
    }

    /**
     * This returns a name such as IMG_20240101_093000_250.jpg under DCIM/Camera. The milliseconds
     * keep two shots in the same second apart.
     */
    fun getOutputMediaFile(): File? {
        // Pictures go in DCIM/Camera under the primary external storage root.
        val mediaStorageDir = File(
            Environment.getExternalStorageDirectory(), "DCIM/Camera"
        )
        if (!mediaStorageDir.exists()) {
            // A failed mkdirs returns null, which callers pass on as a null path through ?.
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINESE).format(Date())
        // Only the name is built here; the file itself appears when something writes to it.
        return File(
            mediaStorageDir.path + File.separator
                    + "IMG_" + timeStamp + ".jpg"
        )
    }

    private fun checkCamera(): Boolean {
        // Returns false while camera permission is denied, after requesting it under code 10; the
        // answer arrives in onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                10
            )
            return false
        }
        return true
    }

    private fun checkStorage(): Boolean {
        // API 33+ needs only READ_MEDIA_IMAGES. Older versions need both write and read external
        // storage, and both are requested together under code 11 if either is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    11
                )
                return false
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    11
                )
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 12 is the return from app settings; resultCode is ignored and the permission checks
        // simply run again.
        if (requestCode == 12) {
            addFragment()
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK && data != null) {
            val intent = Intent(this, IMGEditActivity::class.java)
            intent.putExtra("IMAGE_SAVE_PATH", getOutputMediaFile()?.absolutePath)
            intent.putExtra("IMAGE_URI", data.data)
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Camera (10) and storage (11) answers share this handling, and only the first result is
        // read. For the older storage request that is WRITE_EXTERNAL_STORAGE. A grant reruns
        // addFragment, so granting camera leads straight on to the storage check. An empty array
        // only shows a toast.
        if (requestCode == 10 || requestCode == 11) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    addFragment()
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(applicationContext, "You Denied Permission", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun layoutId(): Int = R.layout.activity_camera_api
}
