/*
 * Fills the eight widget fields of a CategoryAdapter.ViewHolderAds from its item view: the native
 * ad containers plus an icon, title, description and button. Each assignment passes the view id, a
 * field label and the expected class to the helpers. A changed id or widget type in
 * common_layout_ads, the layout CategoryAdapter inflates for this holder, must be mirrored here.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import c.b.c_2;

import com.facebook.ads.NativeAdLayout;
import com.learnjapanese.offline.translator.R;

public class CategoryAdapter$ViewHolderAds_ViewBinding implements Unbinder {
    /**
     * The class name is the holder's binary name, including the $ of the inner class, plus
     * _ViewBinding. This matches what ButterKnife.bind(this, view) in the holder's constructor
     * resolves, using this constructor's target and View parameters.
     */
    public CategoryAdapter$ViewHolderAds_ViewBinding(CategoryAdapter.ViewHolderAds target, View source) {
        target.linearNativeAds = c_2.a(c_2.b(source, R.id.linearNativeAds, "field 'linearNativeAds'"), R.id.linearNativeAds, "field 'linearNativeAds'", LinearLayout.class);
        target.relativeAds = c_2.a(c_2.b(source, R.id.relativeAds, "field 'relativeAds'"), R.id.relativeAds, "field 'relativeAds'", RelativeLayout.class);
        target.nativeAdLayout = c_2.a(c_2.b(source, R.id.native_ad_container, "field 'nativeAdLayout'"), R.id.native_ad_container, "field 'nativeAdLayout'", NativeAdLayout.class);
        target.linearStartAppNativeAds = c_2.a(c_2.b(source, R.id.linearStartAppNativeAds, "field 'linearStartAppNativeAds'"), R.id.linearStartAppNativeAds, "field 'linearStartAppNativeAds'", LinearLayout.class);
        target.iconStartApp = c_2.a(c_2.b(source, R.id.iconStartApp, "field 'iconStartApp'"), R.id.iconStartApp, "field 'iconStartApp'", ImageView.class);
        target.titleStartApp = c_2.a(c_2.b(source, R.id.titleStartApp, "field 'titleStartApp'"), R.id.titleStartApp, "field 'titleStartApp'", TextView.class);
        target.descriptionStartApp = c_2.a(c_2.b(source, R.id.descriptionStartApp, "field 'descriptionStartApp'"), R.id.descriptionStartApp, "field 'descriptionStartApp'", TextView.class);
        target.buttonStartApp = c_2.a(c_2.b(source, R.id.buttonStartApp, "field 'buttonStartApp'"), R.id.buttonStartApp, "field 'buttonStartApp'", TextView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its bound views after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
