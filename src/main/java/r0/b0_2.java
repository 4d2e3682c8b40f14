/*
 * Exposes one integer constant, nav_controller_view_tag, assigned once in a static initializer.
 */
package r0;

public final class b0_2 {
    public static final int nav_controller_view_tag;

    static {
        nav_controller_view_tag = 2131362317;
    }
}
