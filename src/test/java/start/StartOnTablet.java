package start;

import org.robolectric.annotation.Config;

/** The README's start on a tablet (smallest width 600dp): `mvn -B -q test -Dtest=StartOnTablet -Dsteps=...`. */
@Config(qualifiers = "sw600dp")
public class StartOnTablet extends StartProgram {
}
