/*
 * Sets the row layout, category name text and category icon fields of a
 * CategoryAdapter.ViewHolderItem from its inflated item_category view. Each lookup gets the view
 * id, a field label and the expected class. unbind is empty, so the fields stay set.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import c.b.c_2;

import com.learnjapanese.offline.translator.R;

public class CategoryAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    public CategoryAdapter$ViewHolderItem_ViewBinding(CategoryAdapter.ViewHolderItem target, View source) {
        target.relativeItem = c_2.a(c_2.b(source, R.id.relativeItem, "field 'relativeItem'"), R.id.relativeItem, "field 'relativeItem'", RelativeLayout.class);
        target.tvCategoryName = c_2.a(c_2.b(source, R.id.tvCategoryName, "field 'tvCategoryName'"), R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.ivCategory = c_2.a(c_2.b(source, R.id.ivCategory, "field 'ivCategory'"), R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
