package com.ixnolio.multicalculator;

import android.content.Intent;
import android.view.View;

import g5.TipoCalculadoraActivity;

import l5.SimpleCalculatorType;

import app.calculator.ui.PercentageCalculatorFragment;

import w5.CalculatorForm;

/**
 * Activity for the simple calculators; it passes each button click to the shown fragment.
 */
public class CalculoPorcentajes extends TipoCalculadoraActivity
{
	//Guardo la referencia para cargar una única vez su valor
    public SimpleCalculatorType calPer;

	@Override
	public Class obtenerClaseDestino(Intent intent,boolean comparticion)
	{
		/*Guardo el objeto en un campo para no tener que volver a evaluarlo*/
		if(calPer==null)
			calPer=(SimpleCalculatorType)intent.getSerializableExtra("tipoCalculadora");
		
		// There is no alternative class here; null is returned when comparticion is false.
		return comparticion?calPer.claseComparticion:null;
	}
	
	/**
	 * Realiza el cálculo
	 * @param view la vista que ha realizado la llamada
	 */
	public void realizarCalculo(View view)
	{
		((CalculatorForm)fragmentoPrincipal).calcular();
	}
	
	/**
	 * Borra todos los campos
	 * @param view la vista que ha producido el evento
	 */
	public void limpiarFormulario(View view)
	{
		((CalculatorForm)fragmentoPrincipal).limpiar();
	}
	
	/**
	 * This cast works only when the percentage fragment is shown.
	 */
	public void cambiarTipoIncremento(View view)
	{
		((PercentageCalculatorFragment)fragmentoPrincipal).cambiarTipoIncremento(view);
	}
	
	@Override
	public int obtenerLayout()
	{
		return R.layout.disposicion_calculadora_porcentajes;
	}
	
	@Override
	public int obtenerIdHistorial()
	{
		return -1;
	}
	
	@Override
	public int obtenerIdCalculadora()
	{
		return -1;
	}
	
}
