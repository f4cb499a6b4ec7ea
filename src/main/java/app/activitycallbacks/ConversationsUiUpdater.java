/*
 * Runnable that puts the activity's conversations on screen: run builds a new adapter over
 * activity.conversations, stores it in activity.adapter, then attaches it to the activity's
 * recycler view.
 */
package app.activitycallbacks;

import com.elnomex.japanesepharsebook.activity.SimpleConversationsActivity;
import com.elnomex.japanesepharsebook.adapter.SimpleConversationAdapter;

/**
 * Shows the parsed conversations in the activity's list.
 */
public class ConversationsUiUpdater implements Runnable {

    public final SimpleConversationsActivity activity;

    public ConversationsUiUpdater(SimpleConversationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter = new SimpleConversationAdapter(activity, activity.conversations);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
