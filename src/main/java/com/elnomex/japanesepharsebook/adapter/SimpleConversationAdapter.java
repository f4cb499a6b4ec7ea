/*
 * Lists conversation categories in a RecyclerView, with some entries standing for ad slots.
 * Entries whose categoryId is -1 become ad rows built from item_ads; all others become text rows
 * from item_simple_conversation that show the category name. Row clicks and ad callbacks are
 * delegated to listener objects that take this adapter and the position. A per-position flag list
 * controls whether a native banner ad is requested on bind.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.learnjapanese.offline.translator.R;

import app.helper.FacebookAds;
import ui.adlisteners.ConversationClickListener;
import ui.adlisteners.ConversationNativeAdListener;
import app.model.Category;
import app.shared.util.view.ViewInflater;

import java.util.ArrayList;

public class SimpleConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity context;
    public ArrayList<Category> items;

    /**
     * One false entry per category at construction, looked up by position for ad rows only.
     */
    public ArrayList<Boolean> adLoadedFlags = new ArrayList<>();


    public FacebookAds adHelper;

    public SimpleConversationAdapter(Activity context, ArrayList<Category> items) {
        this.context = context;
        this.items = items;
        adHelper = new FacebookAds(context);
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
        // Reads the categoryId field directly: -1 gives the ad type 0, and any other value gives
        // the text row type 1.
        if (items.get(position).categoryId == -1)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        int viewType = getItemViewType(position);
        if (viewType == 1) {

            final ViewHolderItem all = (ViewHolderItem) baseViewHolder;

            all.tvEnglishName.setText(items.get(position).name);
            // The click listener is rebuilt on each bind, so it carries the position this recycled
            // holder now shows.
            all.itemView.setOnClickListener(new ConversationClickListener(this, position));
        }



        else if (viewType == 0) {

            final ViewHolderAds all = (ViewHolderAds) baseViewHolder;

            // Requests a new banner ad only while this position's flag is false, handing the
            // listener the holder, the position and the ad.
            if (!adLoadedFlags.get(position) && !adLoadedFlags.get(position)) {
                NativeBannerAd nativeBannerAd = adHelper.createNativeBannerAd();
                nativeBannerAd.setAdListener(new ConversationNativeAdListener(this, all, position, nativeBannerAd));
            }

            // The last position keeps this view INVISIBLE, so it still takes up layout space;
            // every earlier ad row uses GONE, which removes it from layout. With 5 items, position
            // 4 gets INVISIBLE and position 2 gets GONE.
            if (position == items.size() - 1)
                all.view.setVisibility(View.INVISIBLE);
            else
                all.view.setVisibility(View.GONE);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BaseViewHolder baseViewHolder;

        // Same split as getItemViewType: type 1 is the text row, and anything else gets the ad
        // layout.
        if (viewType == 1) {
            view = ViewInflater.inflate(parent, R.layout.item_simple_conversation, parent, false);
            baseViewHolder = new ViewHolderItem(view);
        } else {
            view = ViewInflater.inflate(parent, R.layout.item_ads, parent, false);
            baseViewHolder = new ViewHolderAds(view);
        }
        return baseViewHolder;

    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderItem extends BaseViewHolder {

        @BindView(R.id.tvEnglishName)
        public TextView tvEnglishName;


        /**
         * ButterKnife.bind fills tvEnglishName before onCreateViewHolder returns the holder.
         */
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
        @BindView(R.id.linearMainAds)
        public LinearLayout linearMainAds;
        /**
         * Plain View bound by id, toggled in onBindViewHolder depending on whether the ad row is
         * last.
         */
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

        public ViewHolderAds(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
