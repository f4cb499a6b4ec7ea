/*
 * Assigns DetailActivity's four bound views, each through nested calls keyed by a resource id and
 * a text naming the field, the outer call also given the expected view class. The play-all
 * button's view also gets a click listener whose method a calls onViewClicked on the activity.
 */
package com.elnomex.japanesepharsebook.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.learnjapanese.offline.translator.R;

public class DetailActivity_ViewBinding implements Unbinder {
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    target.toolbar = c.b.c_2.a(c.b.c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = c.b.c_2.a(c.b.c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Held in a local because it feeds both the fabPlayAll field and the click listener; its
    // description text names the field and the method.
    view = c.b.c_2.b(source, R.id.fabPlayAll, "field 'fabPlayAll' and method 'onViewClicked'");
    target.fabPlayAll = c.b.c_2.a(view, R.id.fabPlayAll, "field 'fabPlayAll'", FloatingActionButton.class);
    view.setOnClickListener(new c.b.b_2() {
      @Override
      public void a(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    target.edtSearch = c.b.c_2.a(c.b.c_2.b(source, R.id.edtSearch1, "field 'edtSearch'"), R.id.edtSearch1, "field 'edtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
