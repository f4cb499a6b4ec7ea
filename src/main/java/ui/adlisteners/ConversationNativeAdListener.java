/*
 * Handles the Facebook native banner ad result for one conversation ad row. A load shows
 * linearMainAds, relativeAds and the Facebook layout, hides the StartApp layout, fills the layout
 * via adapter.adHelper and flags the row, without refreshing the adapter. An error hides the
 * Facebook layout and, when the row is not yet flagged, requests one StartApp ad that
 * ConversationStartAppAdListener applies to the same row and holder.
 */
package ui.adlisteners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.elnomex.japanesepharsebook.adapter.SimpleConversationAdapter;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

public class ConversationNativeAdListener implements NativeAdListener {

    public final SimpleConversationAdapter adapter;
    public final SimpleConversationAdapter.ViewHolderAds holder;
    public final int position;
    public final NativeBannerAd nativeBannerAd;

    public ConversationNativeAdListener(SimpleConversationAdapter adapter, SimpleConversationAdapter.ViewHolderAds holder, int position, NativeBannerAd nativeBannerAd) {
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
        // The outer containers are shown again because ConversationStartAppAdListener sets
        // linearMainAds to GONE on an empty or failed result for this holder.
        holder.linearMainAds.setVisibility(View.VISIBLE);
        holder.relativeAds.setVisibility(View.VISIBLE);
        holder.linearNativeAds.setVisibility(View.VISIBLE);
        holder.linearStartAppNativeAds.setVisibility(View.GONE);
        adapter.adHelper.populateNativeBannerAd(holder.nativeAdLayout, nativeBannerAd);
        adapter.adLoadedFlags.set(position, true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        holder.linearNativeAds.setVisibility(View.GONE);
        // fall back to a StartApp native ad unless an ad is already shown here
        if (!adapter.adLoadedFlags.get(position)) {
            holder.linearStartAppNativeAds.setVisibility(View.VISIBLE);
            StartAppNativeAd startAppAd = new StartAppNativeAd(adapter.context);
            startAppAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false).setPrimaryImageSize(1),
                    new ConversationStartAppAdListener(adapter, startAppAd, position, holder));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
