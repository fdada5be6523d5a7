/*
 * Clickable text span that opens WebViewActivity with a url and title chosen by a type code: user
 * agreement, privacy policy or membership auto-renewal agreement. It also restyles the linked
 * text.
 */
package com.camera.scanner.app.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.camera.scanner.app.WebViewActivity;

import java.util.Objects;

import com.camera.scanner.app.base.Constants;

public class CustomClickSpan extends ClickableSpan {

    private Activity mActivity;
    private String mType;

    public CustomClickSpan(Activity activity, String type) {
        mActivity = activity;
        mType = type;
    }


    @Override
    public void onClick(@NonNull View view) {
        // A null activity or an empty type makes a click do nothing.
        if (mActivity != null && !TextUtils.isEmpty(mType)) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            if (Objects.equals(mType, "1")) {//用户协议
                intent.putExtra("url", Constants.PRIVATE_URL);
                intent.putExtra("title", "用户协议");
            } else if (Objects.equals(mType, "2")) {
                intent.putExtra("url", Constants.SECRET_URL);
                intent.putExtra("title", "隐私政策");
            } else if (Objects.equals(mType, "3")) {
                intent.putExtra("url", Constants.RENEWAL_URL);
                intent.putExtra("title", "会员自动续费服务协议");
            }
            // Reached for any non-empty type; a code other than "1", "2" or "3" still starts the
            // page, without url or title extras.
            mActivity.startActivity(intent);
        }
    }


    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Gives the link text a fixed color and drops any shadow, replacing the default link
        // style.
        ds.setColor(Color.parseColor("#5983F3"));
        ds.setUnderlineText(false);  //去掉下划线
        ds.clearShadowLayer();
    }
}
