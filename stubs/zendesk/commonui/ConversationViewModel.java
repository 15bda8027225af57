// Stand-in for the Zendesk SDK (zendesk.commonui): what a conversation screen asks of its model.
package zendesk.commonui;

import android.content.Intent;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

public interface ConversationViewModel {
    InputBox.InputTextConsumer getInputTextConsumer();

    TextWatcher getTextWatcher();

    LiveData<ConversationState> getLiveConversationState();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
