/*
 * Remainder operator for the evaluator: it checks both operands and returns BigDecimal.remainder
 * under the operator set's MathContext.
 */
package mathexpr;

import java.math.BigDecimal;

public class RemainderOperator extends MathOperators.BinaryOperator
{
    // Conjunto de operadores que aporta el contexto matemático
    public final MathOperators parent;
    public RemainderOperator(MathOperators mathOperators,String name, int precedence, boolean leftAssoc) {
        mathOperators.super(name, precedence, leftAssoc);
        parent = mathOperators;
    }

    @Override
    public BigDecimal evaluate(BigDecimal int1, BigDecimal int2)
    {
        MathOperators.checkOperands(int1, int2);
        // The result takes the sign of the dividend, e.g. -7 and 3 give -1; a zero divisor throws
        // ArithmeticException.
        return int1.remainder(int2,parent.mathContext);
    }
}
