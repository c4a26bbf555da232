package com.ixnolio.multicalculator;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import dialogs.ToastUtils;

import app.drawer.TipoCalculadoraActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import database.DateDifferenceDatabase;

import calculatortypes.DateCalculatorType;

import app.ui2.DateDifferenceFragment;
import app.ui2.DateDifferenceHistoryFragment;

import t5.AgeFragment;

import callbacks.AgeCallbacks;
import callbacks.DateDifferenceCallbacks;

/**
 * Activity for the date calculators; its public methods taking a View are click handlers, and each
 * casts leftFragment to the fragment it expects, so a handler only works while that fragment
 * type is shown.
 */
public class CalculoFechas extends TipoCalculadoraActivity implements DateDifferenceCallbacks, AgeCallbacks
{
	@Override
	public Class obtenerClaseDestino(Intent intent, boolean principal)
	{
		DateCalculatorType tipoCalculadora=(DateCalculatorType)intent.getSerializableExtra("tipoCalculadora");
		
		// Throws NullPointerException if the intent has no "tipoCalculadora" extra.
		return principal?tipoCalculadora.clasePrincipal:tipoCalculadora.claseSecundaria;
	}
	
	/**
	 * Calcula la diferencia entre los datos introducidos y la muestra al usuario.
	 * Antes confirma que se han seleccionado las dos fechas
	 * @param view la vista que ha producido el evento
	 */
	public void calcularDiferenciaFechas(View view)
	{
		// The difference is only computed when both dates are set; otherwise the result is hidden
		// and a toast asks for the empty fields.
		DateDifferenceFragment fragment=(DateDifferenceFragment)leftFragment;
		
		int[] campos={Calendar.YEAR,Calendar.MONTH,Calendar.DAY_OF_MONTH,Calendar.HOUR_OF_DAY,Calendar.MINUTE};
		
		// Los calendarios existen desde que se crea la vista: la fecha falta si su campo está vacío
		if(fragment.fromDateInput.length()>0&&fragment.toDateInput.length()>0)
		{
			long diferencia=fragment.calcularDiferencia(fragment.toDate,fragment.fromDate);
			
			//La diferencia se interpreta como una fecha contada desde el 1 de enero de 1970
			Calendar calDiferencia=Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			// The millisecond difference is read as a date after the epoch in UTC, so no zone
			// offset shifts the hours or the day. Example: a difference of 36 days gives
			// 6 February 1970, that is 0 years, 1 month and 5 days.
			calDiferencia.setTimeInMillis(diferencia);
			
			// MONTH is zero-based and DAY_OF_MONTH starts at 1, so only the day needs the one
			// subtracted.
			int anios=calDiferencia.get(Calendar.YEAR)-1970;
			int meses=calDiferencia.get(Calendar.MONTH);
			int dias=calDiferencia.get(Calendar.DAY_OF_MONTH)-1;
			int horas=calDiferencia.get(Calendar.HOUR_OF_DAY);
			int minutos=calDiferencia.get(Calendar.MINUTE);
			
			String resultado=fragment.formatearDiferencia(R.string.laDiferenciaEs,anios,meses,dias,horas,minutos);
			fragment.resultText.setText(resultado);
			
			// Both five-value arrays follow the order of campos, and restaurarDiferencia reads
			// them back in that same order.
			int[] valoresDesde=new int[5];
			int[] valoresHasta=new int[5];
			int[] diferencias={anios,meses,dias,horas,minutos};
			
			for(int i=0;i<5;i++)
			{
				valoresDesde[i]=fragment.fromDate.get(campos[i]);
				valoresHasta[i]=fragment.toDate.get(campos[i]);
			}
			
			String fechaDesde=fragment.fromDateInput.getText().toString();
			String horaDesde=fragment.fromTimeInput.getText().toString();
			String fechaHasta=fragment.toDateInput.getText().toString();
			String horaHasta=fragment.toTimeInput.getText().toString();
			
			// The history list is refreshed only when the entry was saved.
			if(fragment.executeQuery(new DateDifferenceDatabase(fragment.getContext(),fechaDesde,horaDesde,valoresDesde,
					fechaHasta,horaHasta,valoresHasta,diferencias)))
			{
				((DateDifferenceHistoryFragment)fragment.calculator.rightFragment)
						.notifyChanged(SelectOneTableProvider.difFechasUri);
			}
			
			fragment.resultText.setVisibility(View.VISIBLE);
			return;
		}
		
		fragment.resultText.setVisibility(View.INVISIBLE);
		ToastUtils.showToast(fragment.getActivity(),R.string.errorValidacionCamposVacios);
	}
	
