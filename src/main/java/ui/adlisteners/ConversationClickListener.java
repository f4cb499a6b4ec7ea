/*
 * Opens DetailActivity from the adapter's context for the conversation at the captured position,
 * passing a true isFromConversation flag, the conversation's name and its phrases as intent
 * extras.
 */
package ui.adlisteners;

import android.content.Intent;
import android.view.View;

import com.learnjapanese.offline.translator.R;
import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.adapter.SimpleConversationAdapter;

public class ConversationClickListener implements View.OnClickListener {
    public final SimpleConversationAdapter adapter;
    public final int position;

    public ConversationClickListener(SimpleConversationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DetailActivity.class)
                .putExtra("isFromConversation", true)
                .putExtra(adapter.context.getString(R.string.category_name), adapter.items.get(position).name)
                .putExtra("conversationDetailBeanArrayList", adapter.items.get(position).phrases);
        adapter.context.startActivity(intent);
    }
}
