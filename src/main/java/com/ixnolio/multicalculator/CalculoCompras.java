/*
 * Hosts the shopping calculators (savings, price per quantity, fuel) and the shopping lists, with
 * the calculator type from the launch intent choosing the fragment class for each pane. Each calc
 * method reads fields from leftFragment, checks the required ones, derives missing values by
 * building arithmetic text for the fragment to evaluate, and shows the result. It then stores a
 * record and, when that succeeds, refreshes the history in rightFragment. The fill methods write a
 * stored record back into the same fields. Every method casts the panes to one fragment type, so
 * it works only while that calculator or list is showing.
 */
package com.ixnolio.multicalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.drawer.TipoCalculadoraActivity;

import calculatortypes.ShoppingCalculatorType;

import callbacks.FuelCallbacks;
import callbacks.PriceQuantityCallbacks;
import callbacks.SavingsCallbacks;

import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import dialogs.ToastUtils;

import fuel.FuelCalculatorFragment;
import fuel.FuelHistoryFragment;

import calculator.ui.PriceRatioFragment;
import calculator.ui.PriceQuantityHistoryFragment;

import records.FuelRecord;
import records.PriceQuantityRecord;
import records.SavingsRecord;

import savings.SavingsCalculatorFragment;
import savings.SavingsHistoryFragment;

import shoppinglist.ShoppingItemsFragment;
import shoppinglist.ShoppingListsFragment;

