/*
 * Pairs each shopping calculator type with the two fragment classes it shows, a primary one and a
 * secondary one. For the shopping list these are the lists and their items. For the other three
 * types they are the calculator and its history.
 */
package calculatortypes;

import calculator.ui.PriceQuantityHistoryFragment;
import calculator.ui.PriceRatioFragment;

import fuel.FuelCalculatorFragment;
import fuel.FuelHistoryFragment;

import savings.SavingsCalculatorFragment;
import savings.SavingsHistoryFragment;

import shoppinglist.ShoppingItemsFragment;
import shoppinglist.ShoppingListsFragment;

/**
 * Calculadoras de CalculoCompras: cada tipo da la clase del fragmento principal y la del secundario.
 */
public enum ShoppingCalculatorType {
    LISTA_COMPRA(ShoppingListsFragment.class, ShoppingItemsFragment.class),
    AHORRO(SavingsCalculatorFragment.class, SavingsHistoryFragment.class),
    PRECIO_CANTIDAD(PriceRatioFragment.class, PriceQuantityHistoryFragment.class),
    COMBUSTIBLE(FuelCalculatorFragment.class, FuelHistoryFragment.class);

    public final Class<?> primaryFragmentClass;
    public final Class<?> secondaryFragmentClass;

    ShoppingCalculatorType(Class<?> primaryFragmentClass, Class<?> secondaryFragmentClass) {
        this.primaryFragmentClass = primaryFragmentClass;
        this.secondaryFragmentClass = secondaryFragmentClass;
    }
}
