/* Stand-in for Firebase platform info; not the real library. A library version component keeps a
 * library's name and the version its extractor reads from the application context in the
 * container. Only what this project calls. */
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class LibraryVersionComponent {
    public final String name;
    public final String version;

    private LibraryVersionComponent(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static LibraryVersionComponent a(String name, VersionExtractor<Context> extractor,
            ComponentContainer container) {
        return new LibraryVersionComponent(name, extractor.extract(container.get(Context.class)));
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
