package app.drawer;

import com.ixnolio.multicalculator.R;

/**
 * Temas de la aplicación. Las pantallas manejan el tema como su número (1 oscuro, 2 claro), que es
 * también el valor guardado en la preferencia "tema".
 */
public enum AppTheme {
	/**
	 * Numbers must stay unique and equal to stored values; a changed number makes of() fall back
	 * to OSCURO for saved preferences.
	 */
	OSCURO(1, R.style.TemaOscuro),
	CLARO(2, R.style.TemaClaro);

	public final int numero;
	public final int estilo;

	AppTheme(int numero, int estilo) {
		this.numero = numero;
		this.estilo = estilo;
	}

	// Un número desconocido da el tema por defecto, el oscuro
	public static AppTheme of(int numero) {
		for (AppTheme tema : values())
			if (tema.numero == numero) return tema;
		// This fallback also covers 0, the usual default of an unset int preference.
		return OSCURO;
	}

	/** Tema que corresponde al valor guardado */
	public static int fromStored(int guardado) { return of(guardado).numero; }

	/** Estilo que aplica el tema */
	public static int styleOf(int tema) { return of(tema).estilo; }

	/** Valor que se guarda para el tema */
	public static int storedOf(int tema) { return of(tema).numero; }
}
