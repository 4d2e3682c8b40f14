package platforminfo;

import android.content.Context;

import y4.c_2;
import y4.d_2;
import y4.q_2;

public class LibraryVersionRegistrar {

    /**
     * The version comes from the resolver applied to the Context the container supplies.
     */
    public static c_2<?> createComponent(final String libraryName, VersionResolver<Context> resolver){
        return c_2.m(LibraryVersion.class).b(q_2.j(Context.class))
                .f(container -> createVersion(libraryName, resolver, container)).d();
    }

    /**
     * For a version already known at registration, so no Context dependency is declared.
     */
    public static c_2<?> createVersionComponent(String libraryName, String version){
        return c_2.l(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    private static LibraryVersion createVersion(String libraryName, VersionResolver<Context> resolver, d_2 container) {
        return LibraryVersion.create(libraryName, resolver.resolve((Context) container.a(Context.class)));
    }

    public interface VersionResolver<T> {
        public String resolve(T object);
    }
}
