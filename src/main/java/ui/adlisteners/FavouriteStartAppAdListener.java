/*
 * Applies a StartApp native ad result to one favourites ad row, using only the first ad. When
 * startAppAd holds at least one ad, the row is flagged true. The first ad's bitmap, title,
 * description and an Install or Open label then go into the holder's StartApp views, and the
 * button is registered with that ad. A failed request flags the row false and hides linearMainAds.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.FavouriteAdapter;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.List;

public class FavouriteStartAppAdListener implements AdEventListener {

    public final FavouriteAdapter adapter;
    public final StartAppNativeAd startAppAd;
    public final int position;
    public final FavouriteAdapter.ViewHolderAds holder;

    public FavouriteStartAppAdListener(FavouriteAdapter adapter, StartAppNativeAd startAppAd, int position, FavouriteAdapter.ViewHolderAds holder) {
        this.adapter = adapter;
        this.startAppAd = startAppAd;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        List<NativeAdDetails> nativeAds = startAppAd.getNativeAds();
        // A null or empty list changes neither the row's flag nor any view.
        if(nativeAds != null && nativeAds.size() > 0) {
            adapter.adLoadedFlags.set(position, true);
            holder.iconStartApp.setImageBitmap(nativeAds.get(0).getSecondaryImageBitmap());
            d.b.a.b_2.e(adapter.context)
                    .j()
                    .x(nativeAds.get(0).getImageUrl())
                    .v(holder.iconStartApp);
            holder.titleStartApp.setText(nativeAds.get(0).getTitle());
            holder.descriptionStartApp.setText(nativeAds.get(0).getDescription());
            holder.buttonStartApp.setText(nativeAds.get(0).isApp() ? "Install" : "Open");
            nativeAds.get(0).registerViewForInteraction(holder.buttonStartApp);
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        adapter.adLoadedFlags.set(position, false);
        holder.linearMainAds.setVisibility(View.GONE);
    }
}
