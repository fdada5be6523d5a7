/*
 * Loads its image from the URI argument on the IO dispatcher and hands it to the crop view once
 * the view exists. rotate(), selectAll() and crop() all act on that same view and do nothing, or
 * return null, while the view is not created. The owning activity calls them directly on the
 * instance it keeps.
 */
package com.camera.scanner.app.camera.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.camera.scanner.app.databinding.LayoutCropFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BitmapLoader

/** One page of CropActivity: the image with its four movable corners. */
class CropFragment : Fragment() {

    class CropResult(val bitmap: Bitmap)

    /**
     * Null before onCreateView and after onDestroyView; every public method checks it first.
     */
    private var binding: LayoutCropFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutCropFragmentBinding.inflate(inflater, container, false)
        // requireArguments() throws unless the fragment was built through newInstance(), which
        // sets ARG_URI.
        val uri = Uri.parse(requireArguments().getString(ARG_URI))
        // Tied to the view's lifecycle, so the load is cancelled when the view is destroyed; the
        // safe calls cover a binding cleared in between.
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { BitmapLoader.getBitmapFormUri(uri) }
            binding?.ivCrop?.setImageToCrop(bitmap)
            binding?.loading?.visibility = View.GONE
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun rotate(degrees: Int) {
        val view = binding?.ivCrop ?: return
        // Rotates the bitmap now shown; before the load finishes the drawable is not a
        // BitmapDrawable and nothing happens.
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return
        view.setImageToCrop(BitmapLoader.rotateBitmap(bitmap, degrees))
    }

    fun selectAll() {
        binding?.ivCrop?.setFullImgCrop()
    }

    /** Null while the image is loading or when the corners do not form a page. */
    fun crop(): CropResult? {
        val view = binding?.ivCrop ?: return null
        // canRightCrop() gates the crop, so corners that fail it give null rather than a bitmap.
        if (!view.canRightCrop()) return null
        return view.crop()?.let { CropResult(it) }
    }

    companion object {
        private const val ARG_URI = "ARG_URI"

        fun newInstance(uri: String) = CropFragment().apply {
            arguments = Bundle().apply { putString(ARG_URI, uri) }
        }
    }
}
