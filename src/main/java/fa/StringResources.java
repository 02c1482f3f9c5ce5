/*
 * Names the app's string resources by role: two status texts, twenty-three numbered chat replies,
 * and the titles of the primary and secondary sounds. The sound titles share their numbers with
 * RawIds, so primaryItemN here is the title whose resource name matches the raw file of
 * primaryItemN there; an IconItem holds one of each. Each field copies the generated R value.
 */
package fa;

import com.main.R;

/**
 * String resource ids: the chat's canned replies, the sound titles, and the texts the screens
 * show. Compile-time constants taken from the generated R.
 */
public final class StringResources {
    public static final int shareAppMessage = R.string.share_app_message;
    public static final int soundSaved = R.string.sound_saved;

    /**
     * The replies are separate constants with no array or count, so code choosing among them must
     * list all 23 itself, and a reply added here is used only once that list names it.
     */
    public static final int chat_reply_1 = R.string.chat_reply_1;
    public static final int chat_reply_2 = R.string.chat_reply_2;
    public static final int chat_reply_3 = R.string.chat_reply_3;
    public static final int chat_reply_4 = R.string.chat_reply_4;
    public static final int chat_reply_5 = R.string.chat_reply_5;
    public static final int chat_reply_6 = R.string.chat_reply_6;
    public static final int chat_reply_7 = R.string.chat_reply_7;
    public static final int chat_reply_8 = R.string.chat_reply_8;
    public static final int chat_reply_9 = R.string.chat_reply_9;
    public static final int chat_reply_10 = R.string.chat_reply_10;
    public static final int chat_reply_11 = R.string.chat_reply_11;
    public static final int chat_reply_12 = R.string.chat_reply_12;
    public static final int chat_reply_13 = R.string.chat_reply_13;
    public static final int chat_reply_14 = R.string.chat_reply_14;
    public static final int chat_reply_15 = R.string.chat_reply_15;
    public static final int chat_reply_16 = R.string.chat_reply_16;
    public static final int chat_reply_17 = R.string.chat_reply_17;
    public static final int chat_reply_18 = R.string.chat_reply_18;
    public static final int chat_reply_19 = R.string.chat_reply_19;
    public static final int chat_reply_20 = R.string.chat_reply_20;
    public static final int chat_reply_21 = R.string.chat_reply_21;
    public static final int chat_reply_22 = R.string.chat_reply_22;
    public static final int chat_reply_23 = R.string.chat_reply_23;

    /**
     * Eleven call sound titles. MediaTest puts every title's text into one set with the raw
     * resource names, so each title must read differently from all the others.
     */
    public static final int primaryItem1 = R.string.primary_sound_1;
    public static final int primaryItem2 = R.string.primary_sound_2;
    public static final int primaryItem3 = R.string.primary_sound_3;
    public static final int primaryItem4 = R.string.primary_sound_4;
    public static final int primaryItem5 = R.string.primary_sound_5;
    public static final int primaryItem6 = R.string.primary_sound_6;
    public static final int primaryItem7 = R.string.primary_sound_7;
    public static final int primaryItem8 = R.string.primary_sound_8;
    public static final int primaryItem9 = R.string.primary_sound_9;
    public static final int primaryItem10 = R.string.primary_sound_10;
    public static final int primaryItem11 = R.string.primary_sound_11;

    /**
     * Seventeen chat sound titles under the same rule: two titles with the same text would bring
     * MediaTest's set below its expected 2 * (11 + 17) + 2 * 10 = 76.
     */
    public static final int secondaryItem1 = R.string.secondary_sound_1;
    public static final int secondaryItem2 = R.string.secondary_sound_2;
    public static final int secondaryItem3 = R.string.secondary_sound_3;
    public static final int secondaryItem4 = R.string.secondary_sound_4;
    public static final int secondaryItem5 = R.string.secondary_sound_5;
    public static final int secondaryItem6 = R.string.secondary_sound_6;
    public static final int secondaryItem7 = R.string.secondary_sound_7;
    public static final int secondaryItem8 = R.string.secondary_sound_8;
    public static final int secondaryItem9 = R.string.secondary_sound_9;
    public static final int secondaryItem10 = R.string.secondary_sound_10;
    public static final int secondaryItem11 = R.string.secondary_sound_11;
    public static final int secondaryItem12 = R.string.secondary_sound_12;
    public static final int secondaryItem13 = R.string.secondary_sound_13;
    public static final int secondaryItem14 = R.string.secondary_sound_14;
    public static final int secondaryItem15 = R.string.secondary_sound_15;
    public static final int secondaryItem16 = R.string.secondary_sound_16;
    public static final int secondaryItem17 = R.string.secondary_sound_17;
}
