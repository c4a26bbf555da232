package com.ixnolio.multicalculator;

import android.content.Intent;
import android.view.View;

import app.drawer.TipoCalculadoraActivity;

import calculatortypes.SimpleCalculatorType;

import app.calculator.ui.PercentageCalculatorFragment;

import callbacks.PopupCallbacks;

/**
 * Activity for the simple calculators; it passes each button click to the shown fragment.
 */
public class CalculoPorcentajes extends TipoCalculadoraActivity
{
	//Guardo la referencia para cargar una única vez su valor
    public SimpleCalculatorType tipoCalculadora;

	@Override
	public Class obtenerClaseDestino(Intent intent,boolean principal)
	{
		/*Guardo el objeto en un campo para no tener que volver a evaluarlo*/
		if(tipoCalculadora==null)
			tipoCalculadora=(SimpleCalculatorType)intent.getSerializableExtra("tipoCalculadora");
		
		// There is no secondary class here; null is returned when principal is false.
		return principal?tipoCalculadora.clasePrincipal:null;
	}
	
	/**
	 * Realiza el cálculo
	 * @param view la vista que ha realizado la llamada
	 */
	public void realizarCalculo(View view)
	{
		try {
			((PopupCallbacks)leftFragment).calculate();
		} catch (Exception e) {
			/*La operación no válida ya ha mostrado su aviso (operacionNoValida)*/
		}
	}
	
	/**
	 * Borra todos los campos
	 * @param view la vista que ha producido el evento
	 */
	public void limpiarFormulario(View view)
	{
		((PopupCallbacks)leftFragment).reset();
	}
	
	/**
	 * This cast works only when the percentage fragment is shown.
	 */
	public void cambiarTipoIncremento(View view)
	{
		((PercentageCalculatorFragment)leftFragment).cambiarTipoIncremento(view);
	}
	
	@Override
	public int getContentLayoutId()
	{
		return R.layout.disposicion_calculadora_porcentajes;
	}
	
	@Override
	public int getRightFragmentId()
	{
		return -1;
	}
	
	@Override
	public int getLeftFragmentId()
	{
		return -1;
	}
	
}
