// Stand-in for the StartApp SDK's StartAppNativeAd. No network is reached: a load reports
// failure on the main looper unless a test sets StartAppAd.testFill, when it yields one
// NativeAdDetails.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class StartAppNativeAd extends Ad {
    private final List<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        boolean fill = StartAppAd.testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            if (fill) {
                nativeAds.add(new NativeAdDetails());
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public List<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
