/*
 * Lists Phrase items as cards with English, Japanese and pronunciation text plus play and
 * favourite buttons, and turns items whose categoryId is -1 into native ad slots. The constructor
 * needs Realm initialised and sets up a FacebookAds loader and one false ad flag per item.
 * getItemViewType maps each item to 0 for ads or 1 for phrases, and both onCreateViewHolder and
 * onBindViewHolder follow it. Binding reads favourites and the static
 * DetailActivity.currentPosition by position to pick icons and the highlight. Clicks go to
 * separate listeners that receive this adapter and the position.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.learnjapanese.offline.translator.R;
import com.elnomex.japanesepharsebook.activity.DetailActivity;

import ui.adlisteners.DetailClickListener;
import ui.adlisteners.DetailItemClickListener;
import ui.adlisteners.DetailNativeAdListener;
import ui.adlisteners.DetailToggleClickListener;
import app.helper.FacebookAds;
import app.listener.PlaybackListener;
import app.model.Phrase;

import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public PlaybackListener listener;
    public ArrayList<Phrase> items;
    public FacebookAds adLoader;
    /**
     * Parallel to items: favourites.get(position) is read for each phrase row, so it needs at
     * least as many entries as items, and a null entry throws when unboxed.
     */
    public ArrayList<Boolean> favourites;
    /**
     * Sized to items in the constructor and read before an ad is requested; items added later have
     * no flag.
     */
    public ArrayList<Boolean> adLoadedFlags = new ArrayList<>();
    public DetailAdapter(Activity activity, ArrayList<Phrase> items,
                         PlaybackListener listener, ArrayList<Boolean> favourites) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.favourites = favourites;
        // Open the default Realm instance
        RealmConfiguration configuration = Realm.defaultConfiguration;
        // Construction fails with IllegalStateException while Realm.defaultConfiguration is null,
        // before any ad loader is created.
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Gets a Realm for the default configuration through Realm's cache, which is reached only
        // after the null check above passes.
        Realm realm = RealmCache.createRealmOrGetFromCache(configuration, Realm.class);
        adLoader = new FacebookAds(activity);

        for (int k = 0; k < items.size(); k++) {
            adLoadedFlags.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks an ad slot; every other categoryId is a phrase row.
        if (items.get(position).categoryId == -1) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any type other than 1, which here can only be 0, gets the item_ads layout.
        if (viewType == 1) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_detail, parent, false);
            holder = new ViewHolderItem(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_ads, parent, false);
            holder = new ViewHolderAds(rootView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailBaseViewHolder baseHolder = (DetailBaseViewHolder) holder;
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            ViewHolderItem viewHolderItem = (ViewHolderItem) baseHolder;
            viewHolderItem.tvEnglishName.setText(items.get(position).english);
            viewHolderItem.tvJapaneseName.setText(items.get(position).japanese);
            viewHolderItem.tvPronounce.setText(items.get(position).pinyin);
            // The row whose position equals DetailActivity.currentPosition shows a pause icon on
            // the accent colour, and the rest show play on white. The highlight moves only when
            // rows are rebound after that static value changes.
            if (DetailActivity.currentPosition == position) {
                viewHolderItem.ivPlay.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.ic_pause_white_rounded));
                viewHolderItem.cardViewItem.setCardBackgroundColor(
                        activity.getResources().getColor(R.color.colorAccent));
            } else {
                viewHolderItem.ivPlay.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.ic_play_white_rounded));
                viewHolderItem.cardViewItem.setCardBackgroundColor(Color.WHITE);
            }
            if (favourites.get(position)) {
                viewHolderItem.ivFavourite.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.ic_favorite_heart));
            } else {
                viewHolderItem.ivFavourite.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.ic_unfavourite_heart));
            }
            // Play, favourite and card taps each get their own listener, built with the position
            // at bind time.
            viewHolderItem.ivPlay.setOnClickListener(new DetailClickListener(this, position));
            viewHolderItem.ivFavourite.setOnClickListener(new DetailToggleClickListener(this, position));
            viewHolderItem.cardViewItem.setOnClickListener(new DetailItemClickListener(this, position));

            // INVISIBLE keeps this view's layout space while GONE removes it, so only the last row
            // reserves that space; the same rule applies to an ad in last place.
            if (position == (items.size() - 1)) {
                viewHolderItem.view.setVisibility(View.INVISIBLE);
            } else {
                viewHolderItem.view.setVisibility(View.GONE);
            }
        } else if (viewType == 0) {
            ViewHolderAds adsHolder = (ViewHolderAds) baseHolder;

            // A banner is requested only while this position's flag is false; the listener
            // receives the adapter, the holder, the position and the ad object.
            if (!adLoadedFlags.get(position)) {
                if (!adLoadedFlags.get(position)) {
                    NativeBannerAd adObject = adLoader.createNativeBannerAd();
                    adObject.setAdListener(new DetailNativeAdListener(this, adsHolder, position, adObject));
                }
            }

            if (position == (items.size() - 1)) {
                adsHolder.view.setVisibility(View.INVISIBLE);
            } else {
                adsHolder.view.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolderItem extends DetailBaseViewHolder {

        @BindView(R.id.cardViewItem)
        public CardView cardViewItem;
        @BindView(R.id.tvEnglishName)
        public TextView tvEnglishName;
        @BindView(R.id.tvJapaneseName)
        public TextView tvJapaneseName;
        @BindView(R.id.tvPronounce)
        public TextView tvPronounce;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.ivFavourite)
        public ImageView ivFavourite;
        @BindView(R.id.view)
        public View view;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderAds extends DetailBaseViewHolder {

        @BindView(R.id.linearNativeAds)
        public LinearLayout linearNativeAds;
        @BindView(R.id.relativeAds)
        public RelativeLayout relativeAds;
        @BindView(R.id.native_ad_container)
        public NativeAdLayout nativeAdLayout;
        @BindView(R.id.linearMainAds)
        public LinearLayout linearMainAds;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.linearStartAppNativeAds)
        public LinearLayout linearStartAppNativeAds;
        @BindView(R.id.iconStartApp)
        public ImageView iconStartApp;
        @BindView(R.id.titleStartApp)
        public TextView titleStartApp;
        @BindView(R.id.descriptionStartApp)
        public TextView descriptionStartApp;
        @BindView(R.id.buttonStartApp)
        public TextView buttonStartApp;

        public ViewHolderAds(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared supertype of both holders, letting onBindViewHolder cast before it knows the view
     * type.
     */
    public class DetailBaseViewHolder extends RecyclerView.ViewHolder {
        public DetailBaseViewHolder(View view) {
            super(view);
        }
    }
}
