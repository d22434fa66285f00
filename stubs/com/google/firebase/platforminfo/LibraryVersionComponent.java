// Stand-in for Firebase's LibraryVersionComponent (see com.google.firebase.FirebaseCommonRegistrar): the extractor
// type that app/work/SwitchFunction implements.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
