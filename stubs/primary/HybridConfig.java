// Stand-in for Tink's HybridConfig (here primary.HybridConfig): its registry
// configs from tink-android 1.2.2, read as app.proto.Catalog (the same message, byte for byte).
package primary;

import app.proto.Catalog;
import com.google.crypto.tink.proto.RegistryConfig;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HybridConfig {
    public static final Catalog TINK_1_0_0 = read(com.google.crypto.tink.hybrid.HybridConfig.TINK_1_0_0);
    public static final Catalog TINK_1_1_0 = read(com.google.crypto.tink.hybrid.HybridConfig.TINK_1_1_0);
    public static final Catalog TINK = read(com.google.crypto.tink.hybrid.HybridConfig.LATEST);

    private HybridConfig() {
    }

    private static Catalog read(RegistryConfig config) {
        try {
            return Catalog.DEFAULT_INSTANCE.getParserForType().parseFrom(config.toByteArray());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
