package com.ixnolio.multicalculator.fragments.basicCalc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.PopupCalculatorFragment;

import com.ixnolio.multicalculator.MainActivity;
import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import storage.CalculationStore;

/**
 *
 * Clase que muestra una amplia calculadora en la cual seremos capaces de realizar operaciones tales como,
 * suma, resta, multiplicación, división, paréntesis, etc. Disponemos de la opción de almacenar en una variable
 * varios valores, a los cuales podemos reutilizar más tarde; además la app nos permite consultar un registro de
 * nuestros cálculos realizados, en el cual podremos leer el resultado y la operación realizada para obtener dicho
 * resultado</br>
 * Fragment que hereda de clase padre {@link PopupCalculatorFragment}
 *
 */
public class BasicCalculator extends PopupCalculatorFragment {

    public MainActivity mainActivity;
    public Button memoryStoreButton;   /*Representa el botón donde almacenaremos cálculos en memoria*/
    public TextView operationInput,    /*Representa el input donde introduciremos el cálculo*/
            memoryIndicator,    /*Representa la etiqueta para indicar que el valor de la calculadora está almacenado en memoria*/
            partialResultView;  /*Representa el resultado de la operación mientras la vamos escribiendo*/
    /**
     * While true, the operation field holds a finished result: delete and solve are ignored, and
     * the memory buttons are allowed.
     */
    public boolean resultProcessed;    /*Flag a true cuando se ha dado el resultado, a false cuando está de introducir operación*/
    public double memoryValue,         /*Valor que se almacenará en memoria para su posterior uso*/
    currentResult;              /*Para realizar operaciones con los valores de memoria*/

    /*/////////////////////////CICLO DE VIDA DEL FRAGMENT/////////////////////////*/

    /**
     * Se recuperan los valores guardados de la calculadora y se restaura su estado visible
     *
     * @param savedInstanceState Bundle con valores guardados de la actividad previos a cambio de configuración
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            memoryValue = savedInstanceState.getDouble("guardarMemoriaCalculadora", 0.0);

            // A stored memory of exactly 0.0 cannot be told apart from empty memory, so the
            // indicator is only shown for a value other than zero.
            if (memoryValue != 0.0) updateMemoryIndicator(memoryValue);  /*Actualizamos el valor del botón (memoria)*/

            /*Comprobamos si el cálculo ha sido recuperado de memoria*/
            resultProcessed = savedInstanceState.getBoolean("guardarFlagCalculoProcesado", false);
            // currentResult is not saved in the bundle; it is rebuilt from the saved text of the
            // operation field, which must then hold a plain number.
            if (resultProcessed && operationInput != null) {
                String result = savedInstanceState.getString("guardarOperacion");
                if (!result.isEmpty()) currentResult = Double.valueOf(result);
            }

