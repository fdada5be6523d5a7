/*
 * Shows a Word version of one scanned document and lets the user export it. On start it always
 * requests a new export through HybridManager, into a folder named after dirName under the app's
 * Documents directory. It then opens the file path from getExtractZipFile in the TBS reader inside
 * flWebCon. When the export's failure callback returns a code, refreshKey fetches a new app id and
 * secret code, stores them in ApiConfig and retries the export, up to a fixed number of times.
 */
package com.camera.scanner.app.camera.func.format

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.entity.AppKeyResponseData
import com.camera.scanner.app.data.RefreshTokenBody
import com.camera.scanner.app.databinding.FragmentFormatBinding
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiConfig
import unnamed.ApiResult
import io.reactivex.disposables.Disposable
import unnamed.FileExportUtils
import unnamed.HybridManager
import io.reactivex.Observer
import unnamed.ApiClient
import com.camera.scanner.app.util.ToastUtils

/**
 * dirName is unwrapped with !! in loadWord and in the export click, so a null value throws there.
 */
class FormatFragment (var dirName:String?) : BaseFragment<FragmentFormatBinding>() {

    override fun bind(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FragmentFormatBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Counts the refresh attempts made by this instance. It is never reset, so the limit covers
     * the fragment's whole life.
     */
    private var count = 0

    override fun initView() {
        binding?.loading?.setAnimation("loading.json")
        binding?.loading?.visibility =  View.VISIBLE

        // Passing true skips the check for an existing extracted file, so a fresh export is
        // requested each time the view is created.
        loadWord(true)
        binding?.tvExport?.setOnClickListener {
            // Exports only when the extracted file is already on disk; otherwise the click does
            // nothing.
            val exportFileName = HybridManager.instance.getExtractZipFile(dirName!!)
            if (File(exportFileName).exists()){
                FileExportUtils.exportWordFile(requireActivity(), File(exportFileName))
            }
        }
    }

    /**
     * On success this calls loadWord without download, which opens the extracted file if it
     * exists. On failure the file and the returned code go to refreshKey.
     */
    private fun getWord(file: File){
        HybridManager.instance.getExportFile(file,{
            if (it!=null){
                loadWord()
            }
        },{ f, code ->
            run {
                refreshKey(f,code)
            }
        })
    }

    private fun loadWord(download:Boolean = false){
        val exportFileName = HybridManager.instance.getExtractZipFile(dirName!!)
        // The existing file is opened only on calls after an export; the first call from initView
        // always goes to getWord.
        if (File(exportFileName).exists() && !download){
            openWord(exportFileName)
        }else{
            getWord(File(activity?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),dirName))
        }
    }

    private fun refreshKey(file: File, code: Int) {
        // Limit the number of key refresh attempts
        if (count > 3) {
            return
        }
        // The check comes before the increment, so count goes from 0 to 4 over four refreshes, and
        // the fifth call returns at once.
        count++
        ApiClient.getInstance().apiService
            .refreshToken("application/json", RefreshTokenBody(ApiConfig.getInstance().appId, code))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResult<AppKeyResponseData>> {
                override fun onSubscribe(d: Disposable) {

                }

                // onNext also calls this when data is null, so a failed response and a network
                // error both hide the loading view and show the same toast.
                override fun onError(e: Throwable) {
                    binding?.loading?.cancelAnimation()
                    binding?.loading?.visibility = View.GONE
                    ToastUtils.shortToast("网络错误")
                }

                override fun onComplete() {

                }

                override fun onNext(it: ApiResult<AppKeyResponseData>) {
                    val data = it.data
                    if (data != null) {
                        // The new app id and secret code are stored before the retry so getWord
                        // runs with them; a null data (a server error) is reported as onError.
                        ApiConfig.getInstance().appId = data.appId
                        ApiConfig.getInstance().secretCode = data.secretCode
                        getWord(file)
                    } else {
                        onError(IllegalStateException(it.msg))
                    }
                }
            })
    }

    /**
     * Does nothing when the reader cannot open docx files.
     */
    private fun openWord(filePath: String) {
        if (TbsFileInterfaceImpl.canOpenFileExt("docx")) {
            binding?.flWebCon?.let { flWebCon ->
                flWebCon.post {
                    // This runs inside post so that flWebCon has been laid out and its height is
                    // the measured one, which is passed to the reader as the content view height.
                    val height = flWebCon.height
                    val params = Bundle()
                    params.putString("filePath", filePath)
                    params.putString("fileExt", "docx")
                    // The reader's temporary files go in a folder named after dirName under the
                    // app's temp files directory.
                    params.putString("tempPath",File(activity?.getExternalFilesDir("temp"),dirName).absolutePath)
                    params.putInt("set_content_view_height", height)
                    TbsFileInterfaceImpl.getInstance().openFileReader(requireContext(), params, { p, p0, p1 ->
                    }, flWebCon)
                    // The loading view is hidden right after the open call, without waiting for
                    // the empty callback.
                    binding?.loading?.cancelAnimation()
                    binding?.loading?.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the reader opened in openWord when the view goes away.
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }
}
