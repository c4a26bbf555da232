/*
 * Checks that history rows written with the app's own database classes read back through the two
 * content providers: SelectOneTableProvider for single-table histories and SelectContentProvider
 * for shopping lists. Each write goes straight through a HistoryDatabase's execute with its built
 * statement and arguments. Each read goes through the application's ContentResolver, so both the
 * writers' SQL and each provider's Uri-to-table mapping are covered. saveTwiceAndRead is the
 * shared path: two saves, a query sorted newest first, and a check that exactly two dated rows
 * come back. The delete test reuses execute with plain DELETE statements and reads the result
 * through the rule-of-three Uri.
 */
package com.ixnolio.multicalculator.contentProviders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import database.HealthDatabase;
import database.HistoryDatabase;
import database.RuleOfThreeDatabase;
import database.DateDifferenceDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import records.AgeRecord;
import records.FuelRecord;
import records.MerchantRecord;
import records.PriceQuantityRecord;
import records.SavingsRecord;
import shoppingdb.ListsDatabase;
import shoppingdb.ProductsDatabase;
import storage.CalculationStore;

/**
 * The history entries and shopping lists, saved with the app's own statements and read back through
 * the two providers declared in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryProvidersTest {
    /**
     * Robolectric's application; its resolver reaches the providers through their Uris.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();
    /**
     * Projected as column 1: fecha holds Unix seconds, and date(..., 'unixepoch') turns it into
     * YYYY-MM-DD text, which saveTwiceAndRead checks with a regex.
     */
    private static final String DATE = "date(fecha, 'unixepoch')";

    /** Saves as PopupCalculatorFragment.executeQuery does; the older entry is moved a day back. */
    private List<List<String>> saveTwiceAndRead(Uri uri, HistoryDatabase older, HistoryDatabase newer, String... columns) {
        assertTrue(older.execute(older.buildStatement(), older.getArguments()));
        // Moving the older row back 86400 seconds (one day) gives it a strictly smaller fecha even
        // when both saves land in the same second, so "fecha DESC" orders them reliably; the
        // UPDATE has no WHERE, so it must run before the newer row is inserted.
        older.execute("UPDATE " + older.getTableName() + " SET fecha=fecha-86400", null);
        assertTrue(newer.execute(newer.buildStatement(), newer.getArguments()));
        // The projection is id, then the date expression, then the caller's columns; reading
        // starts at index 2, so each returned list holds only the caller's columns, in the order
        // given.
        String[] projection = new String[columns.length + 2];
        projection[0] = "id";
        projection[1] = DATE;
        System.arraycopy(columns, 0, projection, 2, columns.length);
        List<List<String>> rows = new ArrayList<>();
        // Sorted by fecha descending, so index 0 of the result is always the newer save.
        try (Cursor c = resolver.query(uri, projection, null, null, "fecha DESC")) {
            while (c.moveToNext()) {
                assertTrue(c.getString(1).matches("\\d{4}-\\d{2}-\\d{2}"));
                List<String> row = new ArrayList<>();
                for (int i = 2; i < projection.length; i++) row.add(c.getString(i));
                rows.add(row);
            }
        }
        // The table must hold exactly these two saves when the query runs; any other row in it
        // fails the test here.
        assertEquals(2, rows.size());
        return rows;
    }

    private static List<String> row(String... values) {
        return Arrays.asList(values);
    }

    @Test
    public void eachEntryReadsBackFromItsUriNewestFirst() {
        Context c = context;
        // For most tables only the newer row, index 0, is compared; the rule-of-three case below
        // also checks the older one.
        assertEquals(row("2+3", "5"), saveTwiceAndRead(SelectOneTableProvider.calcUri,
                new CalculationStore(c, "1+1", "2"), new CalculationStore(c, "2+3", "5"), "operacion", "resultado").get(0));
        List<List<String>> r3 = saveTwiceAndRead(SelectOneTableProvider.regla3Uri,
                new RuleOfThreeDatabase(c, "1", "2", "3", "6"), new RuleOfThreeDatabase(c, "2", "4", "5", "10"),
                "ari", "ard", "abi", "resultado");
        assertEquals(row("2", "4", "5", "10"), r3.get(0));
        assertEquals(row("1", "2", "3", "6"), r3.get(1));
        // genero is read with getInt()==1, the IMC is parsed back to a double; no age keeps a null TMB
        List<List<String>> rows = saveTwiceAndRead(SelectOneTableProvider.saludUri,
                new HealthDatabase(c, "160", "50", false, "", 19.53125, null),
                new HealthDatabase(c, "175", "70", true, "30", 70 / (1.75 * 1.75), "1648.75"),
                "estatura", "peso", "genero", "edad", "resultadoIMC", "resultadoTMB");
        // The boolean true is stored as 1 and false as 0, and the empty age string comes back as
        // an empty string rather than null.
        assertEquals(row("175", "70", "1", "30"), rows.get(0).subList(0, 4));
        // 70 / (1.75 * 1.75) is about 22.857; it is compared within 0.001 because only its text
        // form is returned.
        assertEquals(22.857, Double.valueOf(rows.get(0).get(4)), 0.001);
        assertEquals("1648.75", rows.get(0).get(5));
        assertEquals(row("160", "50", "0", ""), rows.get(1).subList(0, 4));
        assertEquals(19.531, Double.valueOf(rows.get(1).get(4)), 0.001);
        // A null TMB is saved as SQL NULL, so getString returns null for it.
        assertNull(rows.get(1).get(5));
        // Eleven values in column order; the older record saves an array of eleven nulls and is
        // not checked.
        String[] merchant = {"100", "0.21", "121", "21", "0.333", "1.5", "150", "0.21", "181.5", "31.5", "50"};
        assertEquals(row(merchant), saveTwiceAndRead(SelectOneTableProvider.comercianteUri,
                new MerchantRecord(c, new String[11]), new MerchantRecord(c, merchant),
                "costeNeto", "impuestosCoste", "costeBruto", "cantidadImpuestosCoste", "margenGanancia", "aumentoPrecio",
                "ventaNeto", "impuestosVenta", "ventaBruto", "cantidadImpuestosVenta", "ganancia").get(0));
        assertEquals(row("2", "3", "10", "12", "5", "4", "3"), saveTwiceAndRead(SelectOneTableProvider.precioCantidadUri,
                new PriceQuantityRecord(c, "1", "2", "3", "4", "3", "2", "1"),
                new PriceQuantityRecord(c, "2", "3", "10", "12", "5", "4", "3"),
                "cantPeque", "cantGrand", "precioPeq", "precioGrand", "preciUnidPeq", "preciUnidGran", "resultado").get(0));
        assertEquals(row("200", "25", "150", "50"), saveTwiceAndRead(SelectOneTableProvider.ahorroUri,
                new SavingsRecord(c, "200", "10", "180", "20"), new SavingsRecord(c, "200", "25", "150", "50"),
                "precioAntes", "rebaja", "precioFinal", "ahorro").get(0));
        assertEquals(row("Coche", "300", "15", "1.5", "30", "20"), saveTwiceAndRead(SelectOneTableProvider.combustibleUri,
                new FuelRecord(c, "", "100", "10", "", "", "10"), new FuelRecord(c, "Coche", "300", "15", "1.5", "30", "20"),
                "vehiculo", "distancia", "consumo", "precio", "coste", "combustible").get(0));
        // Each five-int array fills five columns in order, and getString returns the ints as
        // decimal text, so 2024, 1, 6, 0, 30 read back as strings.
        assertEquals(row("1/1/24", "10:00", "2024", "0", "1", "10", "0", "6/2/24", "12:30", "2024", "1", "6", "0", "30",
                        "0", "1", "5", "2", "30"),
                saveTwiceAndRead(SelectOneTableProvider.difFechasUri,
                        new DateDifferenceDatabase(c, "a", "b", new int[5], "c", "d", new int[5], new int[5]),
                        new DateDifferenceDatabase(c, "1/1/24", "10:00", new int[]{2024, 0, 1, 10, 0},
                                "6/2/24", "12:30", new int[]{2024, 1, 6, 0, 30}, new int[]{0, 1, 5, 2, 30}),
                        "fechaD", "txtHoraD", "anoD", "mesD", "diaD", "horaD", "minD", "fechaH", "txtHoraH",
                        "anoH", "mesH", "diaH", "horaH", "minH", "anoR", "mesR", "diaR", "horaR", "minR").get(0));
        assertEquals(row("Ana", "15/6/90", "1990", "5", "15"), saveTwiceAndRead(SelectOneTableProvider.edadUri,
                new AgeRecord(c, "Luis", "1/1/80", 1980, 0, 1), new AgeRecord(c, "Ana", "15/6/90", 1990, 5, 15),
                "nombre", "fechaNacimiento", "anoN", "mesN", "diaN").get(0));
    }

    /** The two deletes of AbstractHistoryFragment, through the handle its history opens. */
    @Test
    public void deletesOneRowThenAllRows() {
        // This record is only used for its execute and getTableName; its null values are never
        // saved.
        HistoryDatabase base = new RuleOfThreeDatabase(context, null, null, null, null);
        for (String x : new String[]{"1", "2", "3"}) {
            // Three entries are saved; the later checks expect their ids to be 1, 2 and 3.
            HistoryDatabase entry = new RuleOfThreeDatabase(context, "1", "1", x, x);
            entry.execute(entry.buildStatement(), entry.getArguments());
        }
        // Deletes by id with a bound argument; the remaining ids 1 and 3 show that only the
        // matching row was removed.
        assertTrue(base.execute("DELETE FROM " + base.getTableName() + " WHERE id=?", new String[]{"2"}));
        try (Cursor c = resolver.query(SelectOneTableProvider.regla3Uri, new String[]{"id"}, null, null, "id")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
            c.moveToNext();
            assertEquals(3, c.getInt(0));
        }
        // With no WHERE clause and a null argument array, every row is removed, and the provider
        // then returns an empty cursor.
        assertTrue(base.execute("DELETE FROM " + base.getTableName(), null));
        try (Cursor c = resolver.query(SelectOneTableProvider.regla3Uri, new String[]{"id"}, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    /** Lists and products added with the shopping fragments' statements; the list Uri joins one list only. */
    @Test
    public void theListJoinReturnsTheProductsOfOneListOnly() {
        ListsDatabase lists = new ListsDatabase(context);
        ProductsDatabase products = new ProductsDatabase(context);
        for (String name : new String[]{"Casa", "Oficina"}) {
            // Both lists get idTema 3, which the check below reads back as an int from column 3.
            lists.execute("INSERT INTO listasCompra (id,fecha,nombre,idTema) VALUES (null, strftime('%s', 'now'), ?, ?)",
                    new String[]{name, "3"});
        }
        String[][] items = {{"1", "Leche"}, {"2", "Papel"}, {"1", "Pan"}};
        for (String[] item : items) {
            products.execute("INSERT INTO listaProductos (id,nombreProducto,tachado) VALUES (null, ?, ?)", new String[]{item[1], "0"});
            // last_insert_rowid returns the id just given to the product on this connection, and
            // that id links the product to its list in the join table.
            Cursor id = products.database.rawQuery("SELECT last_insert_rowid()", null);
            id.moveToFirst();
            products.execute("INSERT INTO listaCompra (idLista,idProducto) VALUES (?, ?)", new String[]{item[0], id.getString(0)});
            id.close();
        }
        // Product 3 is Pan, the third insert, so its flag reads 1 while Leche stays 0.
        products.execute("UPDATE listaProductos SET tachado=? WHERE id=?", new String[]{"1", "3"});

        try (Cursor c = resolver.query(SelectContentProvider.listasUri, new String[]{"id", DATE, "nombre", "idTema"}, null, null, "fecha DESC")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(3, c.getInt(3));
        }
        List<String> found = new ArrayList<>();
        // listaUri takes the list id as its only selection argument, with no selection string, and
        // returns id, product name and flag; list 1 holds Leche and Pan, while Papel belongs to
        // list 2.
        try (Cursor c = resolver.query(SelectContentProvider.listaUri, null, null, new String[]{"1"}, null)) {
            assertArrayEquals(new String[]{"id", "nombreProducto", "tachado"}, c.getColumnNames());
            while (c.moveToNext()) found.add(c.getString(1) + c.getInt(2));
        }
        // Each entry is the name followed by its flag, so "Pan1" shows the struck-out product.
        assertEquals(row("Leche0", "Pan1"), found);
    }
}
