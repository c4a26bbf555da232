/*
 * Lists the eight colour schemes a shopping list can use. Each constant pairs the number stored in
 * the list's idTema column with a main background colour and a lighter alternate one. The text,
 * date and icon colours are the same resources for every constant.
 */
package shoppinglist;

import com.ixnolio.multicalculator.R;

/**
 * Paleta de colores de una lista de la compra; cada lista guarda en idTema el dbId de la suya
 * (1 a 8).
 */
public enum ListPalette {
    /**
     * The dbId runs 1 to 8 while ordinal() runs 0 to 7, so a stored idTema must be matched against
     * getDbId, not used as an index into values().
     */
    ROJO(1, R.color.listaRojo, R.color.listaRojoClaro),
    NARANJA(2, R.color.listaNaranja, R.color.listaNaranjaClaro),
    AMARILLO(3, R.color.listaAmarillo, R.color.listaAmarilloClaro),
    VERDE(4, R.color.listaVerde, R.color.listaVerdeClaro),
    TURQUESA(5, R.color.listaTurquesa, R.color.listaTurquesaClaro),
    AZUL(6, R.color.listaAzul, R.color.listaAzulClaro),
    MORADO(7, R.color.listaMorado, R.color.listaMoradoClaro),
    GRIS(8, R.color.listaGris, R.color.listaGrisClaro);

    private final int dbId;
    private final int background;
    private final int alternateBackground;

    ListPalette(int dbId, int background, int alternateBackground) {
        this.dbId = dbId;
        this.background = background;
        this.alternateBackground = alternateBackground;
    }

    public int getDbId() { return dbId; }

    public int getBackground() { return background; }

    public int getAlternateBackground() { return alternateBackground; }

    /**
     * These four getters ignore the constant and return shared resources, so only the two
     * backgrounds differ between palettes.
     */
    public int getNameColor() { return R.color.listaTexto; }

    public int getDateColor() { return R.color.listaTextoFecha; }

    public int getDeleteTint() { return R.color.listaIcono; }

    public int getCheckTint() { return R.color.listaIcono; }
}
