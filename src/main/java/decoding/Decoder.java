package decoding;

import resources.ResourceHandle;

/** Turns a model of type T into a resource of type Z, for the models it handles. */
public interface Decoder<T, Z> {
    ResourceHandle<Z> decode(T model, int width, int height, DecodeOptions options);

    /**
     * When this returns false, decode should not be given the model.
     */
    boolean handles(T model, DecodeOptions options);
}
