/*
 * Tangent for the expression evaluator, with the argument in radians, computed in double precision
 * and rounded to the operator set's MathContext.
 */
package mathexpr;

import java.math.BigDecimal;
import java.util.List;

public class TanFunction extends MathOperators.UnaryFunction
{
    // Conjunto de operadores que aporta el contexto matemático
    public final MathOperators parent;
    public  TanFunction(MathOperators mathOperators,String name, int numParams) {
        mathOperators.super(name, numParams);
        parent = mathOperators;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> values)
    {
        MathOperators.checkOperand(values.get(0));
        // Arguments near odd multiples of π/2 give very large finite values, not infinity.
        return new BigDecimal(Math.tan(values.get(0).doubleValue()),parent.mathContext);
    }
}
