package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnomex.japanesepharsebook.activity.MainActivity;

import app.model.Phrase;

import java.util.ArrayList;

/**
 * Home search: with text, lists the phrases of allItems whose english contains it, ignoring case;
 * emptied, lists allItems again.
 */
public class SearchTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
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
        if (s.length() == 0) {
            activity.setupSearchAdapter(activity.allItems);
            return;
        }
        String query = s.toString().toLowerCase();
        ArrayList<Phrase> results = new ArrayList<>();
        for (Phrase phrase : activity.allItems) {
            // placeholder rows have no english text
            if (phrase.english != null && phrase.english.toLowerCase().contains(query)) {
                results.add(phrase);
            }
        }
        activity.searchResults = results;
        activity.setupSearchAdapter(results);
    }
}
