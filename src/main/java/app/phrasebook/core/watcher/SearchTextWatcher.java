package app.phrasebook.core.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.adapter.DetailAdapter;

import app.model.Phrase;

import java.util.ArrayList;

/**
 * Phrase list search: with text, filteredPhrases becomes the rows of phrases whose english
 * contains it, ignoring case; emptied, every row again. Each row keeps its flag from
 * selectedFlags. A new list is built each time, because
 * phrases and filteredPhrases may be one list object.
 */
public class SearchTextWatcher implements TextWatcher {

    public final DetailActivity activity;

    public SearchTextWatcher(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString().toLowerCase();
        ArrayList<Phrase> rows = new ArrayList<>();
        ArrayList<Boolean> flags = new ArrayList<>();
        for (int i = 0; i < activity.phrases.size(); i++) {
            Phrase phrase = activity.phrases.get(i);
            // placeholder rows have no english text and show only with an empty box
            if (query.isEmpty() || (phrase.english != null && phrase.english.toLowerCase().contains(query))) {
                rows.add(phrase);
                flags.add(activity.selectedFlags.get(i));
            }
        }
        activity.filteredPhrases = rows;
        activity.adapter = new DetailAdapter(activity, rows, activity, flags);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
