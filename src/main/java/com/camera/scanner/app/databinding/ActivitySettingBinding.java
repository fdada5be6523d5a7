/*
 * Binds the settings screen layout to typed fields: rows for agreement, privacy, feedback,
 * sharing, phone, photo quality and destroy, plus login, profile, VIP and version views under a
 * TitleBar. Either inflate overload inflates activity_setting and delegates to bind. bind resolves
 * nineteen children in a fixed order and casts the root to LinearLayoutCompat. If any child is
 * absent it stops at the first one and throws a NullPointerException carrying that id's resource
 * name. A constructed binding therefore never holds a null view, and callers can use every field
 * directly.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.view.FormItem;
import com.camera.scanner.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

/**
 * 设置页面
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; unlike some sibling bindings, it is not
     * also exposed as a public field.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * agreement, destroy, feedback, phone, photoQuality, privacy and share are all FormItem rows.
     * bind requires each one to be present, whatever its state.
     */
    @NonNull
    public final FormItem agreement;

    @NonNull
    public final FormItem destroy;

    @NonNull
    public final FormItem feedback;

    /**
     * Declared as an ImageButton, so the view under iv_arrow must be that class or a subclass, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageButton ivArrow;

    /**
     * llInfo and llLogin are both required. bind does not consider visibility, so a view hidden
     * with GONE still satisfies the lookup.
     */
    @NonNull
    public final LinearLayoutCompat llInfo;

    @NonNull
    public final LinearLayoutCompat llLogin;

    @NonNull
    public final FormItem phone;

    @NonNull
    public final FormItem photoQuality;

    @NonNull
    public final FormItem privacy;

    @NonNull
    public final FormItem share;

    /**
     * Same TitleBar class and id (title_bar) that the web page binding looks up.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final AppCompatTextView tvLogout;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhone;

    /**
     * Declared as a plain TextView, unlike the AppCompatTextView fields, so any TextView subclass
     * under tv_renew is accepted.
     */
    @NonNull
    public final TextView tvRenew;

    @NonNull
    public final AppCompatTextView tvVersion;

    @NonNull
    public final TextView tvVipInfo;

    /**
     * vip_bar is the last id checked in bind, so it is reported only when every other view was
     * found.
     */
    @NonNull
    public final LinearLayout vipBar;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull FormItem agreement,
            @NonNull FormItem destroy, @NonNull FormItem feedback, @NonNull ImageButton ivArrow,
            @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llLogin,
            @NonNull FormItem phone, @NonNull FormItem photoQuality, @NonNull FormItem privacy,
            @NonNull FormItem share, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvLogin,
            @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPhone, @NonNull TextView tvRenew,
            @NonNull AppCompatTextView tvVersion, @NonNull TextView tvVipInfo,
            @NonNull LinearLayout vipBar) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.destroy = destroy;
        this.feedback = feedback;
        this.ivArrow = ivArrow;
        this.llInfo = llInfo;
        this.llLogin = llLogin;
        this.phone = phone;
        this.photoQuality = photoQuality;
        this.privacy = privacy;
        this.share = share;
        this.titleBar = titleBar;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRenew = tvRenew;
        this.tvVersion = tvVersion;
        this.tvVipInfo = tvVipInfo;
        this.vipBar = vipBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so getRoot must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false here returns the inflated root itself; attaching is done below only on
        // request, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id being searched, so a break reports exactly the first missing
        // view. For example, with agreement, destroy and feedback present but iv_arrow absent, the
        // error names iv_arrow.
        missingId: {
            id = R.id.agreement;
            FormItem agreement = ViewBindings.findChildViewById(rootView, R.id.agreement);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.destroy;
            FormItem destroy = ViewBindings.findChildViewById(rootView, R.id.destroy);
            if (destroy == null) {
                break missingId;
            }

            id = R.id.feedback;
            FormItem feedback = ViewBindings.findChildViewById(rootView, R.id.feedback);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageButton ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_info;
            // findChildViewById runs findViewById on each child of the root, so ll_info may be
            // nested at any depth, but the root itself is not matched.
            LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, R.id.ll_info);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayoutCompat llLogin = ViewBindings.findChildViewById(rootView, R.id.ll_login);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.phone;
            FormItem phone = ViewBindings.findChildViewById(rootView, R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.photo_quality;
            FormItem photoQuality = ViewBindings.findChildViewById(rootView, R.id.photo_quality);
            if (photoQuality == null) {
                break missingId;
            }

            id = R.id.privacy;
            FormItem privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.share;
            FormItem share = ViewBindings.findChildViewById(rootView, R.id.share);
            if (share == null) {
                break missingId;
            }

            // title_bar is checked only after ten earlier lookups succeed, so an error naming it
            // means those ten are present.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_login;
            AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_login);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, R.id.tv_logout);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_renew;
            TextView tvRenew = ViewBindings.findChildViewById(rootView, R.id.tv_renew);
            if (tvRenew == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_vip_info;
            TextView tvVipInfo = ViewBindings.findChildViewById(rootView, R.id.tv_vip_info);
            if (tvVipInfo == null) {
                break missingId;
            }

            id = R.id.vip_bar;
            LinearLayout vipBar = ViewBindings.findChildViewById(rootView, R.id.vip_bar);
            if (vipBar == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The cast requires the layout root
            // to be a LinearLayoutCompat.
            return new ActivitySettingBinding((LinearLayoutCompat) rootView, agreement, destroy,
                    feedback, ivArrow, llInfo, llLogin, phone, photoQuality, privacy, share, titleBar,
                    tvLogin, tvLogout, tvName, tvPhone, tvRenew, tvVersion, tvVipInfo, vipBar);
        }
        // Turns the stored numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