            /*Actualizamos el color del botón memoryStore en caso de ser necesario*/
            if (memoryValue != 0.0 && memoryStoreButton != null)
                memoryStoreButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blanco));

            /*Rellenamos la información de los TextView*/
            if (operationInput != null) operationInput.setText(savedInstanceState.getString("guardarOperacion"));
            if (partialResultView != null) partialResultView.setText(savedInstanceState.getString("guardarCalculoParcial"));
        }
        // Runs whether or not state was restored.
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Método que recibe la View del fragment y obtiene referencias
     * a los view que nos interesa retener y modificar
     *
     * @return View.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.disposicion_calculadora_basica, container, false);

        /*Obtenemos los TextView*/
        operationInput = vista.findViewById(R.id.introduccionOperacion);
        partialResultView = vista.findViewById(R.id.resultadoParcial);
        // Selecting the field is needed so that long operations scroll inside the TextView instead
        // of being cut off.
        operationInput.setSelected(true);   /*Seleccionamos el TextView de introducción de operación para mostrarla correctamente*/

        memoryStoreButton = vista.findViewById(R.id.memoryStore);

        /*Inicializamos las variables globales*/
        resultProcessed = false;    /*En un principio todavía no se ha calculado nada*/
        memoryValue = 0.0;          /*En un principio no tenemos valores almacenados en memoria*/
        currentResult = 0.0;        /*Para realizar operaciones con los valores de memoria */

        mainActivity = (MainActivity) getActivity();

        memoryIndicator = vista.findViewById(R.id.indicadorContenidoMemoria);                           /*Obtenemos el TextView*/

        return vista;
    }

    /**
     * Cuando el fragment ya no se necesita se libera la referencia a la Activity
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainActivity = null;
    }

    /*/////////////////////////CALCULADORA/////////////////////////*/

    /**
     * Método llamado cuando se presiona algún dígito de los números
     * Se agrega el número presionado al TextView de operación
     * La llamada al método updatePartialResult permite gestionar el cálculo parcial de la operación.
     *
     * @param v Representa el dígito presionado
     */
    public void agregarDigito(View v) {
        // The digit is appended before the partial result is recalculated so the new digit counts
        // in the evaluation.
        agregarSimbolo(v);
        updatePartialResult(true);
    }

    /**
     * Método que permite añadir al TextView tras presionar el botón otro signo u operador
     * Puede ser desde un número, paréntesis, hasta operadores como suma, resta, etc...
     *
     * @param v View - Representa el Boton correspondiente con el signo u operador
     */
    public void agregarSimbolo(View v) {
        Button simbolo = (Button) v;
        // Typing any symbol leaves result mode, so after a result, the next key continues editing
        // the shown value.
        if (resultProcessed) resultProcessed = false;
        operationInput.append(simbolo.getText());

        /*Actualizamos el valor parcial si se ha presionado cerrar paréntesis*/
        if (v.getId() == R.id.cerrarParentesis) updatePartialResult(true);
    }

    /**
     * Método donde gestionamos los dígitos y demás operadores ya
     * mencionados para ir componiendo el cálculo parcial de la operación actual
     */
    public final void updatePartialResult(boolean updatableResult) {
        // An expression that cannot be evaluated yet, such as one ending in an operator, keeps the
        // last partial result visible.
        double result;
        try {
            String expression = operationInput.getText().toString(); /*Recogemos la operación*/
            result = evaluateExpression(expression, updatableResult).doubleValue();
        } catch (Exception e) {
            /*Si la expresión es inválida salimos del método sin actualizar nada...*/
            return;
        }

        partialResultView.setText(String.valueOf(result));
    }

    /**
     * Método llamado desde las distintas view que disponemos, para poder gestionar cada una según sus funcionalidades.
     * Según su identificador podremos distinguir la view y reaccionar de la forma esperada
     *
     * @param v Representa la view del elemento seleccionado
     */
    public void accionCalculadora(View v) {
        double tempResult;   /*Nos servirá para almecenar el resultado parcial*/

        switch (v.getId()) {
            case R.id.recuperaMemoria:
                // Memory holding 0 counts as empty, so recalling it appends nothing.
                if (memoryValue != 0) {                                                 /*Si la memoria está vacía no recuperamos nada, finalizamos la ejecución del método*/
                    // Like any typed symbol, the recalled value leaves result mode.
                    resultProcessed = false;
                    operationInput.append(String.valueOf(memoryValue));                 /*Concatenamos el dato a la propia operación*/
                    updatePartialResult(false);                                        /*Gestionamos el valor parcial con el valor nuevo*/
                }
                break;

            case R.id.borrar:   /*Borramos el último carácter introducido, si queda alguno*/
                // A finished result cannot be edited character by character; only initCalc clears
                // it.
                if (resultProcessed) break;
                String operacion = operationInput.getText().toString();  /*Recogemos el cálculo*/
                int tamanoOperacion = operacion.length();

                if (tamanoOperacion > 0) {
                    operationInput.setText(operacion.substring(0, tamanoOperacion - 1));  /*Se borra el utlimo carácter*/
                    // Deleting the only character leaves an empty expression, which is not
                    // evaluated.
                    if (tamanoOperacion > 1) updatePartialResult(true);  /*Siempre que no se borre el único dígito restante*/
                }
                break;

            case R.id.initCalc:
                operationInput.setText(null);  /*Borramos la operación en curso*/
                partialResultView.setText(null);   /*Reiniciamos el valor parcial*/
                currentResult = 0;                  /*Reiniciamos los valores a operar*/
                resultProcessed = false;                 /*Aún no hay resultado disponible*/
                break;

            case R.id.resolverOperacion:
                // Pressing solve twice does not store the same calculation twice in the history.
                if (resultProcessed) break;  /*Si entramos en este botón y el flag estaba a true, indica que anteriormente ya se resolvió la operación*/

                /*Capturamos la expresión*/
                String expression = operationInput.getText().toString();

                try{
                    tempResult = evaluateExpression(expression, false).doubleValue();       /*Calculamos la operación y obtenemos el resultado*/
                    currentResult = tempResult;                                    /*El resultado calculado nos servirá ya para futuros cálculos con los valores almacenados*/
                } catch (Exception e){
                    // An invalid expression leaves the field, history and flags unchanged.
                    break;
                }

                String result = String.valueOf(tempResult);

                /*Insertamos el cálculo en la BBDD*/
                if (executeQuery(new CalculationStore(getContext(), expression, result)))
                    mainActivity.historyFragment.notifyChanged(SelectOneTableProvider.calcUri);

                /*Actualizamos la información visible del usuario*/
                operationInput.setText(result);
                partialResultView.setText(null);
                // Setting the flag after the text allows memoryStore, sumaMemory and restaMemory
                // to use currentResult.
                resultProcessed = true;   /*Ya disponemos de resultado*/
                break;

            case R.id.memoryClear:   /*Funcionalidad que permite vaciar la información almacenada en la memoria*/
                memoryValue = 0.0;
                // NaN tells updateMemoryIndicator to show only the label without a value.
                updateMemoryIndicator(Double.NaN);
                memoryStoreButton.setTextColor(ContextCompat.getColor(getContext(), R.color.botonCabeceraCalculadora));
                break;

            case R.id.memoryStore:   /*Funcionalidad que permite modificar la memoria almacenando un valor*/
                if (!resultProcessed) break;  /*No permitimos almacenar si no se ha obtenido ningún resultado para dicha operación*/
                memoryValue = currentResult;         /*Modificamos el valor interno que será el resultado de la operación que se encuentre en memoria*/
                updateMemoryIndicator(memoryValue);                               /*Actualizamos el valor del botón (memoria)*/
                memoryStoreButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blanco));
                break;

            case R.id.sumaMemory:    /*Funcionalidad que permite sumar el valor almacenado en memoria al nuevo valor a almacenar*/
                if (!resultProcessed) break;    /*No permitimos almacenar si no se ha obtenido ningún resultado para dicha operación*/
                // Example: memory 5.0 and result 3.0 give 8.0 in memory; if the sum is 0 the
                // memory counts as empty for recall.
                memoryValue += currentResult;                    /*Actualizamos el valor teniendo en cuenta la memoria*/

                updateMemoryIndicator(memoryValue);                               /*Actualizamos el valor del botón (memoria)*/
                memoryStoreButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blanco));

                break;

            case R.id.restaMemory:   /*Funcionalidad que permite restar el valor almacenado en memoria y el nuevo valor a almacenar*/
                if (!resultProcessed) break;        /*No permitimos almacenar si no se ha obtenido ningún resultado para dicha operación*/
                // Example: memory 5.0 and result 3.0 give 2.0 in memory.
                memoryValue -= currentResult;        /*Actualizamos el valor teniendo en cuenta la memoria*/

                updateMemoryIndicator(memoryValue);                               /*Actualizamos el valor del botón (memoria)*/
                memoryStoreButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blanco));
                break;

            case R.id.mostrarHistorial: mainActivity.showRightFragment(); break;
        }
    }

    /**
     * Método que nos permite actualizar la información de la etiqueta informativa sobre el valor de la calculadora
     * contenido en la memoria
     */
    public final void updateMemoryIndicator(double value){
        memoryIndicator.setText(R.string.etiquetaMemoriaInicial);
        if (!Double.isNaN(value)) {
            memoryIndicator.append(String.valueOf(value));
        }
    }

    /*/////////////////////////EXTRA/////////////////////////*/

    /**
     * Sobreescribimos el metodo onSaveInstanceState para guardar en el
     * objeto Bundle que recibimos, nuestros valores
     * ya calculados (o no) para retenerlos en caso de
     * ser requerido
     *
     * @param bundle para almacenar valores de la app
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The keys must match the ones read in onActivityCreated for the state to be restored
        // after a configuration change.
        bundle.putDouble("guardarMemoriaCalculadora", memoryValue);
        bundle.putBoolean("guardarFlagCalculoProcesado", resultProcessed);
        if (operationInput != null) bundle.putString("guardarOperacion", operationInput.getText().toString());
        if (partialResultView != null) bundle.putString("guardarCalculoParcial", partialResultView.getText().toString());
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_principal;
    }
}
