/*
 * Empty StartApp ad-event listener: receiving an ad or failing to receive one does nothing, and
 * the constructor does not store its FacebookAds argument.
 */
package app.helper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class AdEventAdapter implements AdEventListener {
        public AdEventAdapter(FacebookAds facebookAds) {
        }

        @Override
        public void onReceiveAd(Ad ad) {
            // Ad received
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // Ad failed to receive
        }
    }
