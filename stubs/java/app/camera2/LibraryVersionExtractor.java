// Stand-in for Firebase's library-version extractor (not served): kind says which value of the app
// to report (23 target SDK, 24 min SDK, 25 device type, other installer).
package app.camera2;

public final class LibraryVersionExtractor {
    public final int kind;

    public LibraryVersionExtractor(int kind) {
        this.kind = kind;
    }
}
