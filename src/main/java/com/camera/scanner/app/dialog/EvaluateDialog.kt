/*
 * Tapping the evaluate image posts the rating bar's value to the evaluate endpoint. The request
 * runs on the IO scheduler, and the thanks or network-error toast shows on the main thread.
 */
package com.camera.scanner.app.dialog

import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.data.EvaluationBody
import com.camera.scanner.app.databinding.DialogEvaluateBinding
import com.camera.scanner.app.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiClient

/**
 * Star rating sent to the backend as the evaluation score.
 */
class EvaluateDialog : BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_evaluate

    override fun initView() {
        val binding = DialogEvaluateBinding.bind(requireView())
        binding.ivEvaluate.setOnClickListener {
            // The float rating is truncated, so 3.5 stars are sent as 3.
            ApiClient.getInstance().apiService.evaluate(body = EvaluationBody(binding.ratingBar.rating.toInt()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastUtils.shortToast("感谢您的评价")
                }) {
                    ToastUtils.shortToast("网络错误")
                }
            // Hides as soon as the request is subscribed, without waiting for it; the toast
            // callbacks still run when the reply arrives.
            hideAsDialog()
        }
    }
}
