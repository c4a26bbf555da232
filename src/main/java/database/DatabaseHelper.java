package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Acceso a la BBDD de la app. Al crearse abre la BBDD en modo escritura; la primera vez que se
 * abre se crean todas las tablas de los historiales y de las listas de la compra
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Opened for writing in the constructor and shared by every query and statement of this
     * instance.
     */
    public SQLiteDatabase database;

    /**
     * Every instance, including each HistoryDatabase record, opens the database here. The first
     * open runs onCreate. Raising version 1 calls onUpgrade instead, which changes nothing, so a
     * schema change in onCreate would reach only new installs.
     */
    public DatabaseHelper(Context context) {
        super(context, "multicalculadora.db", null, 1);
        database = getWritableDatabase();
    }

    /**
     * Each id INTEGER PRIMARY KEY aliases the rowid, so inserting null gives the next id. fecha
     * holds Unix seconds from strftime('%s', 'now').
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE calculadora (id INTEGER PRIMARY KEY, fecha INTEGER, operacion TEXT, resultado TEXT)");
        db.execSQL("CREATE TABLE regla3 (id INTEGER PRIMARY KEY, fecha INTEGER, ari TEXT, ard TEXT, abi TEXT, resultado TEXT)");
        db.execSQL("CREATE TABLE ahorro (id INTEGER PRIMARY KEY, fecha INTEGER, precioAntes TEXT, rebaja TEXT, precioFinal TEXT, ahorro TEXT)");
        db.execSQL("CREATE TABLE precioCantidad (id INTEGER PRIMARY KEY, fecha INTEGER, cantPeque TEXT, cantGrand TEXT, precioPeq TEXT, precioGrand TEXT, preciUnidPeq TEXT, preciUnidGran TEXT, resultado TEXT)");
        db.execSQL("CREATE TABLE combustible (id INTEGER PRIMARY KEY, fecha INTEGER, vehiculo TEXT, distancia TEXT, consumo TEXT, precio TEXT, coste TEXT, combustible TEXT)");
        db.execSQL("CREATE TABLE comerciante (id INTEGER PRIMARY KEY, fecha INTEGER, costeNeto TEXT, impuestosCoste TEXT, costeBruto TEXT, cantidadImpuestosCoste TEXT, margenGanancia TEXT, aumentoPrecio TEXT, ventaNeto TEXT, impuestosVenta TEXT, ventaBruto TEXT, cantidadImpuestosVenta TEXT, ganancia TEXT)");
        db.execSQL("CREATE TABLE difFechas (id INTEGER PRIMARY KEY, fecha INTEGER, fechaD TEXT, txtHoraD TEXT, anoD INTEGER, mesD INTEGER, diaD INTEGER, horaD INTEGER, minD INTEGER, fechaH TEXT, txtHoraH TEXT, anoH INTEGER, mesH INTEGER, diaH INTEGER, horaH INTEGER, minH INTEGER, anoR INTEGER, mesR INTEGER, diaR INTEGER, horaR INTEGER, minR INTEGER)");
        db.execSQL("CREATE TABLE edad (id INTEGER PRIMARY KEY, fecha INTEGER, nombre TEXT, fechaNacimiento TEXT, anoN INTEGER, mesN INTEGER, diaN INTEGER)");
        // genero holds 1 for male and 0 for female, as HealthDatabase writes it.
        db.execSQL("CREATE TABLE salud (id INTEGER PRIMARY KEY, fecha INTEGER, estatura TEXT, peso TEXT, genero INTEGER, edad TEXT, resultadoIMC REAL, resultadoTMB TEXT)");
        db.execSQL("CREATE TABLE listasCompra (id INTEGER PRIMARY KEY, fecha INTEGER, nombre TEXT, idTema INTEGER)");
        db.execSQL("CREATE TABLE listaProductos (id INTEGER PRIMARY KEY, nombreProducto TEXT, tachado INTEGER)");
        // Link table with no key or constraint, so the same list–product pair can be stored more
        // than once.
        db.execSQL("CREATE TABLE listaCompra (idLista INTEGER, idProducto INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /*Sin uso: solo hay una versión de la BBDD*/
    }

    /**
     * Ejecuta una sentencia SQL, con sus argumentos si los tiene
     *
     * @return boolean - false si la sentencia falla
     */
    public boolean execute(String sql, String[] args) {
        // With null args the statement must have no placeholders. Any exception, including bad
        // SQL, is swallowed and only reported as false.
        try {
            if (args == null) database.execSQL(sql);
            else database.execSQL(sql, args);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
