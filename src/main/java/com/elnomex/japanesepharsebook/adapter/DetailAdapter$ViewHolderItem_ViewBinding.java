/*
 * Sets the card, the English, Japanese and pronunciation texts, the play and favourite icons and
 * the plain view field of a DetailAdapter.ViewHolderItem from its item_detail view. Typed fields
 * pass the view id, a field label and the expected class to the helpers. The view field uses only
 * the call without a class, and unbind releases nothing.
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

public class DetailAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  public DetailAdapter$ViewHolderItem_ViewBinding(DetailAdapter.ViewHolderItem target, View source) {
    target.cardViewItem = c_2.a(c_2.b(source, R.id.cardViewItem, "field 'cardViewItem'"), R.id.cardViewItem, "field 'cardViewItem'", CardView.class);
    target.tvEnglishName = c_2.a(c_2.b(source, R.id.tvEnglishName, "field 'tvEnglishName'"), R.id.tvEnglishName, "field 'tvEnglishName'", TextView.class);
    target.tvJapaneseName = c_2.a(c_2.b(source, R.id.tvJapaneseName, "field 'tvJapaneseName'"), R.id.tvJapaneseName, "field 'tvJapaneseName'", TextView.class);
    target.tvPronounce = c_2.a(c_2.b(source, R.id.tvPronounce, "field 'tvPronounce'"), R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.ivPlay = c_2.a(c_2.b(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivFavourite = c_2.a(c_2.b(source, R.id.ivFavourite, "field 'ivFavourite'"), R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
    target.view = c_2.b(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
