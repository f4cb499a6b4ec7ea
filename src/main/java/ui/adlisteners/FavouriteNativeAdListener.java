/*
 * Handles the Facebook native banner ad result for one favourites ad row. A load makes only the
 * Facebook layout visible, fills it through adapter.adHelper and flags the row in adLoadedFlags;
 * the StartApp layout and outer containers keep their current visibility. An error hides the
 * Facebook layout, shows the StartApp layout and requests one StartApp ad whatever the row's flag.
 * FavouriteStartAppAdListener then applies that result to the same row and holder.
 */
package ui.adlisteners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.elnomex.japanesepharsebook.adapter.FavouriteAdapter;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

public class FavouriteNativeAdListener implements NativeAdListener {

    public final FavouriteAdapter adapter;
    public final FavouriteAdapter.ViewHolderAds holder;
    public final int position;
    public final NativeBannerAd nativeBannerAd;

    public FavouriteNativeAdListener(FavouriteAdapter adapter, FavouriteAdapter.ViewHolderAds holder, int position, NativeBannerAd nativeBannerAd) {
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
        holder.linearNativeAds.setVisibility(View.VISIBLE);
        adapter.adHelper.populateNativeBannerAd(holder.nativeAdLayout, nativeBannerAd);
        adapter.adLoadedFlags.set(position, true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        holder.linearNativeAds.setVisibility(View.GONE);
        // fall back to a StartApp native ad
        holder.linearStartAppNativeAds.setVisibility(View.VISIBLE);
        StartAppNativeAd startAppAd = new StartAppNativeAd(adapter.context);
        // The request uses the adapter's context and hands the same StartAppNativeAd to the
        // listener, which reads the returned ads from it.
        startAppAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false).setPrimaryImageSize(1),
                new FavouriteStartAppAdListener(adapter, startAppAd, position, holder));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
