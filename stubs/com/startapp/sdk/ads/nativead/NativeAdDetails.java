// Stand-in for the StartApp SDK's NativeAdDetails: fixed sample texts and no images.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails {
    public String getTitle() {
        return "Sample app";
    }

    public String getDescription() {
        return "Sample description";
    }

    public boolean isApp() {
        return true;
    }

    public String getImageUrl() {
        return null;
    }

    public Bitmap getSecondaryImageBitmap() {
        return null;
    }

    // No clicks are tracked here.
    public void registerViewForInteraction(View view) {
    }
}
