/*
 * Shows ShortCutsEntryData entries in a two-column grid through ShortCutsEntryAdapter. bind
 * inflates the view binding, then initView sets up the grid, adapter and item click listener on
 * the inflated recyclerView.
 */
package com.camera.scanner.app.fragment.shortcuts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.ShortCutsEntryAdapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.data.ShortCutsEntryData
import com.camera.scanner.app.databinding.FragmentShortCutsEditBinding

class ShortCutsEditFragment : BaseFragment<FragmentShortCutsEditBinding>() {


    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment host adds the returned root view itself.
        binding = FragmentShortCutsEditBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getContentLayout(): Int = R.layout.fragment_short_cuts_edit

    override fun initView() {
        binding?.recyclerView?.apply {
            // A span count of 2 with vertical, non-reversed orientation fills rows left to right
            // and scrolls downward.
            layoutManager = GridLayoutManager(activity,2,GridLayoutManager.VERTICAL,false)
            val adapter = ShortCutsEntryAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position)
                }
            }
            this.adapter = adapter
            // The adapter gets a fresh empty ArrayList, so the grid starts with no entries.
            val list = ArrayList<ShortCutsEntryData>()
            adapter.items = list
        }
    }

}
