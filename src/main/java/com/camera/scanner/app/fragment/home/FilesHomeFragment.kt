/*
 * Lists the files of one directory in a list or three-column grid, sorted by a stored or chosen
 * rule, and filters that list by name as the user types. The setup of the view picks the
 * directory, wires the toolbar actions and builds the list from the stored sort rule. The grid or
 * list mode and the sort choice both lead to one reload step, which fills a shared backing list
 * that the search filter reads. Opening an entry stacks a child fragment, and the back key removes
 * it. Refresh events and membership events arrive on the main thread to reload the list or update
 * the upgrade banner.
 */
package com.camera.scanner.app.fragment.home

import android.content.Intent
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.SettingActivity
import com.camera.scanner.app.adapter.FilesAdapter
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.FragmentFilesHomeBinding
import com.camera.scanner.app.dialog.FileDealDialog
import com.camera.scanner.app.dialog.FilesFuncDialog
import com.camera.scanner.app.dialog.InputConfirmDialog
import com.camera.scanner.app.dialog.ShareBottomSheetDialog
import com.camera.scanner.app.fragment.FilesFragment
import com.camera.scanner.app.search.SearchActivity
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.VipGuard
import com.blankj.utilcode.util.SizeUtils
import unnamed.EventKeys
import unnamed.FilesFuncCallback
import unnamed.RefreshEvent
import unnamed.SortRuleStore
import unnamed.VipInfoUpdatedEvent

/**
 * Subclasses can swap in the directory and the search screen through the open hooks below.
 */
