/*
 * Creates Facebook Audience Network native banner and interstitial ads for one activity and starts
 * loading them. It also renders a native banner ad into an inflated layout, adding the texts, the
 * ad-choices view and click registration. Placement ids come from the activity's string resources.
 */
package app.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.learnjapanese.offline.translator.R;

import java.util.ArrayList;

public class FacebookAds {

    public Activity activity;
    public InterstitialAd interstitialAd;
    /**
     * Replaced on every populateNativeBannerAd call, so it points only at the most recently
     * inflated container.
     */
    public LinearLayout adContainer;

    public FacebookAds(Activity activity) {
        this.activity = activity;
    }
    public void populateNativeBannerAd(NativeAdLayout nativeAdLayout, NativeBannerAd nativeBannerAd) {
        // Dropping any earlier view registration first lets the same ad be populated again without
        // keeping the old views bound to it.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        adContainer = (LinearLayout) inflater.inflate(R.layout.facebook_samll_size_native_ads_layout, nativeAdLayout, false);
        // The layout is inflated with attachToRoot false, so it is added here explicitly, and each
        // call adds another child to nativeAdLayout.
        nativeAdLayout.addView(adContainer);
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView  sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_description);
        nativeAdBody.setText(nativeBannerAd.getAdLinkDescription());
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button react to clicks, and the icon view is passed separately
        // for the ad to fill.
        nativeBannerAd.registerViewForInteraction(
                adContainer, nativeAdIconView, clickableViews);
    }

    public InterstitialAd loadInterstitialAd() {
        // Each call creates a new interstitial and overwrites the field; loadAd only starts the
        // request, so the returned ad may not be ready yet.
        interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_interstitial_id));
        // Load a new interstitial.
        interstitialAd.loadAd();
        return interstitialAd;
    }

    public  NativeBannerAd createNativeBannerAd() {
        // Not kept in a field: the caller holds the only reference and later passes it to
        // populateNativeBannerAd.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, activity.getString(R.string.fb_native_banner_ads_id));
        nativeBannerAd.loadAd();
        return nativeBannerAd;
    }

}