	/**
	 * Calcula la edad del usuario y la muestra
	 * @param view la vista que ha producido el evento
	 */
	public void calcularEdad(View view)
	{
		((AgeFragment)leftFragment).calcularEdad(true);
	}
	
	/**
	 * Muestra el selector de fecha
	 * @param viewFechaAModificar la vista pulsada, que indica qué fecha modificar
	 */
	public void mostrarPickerFecha(final View viewFechaAModificar)
	{
		//Utilizo la fecha actual como inicial
		final Calendar calActual=Calendar.getInstance();
		
		int año=calActual.get(Calendar.YEAR);
		
		int mes=calActual.get(Calendar.MONTH); /* En Java los meses comienzan con 0 */
		
		int dia=calActual.get(Calendar.DAY_OF_MONTH);
		
		// Theme 1 uses the dark dialog style; any other value uses the light one.
		int fechaPickerStyle=theme==1?
				android.R.style.Theme_DeviceDefault_Dialog_Alert
			:android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
		
		DatePickerDialog.OnDateSetListener fechaAjustada=new DatePickerDialog.OnDateSetListener()
		{
			@Override
			public void onDateSet(DatePicker view,int year,int month,int dayOfMonth)
			{
				switch(viewFechaAModificar.getId())
				{
					case R.id.fechaDesdeIcon:
					{
						DateDifferenceFragment fragment=(DateDifferenceFragment)leftFragment;
						Calendar desde=fragment.fromDate;
						desde.set(Calendar.YEAR,year);
						desde.set(Calendar.MONTH,month);
						desde.set(Calendar.DAY_OF_MONTH,dayOfMonth);
						fragment.mostrarFecha(fragment.fromDate,fragment.fromDateInput);
						break;
					}
					case R.id.fechaHastaIcon:
					{
						DateDifferenceFragment fragment=(DateDifferenceFragment)leftFragment;
						Calendar hasta=fragment.toDate;
						hasta.set(Calendar.YEAR,year);
						hasta.set(Calendar.MONTH,month);
						hasta.set(Calendar.DAY_OF_MONTH,dayOfMonth);
						fragment.mostrarFecha(fragment.toDate,fragment.toDateInput);
						break;
					}
					// There is no break here, so this case falls through into the empty default.
					case R.id.fechaNacimientoIcon:
					{
						AgeFragment fragment=(AgeFragment)leftFragment;
						Calendar nacimiento=fragment.birthDate;
						nacimiento.set(Calendar.YEAR,year);
						nacimiento.set(Calendar.MONTH,month);
						nacimiento.set(Calendar.DAY_OF_MONTH,dayOfMonth);
						fragment.mostrarFecha(fragment.birthDate,fragment.birthDateInput);
					}
					default:
			}
		}};
		
		DatePickerDialog dlg=new DatePickerDialog(this,fechaPickerStyle,fechaAjustada,año,mes,dia);
		dlg.show();
	}
	
