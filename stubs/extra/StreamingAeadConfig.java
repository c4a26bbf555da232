// Stand-in for Tink's StreamingAeadConfig (here extra.StreamingAeadConfig): its registry
// configs from tink-android 1.2.2, read as app.proto.Catalog (the same message, byte for byte).
package extra;

import app.proto.Catalog;
import com.google.crypto.tink.proto.RegistryConfig;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StreamingAeadConfig {
    public static final Catalog TINK_1_1_0 = read(com.google.crypto.tink.streamingaead.StreamingAeadConfig.TINK_1_1_0);
    public static final Catalog TINK = read(com.google.crypto.tink.streamingaead.StreamingAeadConfig.LATEST);

    private StreamingAeadConfig() {
    }

    private static Catalog read(RegistryConfig config) {
        try {
            return Catalog.DEFAULT_INSTANCE.getParserForType().parseFrom(config.toByteArray());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
