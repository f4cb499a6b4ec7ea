/*
 * Handles the Facebook native banner ad result for one category ad row. A successful load fills
 * the holder's native layout through adapter.adLoader, shows the Facebook layout, hides the
 * StartApp layout, flags the row in adLoadedFlags and refreshes the adapter. An error hides the
 * Facebook layout and requests one StartApp ad, whose outcome CategoryStartAppAdListener applies
 * to the same row and holder.
 */
package ui.adlisteners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.elnomex.japanesepharsebook.adapter.CategoryAdapter;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

public class CategoryNativeAdListener implements NativeAdListener {

    public final CategoryAdapter adapter;
    public final CategoryAdapter.ViewHolderAds holder;
    public final int position;
    public final NativeBannerAd nativeBannerAd;

    public CategoryNativeAdListener(CategoryAdapter adapter, CategoryAdapter.ViewHolderAds holder, int position, NativeBannerAd nativeBannerAd) {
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
        adapter.adLoader.populateNativeBannerAd(holder.nativeAdLayout, nativeBannerAd);
        holder.linearNativeAds.setVisibility(View.VISIBLE);
        holder.linearStartAppNativeAds.setVisibility(View.GONE);
        // The flag is written before notifyDataSetChanged, so any rebind caused by that refresh
        // already sees the row as loaded.
        adapter.adLoadedFlags.set(position, true);
        // notifies the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        holder.linearNativeAds.setVisibility(View.GONE);
        // fall back to a StartApp native ad
        holder.linearStartAppNativeAds.setVisibility(View.VISIBLE);
        StartAppNativeAd startAppAd = new StartAppNativeAd(adapter.activity);
        // The same StartAppNativeAd object goes to the listener because the listener reads the
        // loaded ads back from it, not from the callback argument.
        startAppAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false).setPrimaryImageSize(1),
                new CategoryStartAppAdListener(adapter, startAppAd, position, holder));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