public class CalculoCompras  extends TipoCalculadoraActivity
        implements SavingsCallbacks,
                    PriceQuantityCallbacks, FuelCallbacks {

    /**
     * Set from the intent in obtenerClaseDestino and written to the saved state under the same key
     * the intent uses.
     */
    public ShoppingCalculatorType tipoCalculadora;
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putSerializable("tipoCalculadora", tipoCalculadora);
        super.onSaveInstanceState(outState);
    }
    @Override
    public Class obtenerClaseDestino(Intent intent, boolean primary)
    {
        // Called for each pane and re-reads the type every time; a missing extra leaves
        // tipoCalculadora null, and the field access below throws NullPointerException.
        tipoCalculadora = (ShoppingCalculatorType) intent.getSerializableExtra("tipoCalculadora");
        return primary ? tipoCalculadora.primaryFragmentClass : tipoCalculadora.secondaryFragmentClass;
    }
    @Override
    public void fillSavingsResult(String precioAntes, String rebaja, String precioFinal, String ahorro)
    {
        //En este caso se consigue la referencia al calculador de ahorro
        SavingsCalculatorFragment calculator = (SavingsCalculatorFragment) leftFragment;
        // Writes a stored savings record back into the form; the amount is appended to a localized
        // label and made visible, as calcularAhorro does after computing.
        calculator.originalPriceField.setText(precioAntes);
        calculator.discountField.setText(rebaja);
        calculator.finalPriceField.setText(precioFinal);
        calculator.savingsText.setText(calculator.getContext().getString(R.string.elAhorroEs) + ahorro);
        calculator.savingsText.setVisibility(View.VISIBLE);
    }
    @Override
    public void fillPriceQuantityResult(String smallQuantity, String largeQuantity, String smallPrice, String largePrice,
                                        String smallUnitPrice,  String largeUnitPrice, String ahorro)
    {
        //En este caso se consigue la referencia al calculador de precio-cantidad
        PriceRatioFragment fragment = (PriceRatioFragment) leftFragment;
        // Restores all six price-quantity fields as stored, so none are derived again here.
        fragment.smallQuantityField.setText(smallQuantity);
        fragment.largeQuantityField.setText(largeQuantity);
        fragment.smallPriceField.setText(smallPrice);
        fragment.largePriceField.setText(largePrice);
        fragment.smallUnitPriceField.setText(smallUnitPrice);
        fragment.largeUnitPriceField.setText(largeUnitPrice);
        fragment.savingsText.setText(fragment.getContext().getString(R.string.elAhorroEs) + ahorro);
        fragment.savingsText.setVisibility(View.VISIBLE);
    }
    @Override
    public void fillFuelResult(String vehiculo, String distancia, String consumo, String precio, String coste, String combustible)
    {
        //En este caso se consigue la referencia al calculador de combustible
        FuelCalculatorFragment calculator = (FuelCalculatorFragment) leftFragment;
        // Both result texts are made visible here whatever the stored cost holds.
        calculator.vehicleField.setText(vehiculo);
        calculator.distanceField.setText(distancia);
        calculator.consumptionField.setText(consumo);
        calculator.priceField.setText(precio);
        calculator.costText.setText(calculator.getContext().getString(R.string.costeEstimado) + coste);
        calculator.fuelText.setText(calculator.getContext().getString(R.string.combustibleNecesario) + combustible);
        calculator.costText.setVisibility(View.VISIBLE);
        calculator.fuelText.setVisibility(View.VISIBLE);
    }
    public void calcularAhorro(View v)
    {
        SavingsCalculatorFragment calculator = (SavingsCalculatorFragment) leftFragment;
        String precioAntes = calculator.originalPriceField.getText().toString();
        String rebaja = calculator.discountField.getText().toString();
        String precioFinal = calculator.finalPriceField.getText().toString();
        // The original price is required, plus at least one of discount or final price; otherwise
        // the old result is hidden and a toast names the empty fields.
        if (precioAntes.isEmpty()|| (rebaja.isEmpty()&&precioFinal.isEmpty()))
        {
            calculator.savingsText.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(calculator.getActivity(),R.string.errorValidacionCamposVacios);
            return;
        }
        String ahorro;
        // Whichever of discount or final price is empty is derived from the other, e.g. a price of
        // 200 before and 150 after give a discount of ((200-150)/200)*100 = 25.
        if (rebaja.isEmpty())
        {
            String filtro = "((" + precioAntes + "-" + precioFinal +")/"+ precioAntes +")*100";
            filtro = calculator.evaluateToString(filtro);
            calculator.discountField.setText(filtro);
            rebaja = filtro;
        }
        else
        {
            // Taken whenever a discount is typed, even with a final price also filled, which is
            // then overwritten, e.g. 200-((25/100)*200) = 150.
            String filtro = precioAntes + "-((" + rebaja + "/100)*" + precioAntes + ")";
            filtro = calculator.evaluateToString(filtro);
            calculator.finalPriceField.setText(filtro);
            precioFinal = filtro;
        }
        // e.g. 200-150 = 50.
        ahorro = precioAntes + "-" + precioFinal;
        ahorro = calculator.evaluateToString(ahorro);
        String texto =  calculator.getContext().getString(R.string.elAhorroEs) + ahorro;
        calculator.savingsText.setText(texto);
        // The history is reached through the fragment's host, and is refreshed only when the
        // record was stored.
        if(calculator.executeQuery(new SavingsRecord(calculator.getContext(),precioAntes,rebaja,precioFinal,ahorro)))
        ((SavingsHistoryFragment)calculator.host.rightFragment).notifyChanged(SelectOneTableProvider.ahorroUri);
        calculator.savingsText.setVisibility(View.VISIBLE);
    }
    public void calcularCombustible(View v)
    {
        FuelCalculatorFragment calculator = (FuelCalculatorFragment) leftFragment;
        String distancia= calculator.distanceField.getText().toString();
        String consumo = calculator.consumptionField.getText().toString();
        String precio = calculator.priceField.getText().toString();
        // Distance and consumption are required; the price is optional and affects only the cost.
        if (distancia.isEmpty()|| consumo.isEmpty())
        {
            calculator.costText.setVisibility(View.INVISIBLE);
            calculator.fuelText.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(calculator.getActivity(),R.string.errorValidacionCamposVacios);
            return;
        }
        String coste;
        String combustible;
        // Fuel needed is distance over consumption, e.g. 300/6 = 50; with a price of 1.5 the cost
        // is 50*1.5 = 75.
        combustible = distancia+ "/" + consumo;
        combustible = calculator.evaluateToString(combustible);
        if (!precio.isEmpty())
        {
            String filtro = combustible + "*" + precio;
            filtro = calculator.evaluateToString(filtro);
            coste = filtro;
            String texto =  calculator.getContext().getString(R.string.costeEstimado) + coste;
            calculator.costText.setText(texto);
            calculator.costText.setVisibility(View.VISIBLE);
        }
        else
        {
            // Without a price the cost text is hidden, and an empty cost is saved with the record.
            calculator.costText.setText("-");
            calculator.costText.setVisibility(View.INVISIBLE);
            coste="";
        }
        String texto = calculator.getContext().getString(R.string.combustibleNecesario) + combustible;
        calculator.fuelText.setText(texto);
        calculator.fuelText.setVisibility(View.VISIBLE);
        String vehiculo = calculator.vehicleField.getText().toString();
        // The vehicle field is optional and is saved as typed.
        if (calculator.executeQuery(new FuelRecord(calculator.getContext(),vehiculo,distancia,consumo,precio,coste,combustible)))
        ((FuelHistoryFragment)calculator.host.rightFragment).notifyChanged(SelectOneTableProvider.combustibleUri);
        calculator.fuelText.setVisibility(View.VISIBLE);
    }
    public void calcularPrecioCantidad(View v)
    {
        PriceRatioFragment calculator = (PriceRatioFragment) leftFragment;
        String smallQuantity = calculator.smallQuantityField.getText().toString();
        String largeQuantity = calculator.largeQuantityField.getText().toString();
        String smallPrice = calculator.smallPriceField.getText().toString();
        String largePrice = calculator.largePriceField.getText().toString();
        String smallUnitPrice = calculator.smallUnitPriceField.getText().toString();
        String largeUnitPrice = calculator.largeUnitPriceField.getText().toString();
        // Both quantities are needed, and each side needs either its price or its unit price.
        if (smallQuantity.isEmpty()|| largeQuantity.isEmpty() || (smallPrice.isEmpty() && smallUnitPrice.isEmpty()) || (largePrice.isEmpty() && largeUnitPrice.isEmpty()))
        {
            calculator.savingsText.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(calculator.getActivity(),R.string.errorValidacionCamposVacios);
            return;
        }
        // For each side whichever of the pair is empty is derived from the other, e.g. a small
        // quantity of 2 at a small price of 10 gives a small unit price of 5.
        if (smallPrice.isEmpty())
        {
            // e.g. a small quantity of 2 at a unit price of 5 gives a price of 10; when both price
            // and unit price are filled, the else branch recomputes the unit price and overwrites
            // the typed one.
            String filtro = smallQuantity + "*" + smallUnitPrice;
            filtro = calculator.evaluateToString(filtro);
            calculator.smallPriceField.setText(filtro);
            smallPrice = filtro;
        }
        else
        {
            String filtro = smallPrice + "/" + smallQuantity;
            filtro = calculator.evaluateToString(filtro);
            calculator.smallUnitPriceField.setText(filtro);
            smallUnitPrice = filtro;
        }
        if (largePrice.isEmpty())
        {
            // The large side follows the same rule, with the price taking priority over the unit
            // price.
            String filtro = largeQuantity + "*" + largeUnitPrice;
            filtro = calculator.evaluateToString(filtro);
            calculator.largePriceField.setText(filtro);
            largePrice = filtro;
        }
        else
        {
            String filtro = largePrice + "/" + largeQuantity;
            filtro = calculator.evaluateToString(filtro);
            calculator.largeUnitPriceField.setText(filtro);
            largeUnitPrice = filtro;
        }
        String ahorro;
        // The savings compare the large quantity at the small unit price against it at the large
        // unit price, e.g. 3 at 5 and at 4 give 15 - 12 = 3.
        String filtro = "(" + largeQuantity + "*" + smallUnitPrice + ")-(" + largeQuantity + "*" + largeUnitPrice + ")";
        // The result can be negative when the large unit price is the higher one, e.g. 3*4 - 3*5 =
        // -3.
        filtro = calculator.evaluateToString(filtro);
        ahorro = filtro;
        String texto =  calculator.getContext().getString(R.string.elAhorroEs) + ahorro;
        calculator.savingsText.setText(texto);
        // Saved with the derived values, so a refilled form shows both members of each pair.
        if(calculator.executeQuery(new PriceQuantityRecord(calculator.getContext(),smallQuantity,largeQuantity,smallPrice,largePrice,smallUnitPrice,largeUnitPrice,ahorro)))
            ((PriceQuantityHistoryFragment)calculator.host.rightFragment).notifyChanged(SelectOneTableProvider.precioCantidadUri);
        calculator.savingsText.setVisibility(View.VISIBLE);
    }
    public void limpiarFormularioCombustible(View v)
    {
        FuelCalculatorFragment calculator = (FuelCalculatorFragment) leftFragment;
        // Clearing also hides both result texts so a stale result isn't left next to empty fields.
        calculator.vehicleField.setText(null);
        calculator.distanceField.setText(null);
        calculator.consumptionField.setText(null);
        calculator.priceField.setText(null);
        calculator.costText.setVisibility(View.INVISIBLE);
        calculator.fuelText.setVisibility(View.INVISIBLE);
    }
    public void limpiarFormularioPrecioCantidad(View v)
    {
        // Empties all six fields so the next calculation derives from freshly typed values only.
        PriceRatioFragment calculator = (PriceRatioFragment) leftFragment;
        calculator.smallQuantityField.setText(null);
        calculator.largeQuantityField.setText(null);
        calculator.smallPriceField.setText(null);
        calculator.largePriceField.setText(null);
        calculator.smallUnitPriceField.setText(null);
        calculator.largeUnitPriceField.setText(null);
        calculator.savingsText.setVisibility(View.INVISIBLE);
    }
    public void limpiarFormulario(View v)
    {
        // Clearing hides the savings text so no result stays visible for an empty form.
        SavingsCalculatorFragment calculator = (SavingsCalculatorFragment) leftFragment;
        calculator.originalPriceField.setText(null);
        calculator.discountField.setText(null);
        calculator.finalPriceField.setText(null);
        calculator.savingsText.setVisibility(View.INVISIBLE);
    }
    @Override
    public int getRightFragmentId() {
        // Both pane ids are -1 here; the panes are chosen from tipoCalculadora instead.
        return -1;
    }
    @Override
    public int getLeftFragmentId() {
        return -1;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.disposicion_calculadora_compras;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Edit and add actions for lists act on the left pane, those for products on the right
            // pane, and add popups open only outside edit mode; each case still returns the
            // superclass result.
            case R.id.accionEditarLista:
                ShoppingListsFragment listsToEdit = (ShoppingListsFragment) leftFragment;
                listsToEdit.toggleEditMode(item);
                break;
            case R.id.accionEditarProducto:
                ShoppingItemsFragment itemsToEdit = (ShoppingItemsFragment) rightFragment;
                itemsToEdit.toggleEditMode(item);
                break;
            case R.id.accionAgregarLista:
                ShoppingListsFragment listsFragment = (ShoppingListsFragment) leftFragment;
                if (!listsFragment.editMode) {
                    listsFragment.showAddListPopup();
                }
                break;
            case R.id.accionAgregarProducto:
                ShoppingItemsFragment itemsFragment = (ShoppingItemsFragment) rightFragment;
                if (!itemsFragment.editMode) {
                    itemsFragment.showAddItemPopup();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
