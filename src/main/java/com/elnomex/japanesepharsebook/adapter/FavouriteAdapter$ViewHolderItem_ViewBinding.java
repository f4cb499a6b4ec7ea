/*
 * Populates the eight widget fields of the favourites adapter's phrase-row holder when that
 * holder's constructor calls ButterKnife.bind on its inflated item_favourite row. Each field is
 * assigned by passing the row view, the id and a field label through c_2.b, then through c_2.a
 * together with the expected class. The two cards are androidx CardView, and the other fields are
 * text and image views.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import c.b.c_2;

import com.learnjapanese.offline.translator.R;

public class FavouriteAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * The adapter recolours both cards together for the playing row, so each id here must resolve to
   * a CardView in the row layout.
   */
  public FavouriteAdapter$ViewHolderItem_ViewBinding(FavouriteAdapter.ViewHolderItem target,
      View source) {
    target.cardViewItem = c_2.a(c_2.b(source, R.id.cardViewItem, "field 'cardViewItem'"), R.id.cardViewItem, "field 'cardViewItem'", CardView.class);
    target.tvEnglishName = c_2.a(c_2.b(source, R.id.tvEnglishName, "field 'tvEnglishName'"), R.id.tvEnglishName, "field 'tvEnglishName'", TextView.class);
    target.tvJapaneseName = c_2.a(c_2.b(source, R.id.tvJapaneseName, "field 'tvJapaneseName'"), R.id.tvJapaneseName, "field 'tvJapaneseName'", TextView.class);
    target.tvPronounce = c_2.a(c_2.b(source, R.id.tvPronounce, "field 'tvPronounce'"), R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.ivPlay = c_2.a(c_2.b(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivFavourite = c_2.a(c_2.b(source, R.id.ivFavourite, "field 'ivFavourite'"), R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
    target.tvCategoryName = c_2.a(c_2.b(source, R.id.tvCategoryName, "field 'tvCategoryName'"), R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.categoryCardView = c_2.a(c_2.b(source, R.id.categoryCardView, "field 'categoryCardView'"), R.id.categoryCardView, "field 'categoryCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
