package com.ixnolio.multicalculator;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixnolio.multicalculator.fragments.basicCalc.BasicCalculator;
import com.ixnolio.multicalculator.fragments.basicCalc.HistorialCalculadora;

import dialogs.DialogShower;

import app.drawer.HideKeyboardTask;
import app.drawer.DrawerActivity;

import v5.RateHelper;

/**
 * Main screen with the basic calculator; it also decides when to show the dialog asking the user
 * to rate the app.
 */
public class MainActivity extends DrawerActivity {

	public BasicCalculator basicCalcFragment;
	public HistorialCalculadora historyFragment;

	public RateHelper rateHelper;
	
	@Override
	public int getContentLayoutId()
	{
		return R.layout.activity_main;
	}
	
	@Override
	public boolean esPantallaPrincipal()
	{
		return true;
	}
	
	@Override
	public int getLeftFragmentId()
	{
		return R.id.calculadoraBasica;
	}

	@Override
	public int getRightFragmentId() {
		return R.id.historialCalculadoraBasica;
	}

	/**
	 * Ejecuta la acción de evaluar los datos introducidos
	 * @param view la vista que ha lanzado el evento
	 */
	public void accionCalculadora(View view) {
		basicCalcFragment.accionCalculadora(view);
	}
	
	/**
	 * Agrega el contenido del Button al editText
	 * @param view la vista que ha producido el evento
	 */
	public void agregarDigito(View view) {
		basicCalcFragment.agregarDigito(view);
	}
	
	/**
	 * Agrega el contenido del Button al editText
	 * @param view la vista que ha producido el evento
	 */
	public void agregarSimbolo(View view) {
		basicCalcFragment.agregarSimbolo(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		boolean mostrarDialogo = false;

		rateHelper = RateHelper.instance;

		// The shared instance is loaded once for each process.
		if(!rateHelper.loaded)
			rateHelper.loaded = rateHelper.load(this);

		basicCalcFragment = (BasicCalculator) leftFragment;
		historyFragment = (HistorialCalculadora) rightFragment;

		if (rateHelper.loaded || rateHelper.load(this)) {
			rateHelper.launchCount++;

			// En el estado 2 no se guarda nada ni se muestra el diálogo
			if (rateHelper.state != 2) {
				// State 1 shows the dialog again after 15 launches and then moves to state 2, so
				// it is never asked again.
				if (rateHelper.state == 1 && rateHelper.launchCount > 15) {
					rateHelper.launchCount = 0;
					rateHelper.state = 2;

					mostrarDialogo = true;
				} else if (rateHelper.state == 0 &&
						(rateHelper.postponeCount > 0 && rateHelper.launchCount > rateHelper.postponeCount * 15
						|| rateHelper.postponeCount == 0 && rateHelper.launchCount > 30)) {

					rateHelper.launchCount = 0;

					mostrarDialogo = true;
				} else {
					// Solo se guarda el contador de inicios
					rateHelper.save(this, rateHelper.launchCount, -1, -1);
				}

				if (mostrarDialogo)
					rateHelper.save(this, rateHelper.launchCount, rateHelper.state, rateHelper.postponeCount);
			}
		}

		if (mostrarDialogo) {
			DialogInterface.OnClickListener dialogoEvent = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which){
						case DialogInterface.BUTTON_NEGATIVE:
							// Pressing No adds one postponement, so the next prompt waits 15 more
							// launches.
							rateHelper.save(MainActivity.this,
									-1,
									-1,
									++rateHelper.postponeCount);
							break;
						case DialogInterface.BUTTON_POSITIVE:
							RateHelper helper = RateHelper.instance;
							// Pressing Yes moves the state forward and stops at 2, then opens the
							// store page.
							if (helper.state < 2) {
								helper.state++;
								helper.save(MainActivity.this,
										-1,
										helper.state,
										-1);
							}

							Intent tiendaIntent = new Intent(Intent.ACTION_VIEW);

							tiendaIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

							tiendaIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixnolio.multicalculator"));
							startActivity(tiendaIntent);
					}
				}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,
					R.style.temaDialogoSolicitarValoracion);

			builder.setMessage(R.string.pedirValoracionComparticion);
			builder.setPositiveButton(R.string.yes, dialogoEvent);
			builder.setNegativeButton(R.string.no, dialogoEvent);
			// Dismissing the dialog counts the same as pressing No.
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					rateHelper.save(MainActivity.this,
							-1,
							-1,
							++rateHelper.postponeCount);
				}
			});

			DialogShower.show(this, builder.create());
		}

		//Usando postDelayed me aseguro de que el handler se ejecuta en el thread de la UI
		new Handler().postDelayed(new HideKeyboardTask(this),3500L);
	}
}
