// Stand-in for the StartApp SDK's StartAppAd (interstitial). No network is reached: a load
// reports failure on the main looper unless a test sets testFill, which also governs
// StartAppNativeAd.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    // Test switch, never set by the app: when true, loads fill.
    public static boolean testFill;

    public enum AdMode {
        AUTOMATIC
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        boolean fill = testFill;
        handler.post(() -> {
            ready = fill;
            if (fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(AdDisplayListener listener) {
        if (!ready) {
            handler.post(() -> listener.adNotDisplayed(this));
            return;
        }
        ready = false;
        handler.post(() -> listener.adDisplayed(this));
        handler.post(() -> listener.adHidden(this));
    }
}
