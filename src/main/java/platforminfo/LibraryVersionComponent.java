package platforminfo;

import java.util.Iterator;
import java.util.Set;

import y4.c_2;
import y4.d_2;
import y4.q_2;

/**
 * Reports registered libraries as one string of "name/version" entries separated by spaces.
 */
public class LibraryVersionComponent implements LibraryInfoProvider {

    private final String versionInfo;

    private final LibraryVersionHolder versionContainer;

    LibraryVersionComponent(Set<LibraryVersion> versions, LibraryVersionHolder container) {
        super();
        // The constructor set is rendered once here, so later changes to that set are not
        // reflected in getInfo.
        this.versionInfo = describeLibraries(versions);
        this.versionContainer = container;
    }

    public static c_2<LibraryInfoProvider> getComponent() {
        return c_2.c(LibraryInfoProvider.class).b(q_2.m(LibraryVersion.class))
                .f(container -> createFromContainer(container)).d();
    }

    private static LibraryInfoProvider createFromContainer(d_2 container) {
        Set<LibraryVersion> versions = container.e(LibraryVersion.class);
        return new LibraryVersionComponent(versions, LibraryVersionHolder.getInstance());
    }

    /**
     * Example: entries a/1 and b/2 give "a/1 b/2", with no trailing space. Entry order follows the
     * set's iterator.
     */
    private static String describeLibraries(Set<LibraryVersion> versions){
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while(iterator.hasNext()){
            LibraryVersion libraryVersion = iterator.next();
            builder.append(libraryVersion.getLibraryName());
            builder.append('/');
            builder.append(libraryVersion.getVersion());
            if(iterator.hasNext()){
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getInfo() {
        // The holder is read on every call, so its versions are appended as they are at call time.
        if(versionContainer.getVersions().isEmpty()){
            return versionInfo;
        }else{
            return versionInfo + " " + describeLibraries(versionContainer.getVersions());
        }
    }
}
