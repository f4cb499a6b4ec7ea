/*
 * Handles the Facebook native banner ad result for one detail ad row. A load shows relativeAds and
 * the Facebook layout, hides the StartApp layout, fills the layout through adapter.adLoader and
 * then flags the row in adLoadedFlags. An error hides the Facebook layout and, only for a row not
 * yet flagged, requests a single StartApp ad with the adapter's activity as context.
 * DetailStartAppAdListener then applies that result to the same row and holder.
 */
package ui.adlisteners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.elnomex.japanesepharsebook.adapter.DetailAdapter;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

public class DetailNativeAdListener implements NativeAdListener {

    public final DetailAdapter adapter;
    public final DetailAdapter.ViewHolderAds holder;
    public final int position;
    public final NativeBannerAd nativeBannerAd;

    public DetailNativeAdListener(DetailAdapter adapter, DetailAdapter.ViewHolderAds holder, int position, NativeBannerAd nativeBannerAd) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        holder.relativeAds.setVisibility(View.VISIBLE);
        holder.linearNativeAds.setVisibility(View.VISIBLE);
        holder.linearStartAppNativeAds.setVisibility(View.GONE);
        adapter.adLoader.populateNativeBannerAd(holder.nativeAdLayout, nativeBannerAd);
        adapter.adLoadedFlags.set(position, true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        holder.linearNativeAds.setVisibility(View.GONE);
        // fall back to a StartApp native ad unless an ad is already shown here
        if (!adapter.adLoadedFlags.get(position)) {
            holder.linearStartAppNativeAds.setVisibility(View.VISIBLE);
            StartAppNativeAd startAppAd = new StartAppNativeAd(adapter.activity);
            startAppAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false).setPrimaryImageSize(1),
                    new DetailStartAppAdListener(adapter, startAppAd, position, holder));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
