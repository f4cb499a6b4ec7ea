/*
 * Binds the single title text view of the conversation adapter's category row, reached through
 * ButterKnife.bind in that holder's constructor. The id, field label and TextView class go through
 * c_2.b, then c_2.a.
 */
package com.elnomex.japanesepharsebook.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import c.b.c_2;

import com.learnjapanese.offline.translator.R;

public class SimpleConversationAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  public SimpleConversationAdapter$ViewHolderItem_ViewBinding(SimpleConversationAdapter.ViewHolderItem target,
      View source) {
    target.tvEnglishName = c_2.a(c_2.b(source, R.id.tvEnglishName, "field 'tvEnglishName'"), R.id.tvEnglishName, "field 'tvEnglishName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
