/*
 * Gives the raw audio and video resources field names grouped by role, so other code picks a sound
 * by group and number rather than by file name. The numbering follows the resource names, and the
 * string titles in StringResources use the same numbers, primary 1 to 11 and secondary 1 to 17.
 */
package fa;

import com.main.R;

/**
 * Raw resource ids: the call sounds (primary, for voice and video calls), the chat sounds
 * (secondary) and the video played during a video call.
 */
public final class RawIds {
    public static final int callVideo = R.raw.call_video;

    /**
     * Eleven primary sounds; MediaTest expects MediaHelper's primary list to hold exactly 11
     * items, so a new one here also changes that count.
     */
    public static final int primaryItem1 = R.raw.primary_sound_1;
    public static final int primaryItem2 = R.raw.primary_sound_2;
    public static final int primaryItem3 = R.raw.primary_sound_3;
    public static final int primaryItem4 = R.raw.primary_sound_4;
    public static final int primaryItem5 = R.raw.primary_sound_5;
    public static final int primaryItem6 = R.raw.primary_sound_6;
    public static final int primaryItem7 = R.raw.primary_sound_7;
    public static final int primaryItem8 = R.raw.primary_sound_8;
    public static final int primaryItem9 = R.raw.primary_sound_9;
    public static final int primaryItem10 = R.raw.primary_sound_10;
    public static final int primaryItem11 = R.raw.primary_sound_11;

    /**
     * Seventeen secondary sounds; MediaTest's expected total of 2 * (11 + 17) + 2 * 10 distinct
     * values relies on this count and on each id naming a different file.
     */
    public static final int secondaryItem1 = R.raw.secondary_sound_1;
    public static final int secondaryItem2 = R.raw.secondary_sound_2;
    public static final int secondaryItem3 = R.raw.secondary_sound_3;
    public static final int secondaryItem4 = R.raw.secondary_sound_4;
    public static final int secondaryItem5 = R.raw.secondary_sound_5;
    public static final int secondaryItem6 = R.raw.secondary_sound_6;
    public static final int secondaryItem7 = R.raw.secondary_sound_7;
    public static final int secondaryItem8 = R.raw.secondary_sound_8;
    public static final int secondaryItem9 = R.raw.secondary_sound_9;
    public static final int secondaryItem10 = R.raw.secondary_sound_10;
    public static final int secondaryItem11 = R.raw.secondary_sound_11;
    public static final int secondaryItem12 = R.raw.secondary_sound_12;
    public static final int secondaryItem13 = R.raw.secondary_sound_13;
    public static final int secondaryItem14 = R.raw.secondary_sound_14;
    public static final int secondaryItem15 = R.raw.secondary_sound_15;
    public static final int secondaryItem16 = R.raw.secondary_sound_16;
    public static final int secondaryItem17 = R.raw.secondary_sound_17;
}
