/*
 * Dialog built from fragment_entry_select with a close icon and camera, photo and file icons.
 * initView looks each view up through requireView, which throws unless the content view has
 * already been created, and the close icon hides the dialog through the base class.
 */
package com.camera.scanner.app.fragment.home

import android.content.Intent
import android.widget.ImageView
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog

class EntrySelectFragment: BaseFragmentDialog() {

    override fun getContentLayout(): Int {
        return R.layout.fragment_entry_select
    }

    override fun initView() {
        val ivClose = requireView().findViewById<ImageView>(R.id.iv_close)
        val ivCamera = requireView().findViewById<ImageView>(R.id.iv_camera)
        val ivPhoto = requireView().findViewById<ImageView>(R.id.iv_photo)
        val ivFile = requireView().findViewById<ImageView>(R.id.iv_file)

        ivClose.setOnClickListener {
            hideAsDialog()
        }

        ivCamera.setOnClickListener {}

        ivPhoto.setOnClickListener {
            activity
        }

        ivFile.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            // CATEGORY_OPENABLE limits the results to items that can be opened as a data stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
        }

    }
}
