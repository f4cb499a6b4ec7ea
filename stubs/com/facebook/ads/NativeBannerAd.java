// Stand-in for the Facebook Audience Network SDK's NativeBannerAd. No network is reached: a load
// reports an error on the main looper unless a test sets InterstitialAd.testFill; a filled ad
// has fixed sample texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fill = InterstitialAd.testFill;
        // The listener is read when the task runs: callers set it after loadAd().
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdvertiserName() {
        return "Sample advertiser";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdSocialContext() {
        return "Sample social context";
    }

    public String getAdLinkDescription() {
        return "Sample description";
    }

    // No clicks or impressions are tracked here.
    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
