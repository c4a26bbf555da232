/*
 * Cotangent for the expression evaluator: after the shared operand check it computes 1/tan in
 * double precision and rounds the result to the operator set's MathContext.
 */
package mathexpr;

import java.math.BigDecimal;
import java.util.List;

public class CotFunction extends MathOperators.UnaryFunction
{
    // Conjunto de operadores que aporta el contexto matemático
    public final MathOperators parent;
    public  CotFunction(MathOperators mathOperators,String name, int numParams) {
        mathOperators.super(name, numParams);
        parent = mathOperators;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> values)
    {
        MathOperators.checkOperand(values.get(0));
        // tan(0) is 0, so an argument of 0 gives Infinity, and new BigDecimal(double, MathContext)
        // throws NumberFormatException for it.
        double cotvalue =1/ Math.tan(values.get(0).doubleValue());
        return new BigDecimal(cotvalue,parent.mathContext);
    }
}
