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

    // The catalogs are built when the class is loaded; none of them is kept.
    static {
        version = 0;

        // Release 1.0.0 lists only the primary and secondary configs.
        Catalog tink100 =
                Catalog.newBuilder()
                        .addItem(PrimaryConfig.TINK_1_0_0)
                        .addItem(SecondaryConfig.TINK_1_0_0)
                        .setName("TINK_1_0_0")
                        .build();

        // Release 1.1.0 adds the added and extra configs on top of the two base ones.
        Catalog tink110 =
                Catalog.newBuilder()
                        .addItem(PrimaryConfig.TINK_1_1_0)
                        .addItem(SecondaryConfig.TINK_1_1_0)
                        .addItem(AddedConfig.TINK_1_1_0)
                        .addItem(ExtraConfig.TINK_1_1_0)
                        .setName("TINK_1_1_0")
                        .build();

        // The unversioned catalog carries all four configs.
        Catalog tink =
                Catalog.newBuilder()
                        .addItem(PrimaryConfig.TINK)
                        .addItem(SecondaryConfig.TINK)
                        .addItem(AddedConfig.TINK)
                        .addItem(ExtraConfig.TINK)
                        .setName("TINK")
                        .build();
    }

}
