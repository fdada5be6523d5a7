package com.camera.scanner.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityWebviewBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppInfo

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    override fun viewBind(): View {
        viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding?.titleBar)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        // url may be null; then nothing is loaded, but the title extra is still applied.
        val url = intent.getStringExtra("url")
        val loadWord = intent.getBooleanExtra("loadWord", false)
        val settings = viewBinding?.webView?.settings
        settings?.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            javaScriptCanOpenWindowsAutomatically = true
            blockNetworkImage = false
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }
        // Text size is raised to LARGEST only for URLs that AppInfo.shouldEnlargeText accepts.
        if (AppInfo.shouldEnlargeText(url)) {
            settings?.apply {
                textSize = WebSettings.TextSize.LARGEST
            }
        }
        viewBinding?.webView?.apply {
            webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from navigating by itself; each link is either
                // loaded explicitly into this same view or sent to another app.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        if (url.startsWith("alipays://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            finish()
                        } else {
                            if (view != null) {
                                view.loadUrl(url)
                            }
                        }
                    }
                    return true
                }
            }
        }
        if (url != null) {
            // With loadWord, the file URL becomes the src parameter of a remote viewer page that
            // renders the document.
            if (loadWord) {
                viewBinding?.webView?.apply {
                    loadUrl("https://view.officeapps.live.com/op/view.aspx?src=${url}")
                }
            } else {
                viewBinding?.webView?.apply {
                    loadUrl(url)
                }
            }
        }
        // Without a title extra, the title bar keeps its default text.
        intent.getStringExtra("title")?.let {
            viewBinding?.titleBar?.setTitle(it)
        }
    }
}
