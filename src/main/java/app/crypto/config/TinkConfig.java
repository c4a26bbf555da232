package app.crypto.config;

import extra.StreamingAeadConfig;

import primary.HybridConfig;

import app.proto.Catalog;

import secondary.SignatureConfig;

import v4.DeterministicAeadConfig;

/**
 * Clase en la cual se encuentra el protocolo de cifrado de Tink
 */
public final class TinkConfig {

    /**
     * Always 0; set in the static block along with the catalog builds.
     */
    public static final int version;

    /**
     * The catalogs of releases 1.0.0 and 1.1.0 and the unversioned one.
     */
    public static final Catalog tink100, tink110, tink;

    // The catalogs are built when the class is loaded.
    static {
        version = 0;

        // Release 1.0.0 lists only the hybrid and signature configs.
        tink100 =
                Catalog.newBuilder()
                        .mergeFrom(HybridConfig.TINK_1_0_0)
                        .mergeFrom(SignatureConfig.TINK_1_0_0)
                        .setName("TINK_1_0_0")
                        .build();

        // Release 1.1.0 adds the DeterministicAead and StreamingAead configs on top of the two base ones.
        tink110 =
                Catalog.newBuilder()
                        .mergeFrom(HybridConfig.TINK_1_1_0)
                        .mergeFrom(SignatureConfig.TINK_1_1_0)
                        .mergeFrom(DeterministicAeadConfig.TINK_1_1_0)
                        .mergeFrom(StreamingAeadConfig.TINK_1_1_0)
                        .setName("TINK_1_1_0")
                        .build();

        // The unversioned catalog carries all four configs.
        tink =
                Catalog.newBuilder()
                        .mergeFrom(HybridConfig.TINK)
                        .mergeFrom(SignatureConfig.TINK)
                        .mergeFrom(DeterministicAeadConfig.TINK)
                        .mergeFrom(StreamingAeadConfig.TINK)
                        .setName("TINK")
                        .build();
    }

}
