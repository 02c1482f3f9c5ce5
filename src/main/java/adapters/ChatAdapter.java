/*
 * Binds a list of ChatMessage objects to a RecyclerView using two row layouts. getItemViewType
 * picks user or reply from each message's isUser flag, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then sets the text and, in reply rows only, the one picture
 * the adapter was built with. setMessages replaces the whole list and rebinds every row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.main.R;

import data.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chat: the user's messages in user rows, the replies in reply rows next to the
 * contact's picture.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * The two row kinds. onCreateViewHolder receives whatever getItemViewType returned, so these
     * values only need to differ from each other.
     */
    private static final int VIEW_TYPE_USER = 0;
    private static final int VIEW_TYPE_REPLY = 1;

    /**
     * A drawable resource id set on every reply row's picture, so all replies show the same image.
     */
    private final int callImage;

    /**
     * Starts empty, so getItemCount answers 0 before the first setMessages call.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    public ChatAdapter(int callImage) {
        this.callImage = callImage;
    }

    /**
     * The list reference is kept, not copied, and every row is rebound.
     */
    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a message built with isUser true gets VIEW_TYPE_USER (0), and a message built
        // with false gets VIEW_TYPE_REPLY (1).
        return messages.get(position).isUser() ? VIEW_TYPE_USER : VIEW_TYPE_REPLY;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_TYPE_USER ? R.layout.item_chat_user : R.layout.item_chat_reply;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.messageText.setText(messages.get(position).getText());
        // Only reply rows have the picture.
        if (holder.replyImage != null) {
            holder.replyImage.setImageResource(callImage);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView messageText;
        /** Null in user rows. */
        final ImageView replyImage;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.messageText = view.findViewById(R.id.messageText);
            // findViewById answers null when the inflated layout has no replyImage id, which is
            // why onBindViewHolder checks for null before setting the picture.
            this.replyImage = view.findViewById(R.id.replyImage);
        }
    }
}
