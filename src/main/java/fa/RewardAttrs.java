package fa;

/**
 * The first two values are consecutive and rotate_answer is not. All are compile-time constants
 * that callers inline.
 */
public final class RewardAttrs {
    public static final int mbridge_reward_activity_open = 2130772008;
    public static final int mbridge_reward_activity_stay = 2130772009;
    public static final int rotate_answer = 2130772027;
}
