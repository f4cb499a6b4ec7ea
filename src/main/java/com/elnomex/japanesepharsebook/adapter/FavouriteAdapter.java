/*
 * Feeds a RecyclerView with a mix of saved phrases and ad slots, telling them apart by category
 * id. RecyclerView asks getItemViewType for each position, and onCreateViewHolder inflates a
 * phrase row or an ad row to match. onBindViewHolder then fills the row from items, the parallel
 * favourites list and the static DetailActivity.currentPosition. Click and ad callbacks are
 * separate listener objects that receive this adapter and the row position, so they can reach its
 * public lists and fields. The holders are inner classes whose widget fields ButterKnife fills
 * through the matching _ViewBinding classes.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.learnjapanese.offline.translator.R;
import com.elnomex.japanesepharsebook.activity.DetailActivity;

import app.listener.PlaybackListener;
import app.helper.FacebookAds;
import ui.adlisteners.FavouriteClickListener;
import ui.adlisteners.FavouriteItemClickListener;
import ui.adlisteners.FavouriteNativeAdListener;
import ui.adlisteners.FavouriteToggleClickListener;
import app.model.FavoritePhrase;
import app.shared.util.view.ViewInflater;
import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity context;
    public ArrayList<FavoritePhrase> items;
    /**
     * Indexed by the same positions as items; onBindViewHolder reads the entry for every phrase
     * row it binds.
     */
    public ArrayList<Boolean> favourites;
    public PlaybackListener callback;


    /**
     * One flag per item, all false at first. In onBindViewHolder it is read only for ad rows, to
     * decide whether a new native banner ad is requested for that position.
     */
    public ArrayList<Boolean> adLoadedFlags = new ArrayList<>();


    /**
     * Created once in the constructor and shared by every ad row's bind, which asks it for a new
     * NativeBannerAd.
     */
    public FacebookAds adHelper;

    public FavouriteAdapter(Activity context, ArrayList<FavoritePhrase> items, PlaybackListener callback, ArrayList<Boolean> favourites) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.favourites = favourites;
        // Opens the default database instance; fails if it was never initialised
        RealmConfiguration defaultConfig = Realm.defaultConfiguration;
        if (defaultConfig == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = RealmCache.createRealmOrGetFromCache(defaultConfig, Realm.class);
        adHelper = new FacebookAds(context);

        // Flags are added only here, so the list matches items as it was when the adapter was
        // built.
        for (int i = 0; i < items.size(); i++) {
            adLoadedFlags.add(false);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A category id of -1 marks an ad slot (type 0), and any other id is a phrase row (type
        // 1). For example, an entry with id 3 gives 1 and is inflated from item_favourite.
        if (items.get(position).getCategoryId() == -1)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both holder kinds extend BaseViewHolder, and the casts below narrow by view type. This
        // relies on onCreateViewHolder having built the holder for the same type.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        int viewType = getItemViewType(position);
        if (viewType == 1) {

            final ViewHolderItem all = (ViewHolderItem) baseViewHolder;

            all.tvEnglishName.setText(items.get(position).getAudioFile());
            all.tvJapaneseName.setText(items.get(position).getPinyin());
            all.tvPronounce.setText(items.get(position).getEnglishName());
            all.tvCategoryName.setText(items.get(position).getVoice());

            // DetailActivity.currentPosition marks the row being played. A match shows the pause
            // icon and paints both cards in the accent colour; any other position gets the play
            // icon and white cards. Both branches set all three, so a recycled holder does not
            // keep another row's look.
            if (DetailActivity.currentPosition == position) {
                all.ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause_white_rounded));
                all.cardViewItem.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                all.categoryCardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                all.ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_white_rounded));
                all.cardViewItem.setCardBackgroundColor(Color.WHITE);
                all.categoryCardView.setCardBackgroundColor(Color.WHITE);
            }

            // The heart icon follows the favourites entry at this position and is set in both
            // branches, for the same recycling reason.
            if (favourites.get(position)) {
                all.ivFavourite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_heart));
            } else {
                all.ivFavourite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unfavourite_heart));
            }

            // Each listener is built fresh on every bind with the current position, so a recycled
            // holder's clicks refer to the row it now shows.
            all.ivPlay.setOnClickListener(new FavouriteClickListener(this, position));
            all.ivFavourite.setOnClickListener(new FavouriteToggleClickListener(this, position));
            all.cardViewItem.setOnClickListener(new FavouriteItemClickListener(this, position));
        }



        else {

            final ViewHolderAds all = (ViewHolderAds) baseViewHolder;

            // A banner ad is requested only while this position's flag is still false. The ad
            // container is made visible first, and the listener gets the holder, position and ad
            // object to work with.
            if (!adLoadedFlags.get(position) && !adLoadedFlags.get(position)) {
                all.relativeAds.setVisibility(View.VISIBLE);
                NativeBannerAd nativeBannerAd = adHelper.createNativeBannerAd();
                nativeBannerAd.setAdListener(new FavouriteNativeAdListener(this, all, position, nativeBannerAd));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BaseViewHolder baseViewHolder;

        // Any type other than 1 gets the ad layout, matching getItemViewType, which returns only 0
        // or 1.
        if (viewType == 1) {
            view = ViewInflater.inflate(parent, R.layout.item_favourite, parent, false);
            baseViewHolder = new ViewHolderItem(view);
        } else {
            view = ViewInflater.inflate(parent, R.layout.item_ads, parent, false);
            baseViewHolder = new ViewHolderAds(view);
        }
        return baseViewHolder;

    }

    /**
     * Common parent so onBindViewHolder can cast any holder before branching on the view type.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderItem extends BaseViewHolder {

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
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.categoryCardView)
        public CardView categoryCardView;

        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderAds extends BaseViewHolder {

        @BindView(R.id.linearNativeAds)
        public LinearLayout linearNativeAds;
        @BindView(R.id.relativeAds)
        public RelativeLayout relativeAds;
        @BindView(R.id.native_ad_container)
        public NativeAdLayout nativeAdLayout;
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
        @BindView(R.id.linearMainAds)
        public LinearLayout linearMainAds;

        public ViewHolderAds(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
