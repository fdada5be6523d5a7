/*
 * Shows an action sheet for one file or folder: its name, its last-modified time and a thumbnail
 * of its first entry, above a list of move, copy, delete and rename actions. Tapping an action
 * opens a follow-up dialog and then hides this sheet. Delete and rename run later through the two
 * nested action classes, which keep a reference to this dialog to reach its file and then post a
 * RefreshEvent so that listeners reload.
 */
package com.camera.scanner.app.dialog

import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.FileDealAdapter
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.data.FileDealData
import java.io.File
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import unnamed.RefreshEvent

class FileDealDialog(private val file:File): BaseFragmentDialog() {

    override fun getContentLayout(): Int {
        return R.layout.dialog_file_deal
    }

    override fun initView() {
        mRootView?.findViewById<TextView>(R.id.tvName)?.apply {
            text = file.name
        }
        mRootView?.findViewById<TextView>(R.id.tvTime)?.apply {
            text = TimeUtils.millis2String(
                file.lastModified(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        }
        // The thumbnail is the first entry that listFilesInDir returns; when that list is null or
        // empty, the image view keeps whatever its layout sets.
        FileUtils.listFilesInDir(file)?.let {
            if(it.isNotEmpty()) {
                mRootView?.findViewById<ImageView>(R.id.ivImage)?.let { imageView ->
                    Glide.with(this).load(it[0]).into(imageView)
                }
            }
        }
        val recyclerView = mRootView?.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = FileDealAdapter()
        recyclerView?.adapter = adapter
        // The click handler switches on the ids 1 to 4, so an id changed here must also be changed
        // in the matching branch below.
        val items = ArrayList<FileDealData>()
        items.add(FileDealData(1,R.drawable.ic_move,"移动"))
        items.add(FileDealData(2,R.drawable.ic_copy,"复制"))
        items.add(FileDealData(3,R.drawable.ic_delete,"删除"))
        items.add(FileDealData(4,R.drawable.ic_rename,"重命名"))
        adapter.items = items
        adapter.setOnItemClickListener { a, _, position ->
            when(a.getItem(position)?.id) {
                1 -> {
                    // Move and copy both start the picker at the app's external Documents folder
                    // with entryDialog true; if that folder is null, nothing opens.
                    AppApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                        ?.let {
                            showAsDialog(FileMoveCopyDialog(file, it, true),0)
                        }
                }

                2 -> {
                    AppApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                        ?.let {
                            // The fourth argument, true, makes the picker copy instead of move.
                            showAsDialog(FileMoveCopyDialog(file, it, true, true),0)
                        }
                }

                3 -> {
                    showAsDialog(NoticeConfirmDialog("",
                        "确定要删除文件？", DeleteFileAction(this)),0)
                }


                4 -> {
                    showAsDialog(InputConfirmDialog("修改文件名称", RenameFileAction(this)),0)
                }

                else -> {

                }
            }
            // This runs after every tap, including unknown ids, so the sheet closes even when no
            // follow-up dialog was shown.
            hideAsDialog()
        }
    }

    private class DeleteFileAction(private val dialog: FileDealDialog): Function0<Unit> {
        override fun invoke() {
            // The file is read through the dialog reference, which still works after the sheet is
            // hidden because file is a val; the refresh is posted whatever delete returns.
            FileUtils.delete(dialog.file)
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    private class RenameFileAction(private val dialog: FileDealDialog):Function1<String?, Unit> {
        override fun invoke(name: String?) {
            // A null name does nothing and posts no event; a non-null name goes to rename
            // unchanged, and the refresh is posted whatever rename returns.
            name?.let {
                FileUtils.rename(dialog.file, it)
                EventBus.getDefault().post(RefreshEvent())
            }
        }
    }
}
