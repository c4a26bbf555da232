package app.drawer;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnolio.multicalculator.R;

/**
 * Pantalla de las calculadoras con varios tipos: el tipo llega en el intent ("tipoCalculadora") y
 * da las clases de los fragmentos, que se colocan en los contenedores contenedorPrincipal y, si el
 * tipo tiene fragmento secundario, contenedorSecundario (RelativeLayout del layout de contenido).
 */
public abstract class TipoCalculadoraActivity extends DrawerActivity {

	/**
	 * Clase del fragmento principal (principal true) o del secundario (false; null si no hay)
	 */
	public abstract Class obtenerClaseDestino(Intent intent, boolean principal);

	@Override
	public boolean setupFragments() {
		// Either container may be null in a layout without it; setLayoutVisibility ignores null.
		leftContainer = (RelativeLayout) findViewById(R.id.contenedorPrincipal);
		rightContainer = (RelativeLayout) findViewById(R.id.contenedorSecundario);
		// Al recrear la actividad los fragmentos ya están restaurados en sus contenedores
		leftFragment = fragmentManager.findFragmentById(R.id.contenedorPrincipal);
		rightFragment = fragmentManager.findFragmentById(R.id.contenedorSecundario);
		// Only a fresh start places fragments; after recreation the restored ones are kept.
		if (leftFragment == null)
			colocarFragmentos(getIntent());
		return true;
	}

	/**
	 * Cambia los fragmentos por los del tipo del intent. Se confirma en el acto, para que las
	 * subclases puedan usar leftFragment y rightFragment justo después.
	 */
	public void colocarFragmentos(Intent intent) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		leftFragment = crearFragmento(obtenerClaseDestino(intent, true));
		ft.replace(R.id.contenedorPrincipal, leftFragment);
		Class secundaria = obtenerClaseDestino(intent, false);
		if (secundaria != null) {
			rightFragment = crearFragmento(secundaria);
			ft.replace(R.id.contenedorSecundario, rightFragment);
		} else {
			// Without this a secondary fragment from the previous type would stay in
			// contenedorSecundario.
			if (rightFragment != null) ft.remove(rightFragment);
			rightFragment = null;
		}
		ft.commitNow();
		setLayoutVisibility(leftContainer, View.VISIBLE);
	}

	public Fragment crearFragmento(Class clase) {
		// The default FragmentFactory builds the class through its no-argument constructor.
		return fragmentManager.getFragmentFactory().instantiate(getClassLoader(), clase.getName());
	}

	@Override
	public void setLayoutVisibility(RelativeLayout container, int visibility) {
		if (container != null)
			container.setVisibility(visibility);
	}

	// El menú lateral vuelve a abrir esta pantalla (SINGLE_TOP) con otro tipo de calculadora
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the type shown, so later reads see the new type.
		setIntent(intent);
		colocarFragmentos(intent);
		// Runs after the fragments are in place, as the layout depends on which ones exist.
		applyTabletLayout();
	}
}
