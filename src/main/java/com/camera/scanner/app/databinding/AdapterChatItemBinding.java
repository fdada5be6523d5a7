/*
 * Binds the chat item layout, which exposes only its LinearLayoutCompat root and has no child view
 * fields. inflate inflates adapter_chat_item and passes the root to bind. bind does no id lookups:
 * it checks the root for null and casts it.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

/**
 * 聊天item
 */
public final class AdapterChatItemBinding implements ViewBinding {
    /**
     * The only view held, returned by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private AdapterChatItemBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches to the parent only when asked, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_chat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatItemBinding bind(@NonNull View rootView) {
        // With no children to look up, the null root is the only failure bind reports; the message
        // is just rootView, not an id name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a LinearLayoutCompat, or it throws a
        // ClassCastException.
        return new AdapterChatItemBinding((LinearLayoutCompat) rootView);
    }
}
