package app.crypto.config;

import extra.ExtraConfig;

import primary.PrimaryConfig;

import app.proto.Catalog;

import secondary.SecondaryConfig;

import v4.AddedConfig;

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

        // Release 1.0.0 lists only the primary and secondary configs.
        tink100 =
                Catalog.newBuilder()
                        .mergeFrom(PrimaryConfig.TINK_1_0_0)
                        .mergeFrom(SecondaryConfig.TINK_1_0_0)
                        .setName("TINK_1_0_0")
                        .build();

        // Release 1.1.0 adds the added and extra configs on top of the two base ones.
        tink110 =
                Catalog.newBuilder()
                        .mergeFrom(PrimaryConfig.TINK_1_1_0)
                        .mergeFrom(SecondaryConfig.TINK_1_1_0)
                        .mergeFrom(AddedConfig.TINK_1_1_0)
                        .mergeFrom(ExtraConfig.TINK_1_1_0)
                        .setName("TINK_1_1_0")
                        .build();

        // The unversioned catalog carries all four configs.
        tink =
                Catalog.newBuilder()
                        .mergeFrom(PrimaryConfig.TINK)
                        .mergeFrom(SecondaryConfig.TINK)
                        .mergeFrom(AddedConfig.TINK)
                        .mergeFrom(ExtraConfig.TINK)
                        .setName("TINK")
                        .build();
    }

}
