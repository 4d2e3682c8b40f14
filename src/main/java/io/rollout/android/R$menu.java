package io.rollout.android;

/** Menu XML resources. */
public final class R$menu {
    /**
     * Written in hex, unlike the other resource classes; only the value matters.
     */
    public static final int rox_flag_activity_menu = 0x7F0E0001;
}
