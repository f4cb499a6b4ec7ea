/*
 * Fills the seven view fields of FavouriteActivity marked BindView, each through nested calls
 * keyed by a resource id and a text naming the field, with the outer call also given the view
 * class that field expects. No click listener is set here; the delete-all button gets its listener
 * in FavouriteActivity.onCreate.
 */
package com.elnomex.japanesepharsebook.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.learnjapanese.offline.translator.R;

public class FavouriteActivity_ViewBinding implements Unbinder {
  public FavouriteActivity_ViewBinding(FavouriteActivity target, View source) {
    // ButterKnife.bind in onCreate runs these assignments before the toolbar is handed to
    // setSupportActionBar and the list gets its layout manager.
    target.toolbar = c.b.c_2.a(c.b.c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = c.b.c_2.a(c.b.c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relativeFavouriteList = c.b.c_2.a(c.b.c_2.b(source, R.id.relativeFavouriteList, "field 'relativeFavouriteList'"), R.id.relativeFavouriteList, "field 'relativeFavouriteList'", RelativeLayout.class);
    target.relativeNoData = c.b.c_2.a(c.b.c_2.b(source, R.id.relativeNoData, "field 'relativeNoData'"), R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
    target.relativeSearch = c.b.c_2.a(c.b.c_2.b(source, R.id.relativeSearch, "field 'relativeSearch'"), R.id.relativeSearch, "field 'relativeSearch'", RelativeLayout.class);
    target.edtSearch = c.b.c_2.a(c.b.c_2.b(source, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.fabDeleteAll = c.b.c_2.a(c.b.c_2.b(source, R.id.fabDeleteAll, "field 'fabDeleteAll'"), R.id.fabDeleteAll, "field 'fabDeleteAll'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