	/**
	 * Muestra el selector de hora
	 * @param viewHoraAModificar la vista pulsada, que indica qué hora modificar
	 */
	public void mostrarPickerHora(final View viewHoraAModificar)
	{
		final Calendar calActual=Calendar.getInstance();
		
		int hora=calActual.get(Calendar.HOUR_OF_DAY);
		
		int minutos=calActual.get(Calendar.MINUTE);
		
		int horaPickerStyle=theme==1?
					android.R.style.Theme_DeviceDefault_Dialog_Alert
				:android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
		
		TimePickerDialog.OnTimeSetListener horaAjustada=new TimePickerDialog.OnTimeSetListener()
		{
			@Override
			public void onTimeSet(TimePicker view,int hourOfDay,int minute)
			{
				switch(viewHoraAModificar.getId())
				{
					case R.id.horaDesdeIcon:
					{
						DateDifferenceFragment fragment=(DateDifferenceFragment)leftFragment;
						Calendar desde=fragment.fromDate;
						desde.set(Calendar.HOUR_OF_DAY,hourOfDay);
						desde.set(Calendar.MINUTE,minute);
						fragment.fromTimeInput.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(fragment.fromDate.getTime()));
						break;
					}
					case R.id.horaHastaIcon:
					{
						DateDifferenceFragment fragment=(DateDifferenceFragment)leftFragment;
						Calendar hasta=fragment.toDate;
						hasta.set(Calendar.HOUR_OF_DAY,hourOfDay);
						hasta.set(Calendar.MINUTE,minute);
						fragment.toTimeInput.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(fragment.toDate.getTime()));
						break;
					}
				}
			}
			
		};
		// The last argument makes the dialog use the 12- or 24-hour format that the device is set
		// to.
		TimePickerDialog dlg=new TimePickerDialog(this,horaPickerStyle,horaAjustada,hora,minutos,
				android.text.format.DateFormat.is24HourFormat(this));
		
		dlg.show();
	}
	
	/**
	 * Borra todos los valores de las fechas y oculta el resultado
	 * @param view la vista que ha producido el evento
	 */
	public void limpiarFormularioDiferenciaFecha(View view)
	{
		// Only the text is cleared; fromDate and toDate keep their values.
		DateDifferenceFragment fragment=(DateDifferenceFragment)leftFragment;
		fragment.fromDateInput.setText(null);
		fragment.fromTimeInput.setText(null);
		fragment.toDateInput.setText(null);
		fragment.toTimeInput.setText(null);
		fragment.resultText.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Borra los valores del formulario de edad y oculta el resultado
	 * @param view la vista que ha producido el evento
	 */
	public void limpiarFormularioEdad(View view)
	{
		AgeFragment fragment=(AgeFragment)leftFragment;
		fragment.nameInput.setText(null);
		fragment.birthDateInput.setText(null);
		fragment.ageResult.setVisibility(View.INVISIBLE);
		fragment.ageDetail.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void restaurarDiferencia(String f1,String h1,int[] cal1,String f2,String h2,int[] cal2,int[] dif)
	{
		DateDifferenceFragment fragment=(DateDifferenceFragment)leftFragment;
		
		// This must match the field order used when the entry was saved.
		int[] campos={Calendar.YEAR,Calendar.MONTH,Calendar.DAY_OF_MONTH,Calendar.HOUR_OF_DAY,Calendar.MINUTE};
		
		fragment.fromDateInput.setText(f1);
		fragment.fromTimeInput.setText(h1);
		fragment.toDateInput.setText(f2);
		fragment.toTimeInput.setText(h2);
		
		String resultado=fragment.formatearDiferencia(R.string.laDiferenciaEs,dif[0],dif[1],dif[2],dif[3],dif[4]);
		fragment.resultText.setText(resultado);
		
		// The result text is set from dif even when the calendars are null, and it is always
		// shown.
		if(fragment.fromDate!=null&&fragment.toDate!=null)
		{
			for(int i=0;i<5;i++)
			{
				fragment.fromDate.set(campos[i],cal1[i]);
				fragment.toDate.set(campos[i],cal2[i]);
			}
		}
		
		fragment.resultText.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void restaurarEdad(String nombre,String fechaNacimiento,int[] nacimientoDims)
	{
		AgeFragment fragment=(AgeFragment)leftFragment;
		
		int[] campos={Calendar.YEAR,Calendar.MONTH,Calendar.DAY_OF_MONTH};
		
		fragment.nameInput.setText(nombre);
		fragment.birthDateInput.setText(fechaNacimiento);
		
		if(fragment.birthDate!=null)
		{
			// Throws ArrayIndexOutOfBoundsException if nacimientoDims has more than three values.
			for(int i=0;i<nacimientoDims.length;i++)
				fragment.birthDate.set(campos[i],nacimientoDims[i]);
		}
		
		fragment.calcularEdad(false);
	}
	
	@Override
	public int getContentLayoutId()
	{
		return R.layout.disposicion_calculadora_compras;
	}
	
	@Override
	public int getRightFragmentId()
	{
		// -1 means this screen has no history pane.
		return -1;
	}
	
	@Override
	public int getLeftFragmentId()
	{
		return -1;
	}
}
