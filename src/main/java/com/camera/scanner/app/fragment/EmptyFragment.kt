/*
 * A fragment with an empty layout that only inflates its binding and needs no setup.
 */
package com.camera.scanner.app.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.FragmentEmptyBinding

class EmptyFragment : BaseFragment<FragmentEmptyBinding>() {
    override fun getContentLayout(): Int = R.layout.fragment_empty

    override fun bind(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FragmentEmptyBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    /**
     * There are no views to configure here.
     */
    override fun initView() {

    }
}
