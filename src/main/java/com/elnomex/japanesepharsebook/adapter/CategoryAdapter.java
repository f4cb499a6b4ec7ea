/*
 * Shows a list of Section entries, turning every tenth position into a native ad slot and the rest
 * into rows with a title and an icon. The view type comes only from the position, and both
 * onCreateViewHolder and onBindViewHolder follow getItemViewType. Ad slots request a banner from
 * the shared FacebookAds loader and pass it to CategoryNativeAdListener with this adapter, the
 * holder and the position. Row clicks go to CategoryClickListener with the adapter and position.
 * adLoadedFlags holds one entry per position and is read before an ad is requested.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.learnjapanese.offline.translator.R;

import ui.adlisteners.CategoryClickListener;
import ui.adlisteners.CategoryNativeAdListener;
import app.helper.FacebookAds;
import app.listener.PlaybackListener;
import app.model.Section;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Section> categories;
    public PlaybackListener listener;
    public FacebookAds adLoader;
    /**
     * Type codes returned by getItemViewType and tested in onCreateViewHolder; any value other
     * than typeItem builds an ad holder.
     */
    public int typeItem = 1, typeAds = 2;

    /**
     * One flag per position, filled with false in the constructor and read in onBindViewHolder. It
     * is sized once, so the categories list must not grow afterwards or get(position) goes out of
     * range.
     */
    public ArrayList<Boolean> adLoadedFlags = new ArrayList<>();

    public CategoryAdapter(Activity activity,
                           ArrayList<Section> categories,
                           PlaybackListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
        for (int k = 0; k < categories.size(); k++) {
            adLoadedFlags.add(false);
        }

        // One loader serves every ad slot of this adapter.
        adLoader = new FacebookAds(activity);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are zero-based, so slots 9, 19, 29 and so on become ads; for example, position
        // 9 gives 10 % 10 == 0. The Section stored at those positions is never shown as a row.
        if ((position + 1) % 10 == 0) {
            return typeAds;
        } else {
            return typeItem;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == typeItem) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            holder = new ViewHolderItem(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_layout_ads, parent, false);
            holder = new ViewHolderAds(rootView);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder classes extend CategoryBaseViewHolder, so this cast holds for anything
        // onCreateViewHolder returns.
        CategoryBaseViewHolder baseHolder = (CategoryBaseViewHolder) holder;
        if (getItemViewType(position) == typeAds) {

            ViewHolderAds adsHolder = (ViewHolderAds) baseHolder;
            adsHolder.relativeAds.setVisibility(View.VISIBLE);
            // A banner is requested only while this position's flag is false; otherwise the slot
            // is just made visible.
            if (!adLoadedFlags.get(position)) {
                if (!adLoadedFlags.get(position)) {
                    NativeBannerAd adObject = adLoader.createNativeBannerAd();
                    adObject.setAdListener(new CategoryNativeAdListener(this, adsHolder, position, adObject));
                }
            }
        } else {
            ViewHolderItem viewHolderItem = (ViewHolderItem) baseHolder;
            int[] resId = activity.getResources().getIntArray(R.array.category_icons);
            TypedArray ta = activity.getResources().obtainTypedArray(R.array.category_icons);
            viewHolderItem.tvCategoryName.setText(categories.get(position).title);
            // Icons are taken from category_icons by adapter position, so that array is indexed
            // like the list itself, ad slots included. 0 is the fallback when the position has no
            // resource.
            viewHolderItem.ivCategory.setImageResource(ta.getResourceId(position, 0));
            // A new listener is built on each bind and carries the position as it was at bind
            // time.
            viewHolderItem.itemView.setOnClickListener(new CategoryClickListener(this, position));
            // The TypedArray is recycled once the icon id has been read.
            ta.recycle();
        }
    }


    public class ViewHolderItem extends CategoryBaseViewHolder {
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.relativeItem)
        public RelativeLayout relativeItem;
        @BindView(R.id.ivCategory)
        public ImageView ivCategory;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderAds extends CategoryBaseViewHolder {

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

        public ViewHolderAds(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Common supertype of both holders, so onBindViewHolder can cast before checking the type.
     */
    public class CategoryBaseViewHolder extends RecyclerView.ViewHolder {
        public CategoryBaseViewHolder(View view) {
            super(view);
        }
    }
}
