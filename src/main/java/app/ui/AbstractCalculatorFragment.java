/*
 * Base fragment for calculator screens that turns the typed expression into a BigDecimal.
 * evaluateExpression rewrites display symbols into operator characters, evaluates them with
 * MathOperators and rethrows any failure, showing a toast first unless the call is a live preview.
 * evaluateToString builds on it, and subclasses pick the options menu through getMenuResId.
 */
package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnolio.multicalculator.R;

import dialogs.ToastUtils;

import mathexpr.MathOperators;

import java.math.BigDecimal;

public abstract class AbstractCalculatorFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater){
        int menuResId = getMenuResId();
        // A resource id of -1 means the subclass wants no options menu.
        if (menuResId != -1)
            menuInflater.inflate(menuResId, menu);
    }
    public abstract int getMenuResId();
    
    public String evaluateToString(final String rawExpression){
        // Evaluated as a non-live call, so a bad expression shows the toast before the exception
        // propagates; toPlainString avoids exponent notation, giving "1000" rather than "1E+3".
        final BigDecimal r = evaluateExpression(rawExpression, false);
        return r.toPlainString();
    }

    public final BigDecimal evaluateExpression(final String rawExpression, final boolean isLive){
        // Maps display symbols to operator characters, for example "3x4,5÷2" becomes "3*4.5/2", so
        // a decimal comma is read as a point.
        final String expression = 
            rawExpression
                .replace("x", "*")
                .replace("÷", "/")
                .replace(",", ".")
            ;
        try {
            final MathOperators evaluator = new MathOperators(expression);
            return evaluator.evaluate();
        } catch (Exception e) {
            final FragmentActivity activity = getActivity();
            // Live evaluation runs while the user types, so it fails silently; in both cases the
            // exception is rethrown to the caller.
            if (!isLive){
                ToastUtils.showToast(activity, R.string.operacionNoValida);
            }
            throw e;
        }

    }
}
