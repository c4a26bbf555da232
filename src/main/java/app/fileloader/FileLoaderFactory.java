/*
 * A decoder that accepts every File and wraps it unchanged in a FileFetcher, ignoring the
 * requested width, height and options.
 */
package app.fileloader;

import decoding.DecodeOptions;
import decoding.Decoder;

import resources.ResourceHandle;

import java.io.File;

public class FileLoaderFactory implements Decoder<File, File> {
    @Override
    public ResourceHandle<File> decode(File model, int width, int height, DecodeOptions options) {
        return new FileFetcher(model);
    }
    @Override
    public boolean handles(File model, DecodeOptions options) {
        return true;
    }
}
