/*
 * Builds a screen listing the conversations read from a bundled JSON asset. onCreate binds the
 * views and titles the toolbar with the category name from the launching Intent. It then parses
 * every conversation and its phrases into Category and Phrase objects held in conversations,
 * inserts ad placeholder entries into that list, and hands the activity to ConversationsUiUpdater
 * on the UI thread. The toolbar's Up button hides the keyboard and goes back.
 */
package com.elnomex.japanesepharsebook.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.learnjapanese.offline.translator.R;
import com.elnomex.japanesepharsebook.adapter.SimpleConversationAdapter;

import app.activitycallbacks.ConversationsUiUpdater;
import app.helper.PlaybackUtils;
import app.model.Category;
import app.model.Phrase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimpleConversationsActivity extends AppCompatActivity
{

    public SimpleConversationAdapter adapter;
    /**
     * Replaced by a fresh list at the start of parsing, so any earlier contents are dropped.
     */
    public ArrayList<Category> conversations = new ArrayList();
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public String categoryName;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_conversation);
        // Binding against the decor view must come after setContentView, or the @BindView ids
        // would not yet be in the view hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Get category name
        String categoryName = getIntent().getStringExtra(getString(R.string.category_name));
        // The extra key is itself a string resource, so the launcher must use the same resource
        // text as the key; a missing extra gives null for both this field and the title.
        this.categoryName = categoryName;

        // false keeps the items in forward order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setTitle(categoryName);
        try {
            // Any failure from here on is caught below, whether reading the asset or a missing or
            // mistyped key. Parsing stops at that point, and the UI updater is not run.
            JSONObject obj = new JSONObject(PlaybackUtils.readAssetText(this, getString(R.string.json_file)));
            this.conversations = new ArrayList<>();
            JSONArray jsonArray = obj.getJSONArray("Conversations");
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject object = jsonArray.getJSONObject(j);
                Category conversation = new Category();
                conversation.categoryId = object.getInt("_id");
                conversation.name = object.getString("english");
                conversation.phrases = new ArrayList<>();
                JSONArray jsonArray2 = object.getJSONArray("converstionList");
                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject object2 = jsonArray2.getJSONObject(i);
                    Phrase item = new Phrase();
                    // Every key read here must be present in each phrase object, and getInt also
                    // needs a value convertible to int.
                    item.phraseId = object2.getInt("_id");
                    item.categoryId = object2.getInt("category_id");
                    item.english = object2.getString("english");
                    item.pinyin = object2.getString("pinyin");
                    item.japanese = object2.getString("japanese");
                    item.voice = object2.getString("voice");
                    conversation.phrases.add(item);
                }
                conversations.add(conversation);
            }
            if (this.conversations.size() > 0) {
                // Insert an ad placeholder (id -1) at every fifth position
                for (int k = 0; k < this.conversations.size(); k++) {
                    // The loop bound is re-read each pass, so each insert shifts later items and
                    // extends the loop. With 8 conversations, k=4 inserts at index 4, giving 9
                    // items, and the loop ends at k=9. With 10, placeholders go in at 4 and then
                    // 9, giving 12.
                    if ((k + 1) % 5 == 0) {
                        Category adsObject = new Category();
                        adsObject.categoryId = -1;
                        // contains compares through Category.equals, so whether a second
                        // placeholder is added depends on how Category defines equality.
                        if (!this.conversations.contains(adsObject)) {
                            this.conversations.add(k, adsObject);
                        }
                    }
                }
                // onCreate runs on the UI thread, so runOnUiThread runs the updater at once; an
                // empty Conversations array skips it.
                runOnUiThread(new ConversationsUiUpdater(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The default label is written first, but Java still tests both cases before falling back
        // to it.
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            case R.id.menu_search:
                // Search is consumed here with no action of its own.
                return true;
            case android.R.id.home:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                PlaybackUtils.hideKeyboard(this);
                onBackPressed();
                return true;
        }
    }
}
