/*
 * Fixed integer identifiers for three layout resources, referenced by name.
 */
package io.rollout.android;

/** Layout XML resources. */
public final class R$layout {
    public static final int flag_list_layout      = 2131558498;
    public static final int flag_row_layout       = 2131558499;
    public static final int flag_separator_layout = 2131558500;
}
