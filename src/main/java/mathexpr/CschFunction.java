/*
 * Hyperbolic cosecant for the expression evaluator: it checks the operand, computes 1/sinh in
 * double precision and rounds to the operator set's MathContext.
 */
package mathexpr;

import java.math.BigDecimal;
import java.util.List;

public class CschFunction extends MathOperators.UnaryFunction
{
    // Conjunto de operadores que aporta el contexto matemático
    public final MathOperators parent;
    public  CschFunction(MathOperators mathOperators,String name, int numParams) {
        mathOperators.super(name, numParams);
        parent = mathOperators;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> values)
    {
        MathOperators.checkOperand(values.get(0));
        // sinh(0) is 0, so an argument of 0 yields Infinity, which new BigDecimal rejects with
        // NumberFormatException.
        double cschvalue =1/ Math.sinh(values.get(0).doubleValue());
        return new BigDecimal(cschvalue,parent.mathContext);
    }
}
