/*
 * Fixed integer identifiers for views, kept as public constants so code can refer to each view by
 * name instead of by number.
 */
package io.rollout.android;

/** Resource IDs. */
public final class R$id {
    public static final int flagList                          = 2131362138;
    public static final int flagListSubtext                   = 2131362139;
    public static final int flagListText                      = 2131362140;
    public static final int flagValueButton                   = 2131362141;
    public static final int rox_flag_activity_bar_reset_button = 2131362412;
    public static final int searchView                        = 2131362427;
    public static final int textSeparator                     = 2131362541;
}
