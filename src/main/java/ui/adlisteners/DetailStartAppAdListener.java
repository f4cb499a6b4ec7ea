/*
 * Applies a StartApp native ad result to one detail ad row. With at least one ad on startAppAd,
 * the row is flagged true and the holder's StartApp icon, title, description and button are filled
 * from the first ad. The button is labelled Install for apps and Open otherwise, and is registered
 * with the ad for interaction. A null or empty list, or a failed request, flags the row false and
 * hides linearMainAds.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.DetailAdapter;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.List;

public class DetailStartAppAdListener implements AdEventListener {

    public final DetailAdapter adapter;
    public final StartAppNativeAd startAppAd;
    public final int position;
    public final DetailAdapter.ViewHolderAds holder;

    public DetailStartAppAdListener(DetailAdapter adapter, StartAppNativeAd startAppAd, int position, DetailAdapter.ViewHolderAds holder) {
        this.adapter = adapter;
        this.startAppAd = startAppAd;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        List<NativeAdDetails> nativeAds = startAppAd.getNativeAds();
        // Only the first ad is shown even when more are returned; the request asks for one.
        if(nativeAds != null && nativeAds.size() > 0) {
            adapter.adLoadedFlags.set(position, true);
            holder.iconStartApp.setImageBitmap(nativeAds.get(0).getSecondaryImageBitmap());
            d.b.a.b_2.e(adapter.activity)
                .j()
                .x(nativeAds.get(0).getImageUrl())
                .v(holder.iconStartApp);
            holder.titleStartApp.setText(nativeAds.get(0).getTitle());
            holder.descriptionStartApp.setText(nativeAds.get(0).getDescription());
            holder.buttonStartApp.setText(nativeAds.get(0).isApp() ? "Install" : "Open");
            nativeAds.get(0).registerViewForInteraction(holder.buttonStartApp);
        } else {
            adapter.adLoadedFlags.set(position, false);
            holder.linearMainAds.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        adapter.adLoadedFlags.set(position, false);
        holder.linearMainAds.setVisibility(View.GONE);
    }
}
