/*
 * Wraps a single non-null File as a resource handle: get returns the same File that was passed in,
 * getResourceClass reports that object's runtime class, the size is always 1, and recycle does
 * nothing.
 */
package app.fileloader;

import resources.ResourceHandle;

import java.io.File;
import java.util.Objects;

public class FileFetcher implements ResourceHandle {
    public final Object file;

    public FileFetcher(File file) {

        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }
    @Override
    public void recycle() {

    }
    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
