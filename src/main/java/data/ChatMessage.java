/*
 * An immutable value for one chat line. Both fields are final and set once in the constructor,
 * which rejects a null text through Kotlin's parameter check.
 */
package data;

import kotlin.jvm.internal.Intrinsics;

/**
 * One chat line: the user's own message when isUser is true, otherwise the contact's reply.
 */
public final class ChatMessage {
    private final boolean isUser;
    private final String text;

    public ChatMessage(boolean isUser, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.isUser = isUser;
        this.text = text;
    }

    public boolean isUser() {
        return isUser;
    }

    public String getText() {
        return text;
    }
}