open class FilesHomeFragment : BaseFragment<FragmentFilesHomeBinding>(),
    FilesAdapter.FilesActionCallback {
    private var mAdapter: FilesAdapter? = null
    private var mFilesFragment: FilesFragment? = null
    /**
     * Sort codes: 4 is last modified, 5 is name and 6 is size. Any other value lists
     * nothing and shows the empty view.
     */
    private var mSortType: Int = 4
    /**
     * True keeps the ascending comparator order, false reverses it.
     */
    private var mSortUp: Boolean = true
    /**
     * Holds the full sorted listing, so the search filter always works from it and not from what
     * the adapter shows.
     */
    private val mData = ArrayList<File>()
    /**
     * Is null when there is no activity, and the listing is then empty.
     */
    private var mFilesDir: File? = null
    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentFilesHomeBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun initView() {
        // The directory must be set before the sort rule triggers the first reload at the end of
        // this method, and the top bar is pushed below the status bar.
        mFilesDir = initFileDir()
        (binding?.rlTopNav?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ImmersionBar.getStatusBarHeight(this@FilesHomeFragment)
        binding?.ivSetting?.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        binding?.ivMore?.setOnClickListener {
            showAsDialog(FilesFuncDialog(object : FilesFuncCallback {
                override fun onMultiSelect() {

                }

                // The dialog's grid and sort choice rebuilds the adapter and reloads the list.
                override fun onViewChanged(grid: Boolean, sortType: Int, up: Boolean) {
                    initRecyclerView(grid, sortType, up)
                }
            }), 0)
        }
        binding?.tvChargeDetail?.setOnClickListener {
            activity?.let(VipGuard::show)
        }
        binding?.ivCreateDir?.setOnClickListener {
            Analytics.logEvent(EventKeys.createDirStart(), EventKeys.createDirEnd())
            showAsDialog(InputConfirmDialog("新建文件夹", {
                // The folder is made under the listed directory, an existing folder is kept as it
                // is, and the list is reloaded so the folder shows.
                if (it != null) {
                    FileUtils.createOrExistsDir(
                        "${mFilesDir?.absolutePath}${File.separator}$it"
                    )
                    initData()
                }
            }), 0)
        }
        binding?.layoutFakeSearch?.rootView?.setOnClickListener {
            mFilesDir?.let { openSearch(it) }
        }
        binding?.layoutSearch?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The match is a case-sensitive substring test, so empty text matches every file. Only
            // the adapter gets the subset, and mData is left whole.
            override fun afterTextChanged(s: Editable?) {
                val data = ArrayList<File>()
                mData.forEach {
                    if (it.name.contains(s.toString())) {
                        data.add(it)
                    }
                }
                mAdapter?.items = data
                mAdapter?.notifyDataSetChanged()
            }
        })
        // The banner is hidden for members and for buyers alike.
        binding?.groupCharge?.visibility =
            if (SortRuleStore.isVip() || SortRuleStore.isPurchased()) View.GONE else View.VISIBLE
        val sortRule = SortRuleStore.load()
        // With no stored rule this gives a list (not a grid), sorted by last modified, descending.
        initRecyclerView(sortRule?.grid == true, sortRule?.sortType ?: 4, sortRule?.sortUp == true)
    }

    /**
     * A fresh adapter is made on each call, so items shown before are dropped until the reload
     * below fills it.
     */
    private fun initRecyclerView(isGrid: Boolean, sortType: Int, up: Boolean) {
        mSortType = sortType
        mSortUp = up
        mAdapter = FilesAdapter(activity, isGrid, callback = this)
        binding?.recyclerView?.adapter = mAdapter
        binding?.recyclerView?.layoutManager = if (isGrid) {
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        val params = binding?.recyclerView?.layoutParams as? ConstraintLayout.LayoutParams
        // Only the grid gets 12dp side margins, and the list spans the full width.
        params?.marginStart = if (isGrid) SizeUtils.dp2px(12f) else 0
        params?.marginEnd = if (isGrid) SizeUtils.dp2px(12f) else 0

        initData()
    }

    /**
     * Lists the directory sorted ascending by the chosen key, then reverses the result when
     * mSortUp is false. For example, sizes 3, 1 and 2 give 1, 2, 3, or 3, 2, 1 when reversed.
     */
    private fun initData() {
        // 4: by last modified, 5: by name, 6: by size
        val files = when (mSortType) {
            4 -> {
                FileUtils.listFilesInDir(mFilesDir, { o1, o2 ->
                    o1.lastModified().compareTo(o2.lastModified())
                })
            }

            5 -> {
                FileUtils.listFilesInDir(mFilesDir, { o1, o2 ->
                    o1.name.compareTo(o2.name)
                })
            }

            6 -> {
                FileUtils.listFilesInDir(mFilesDir, { o1, o2 ->
                    FileUtils.getLength(o1).compareTo(FileUtils.getLength(o2))
                })
            }

            else -> null
        }
        // This is cleared before both branches, so an empty or failed listing also empties the
        // search source.
        mData.clear()
        if (files.isNullOrEmpty()) {
            // Here the adapter keeps its old items, and only the empty view and the hidden list
            // show the empty state.
            binding?.ivEmpty?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            var data = if (mSortUp) files else files.reversed()
            mData.addAll(data)
            binding?.ivEmpty?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            mAdapter?.items = data
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The default is the app's external documents folder, which is null with no activity.
     */
    open fun initFileDir(): File? {
        return activity?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    }

    open fun openSearch(file: File) {
        val intent = Intent(activity, SearchActivity::class.java)
        intent.putExtra("file", file.absolutePath)
        startActivity(intent)
    }

    /**
     * The child is added over fl_container, and its finish callback removes whichever instance
     * mFilesFragment holds when it runs.
     */
    override fun openFile(file: File) {
        mFilesFragment = FilesFragment(file, finish = {
            mFilesFragment?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
        })
        childFragmentManager.beginTransaction().add(R.id.fl_container, mFilesFragment!!).commit()
    }

    /**
     * Only the first child is checked, and it is cast to FilesFragment. The child may handle back
     * itself, otherwise it is removed, and back is consumed either way.
     */
    override fun onBackPressed(): Boolean {
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            if ((fragments[0] as FilesFragment).dealOnBack()) return true
            childFragmentManager.beginTransaction().remove(fragments[0]).commit()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * The base always returns false.
     */
    open fun dealOnBack(): Boolean {
        return false
    }

    override fun dealFile(file: File) {
        showAsDialog(FileDealDialog(file), 0)
    }

    override fun shareFile(file: File) {
        showAsDialog(ShareBottomSheetDialog(file, callback = {}), 0)
    }

    /**
     * Reloads with the current sort settings, which also resets any search filter shown in the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFilesList(event: RefreshEvent) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateVipInfoEvent(event: VipInfoUpdatedEvent) {
        // Unlike the setup in initView, this check looks only at membership and not at a purchase.
        binding?.groupCharge?.visibility = if (SortRuleStore.isVip()) View.GONE else View.VISIBLE
    }
}
