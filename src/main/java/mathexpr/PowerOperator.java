package mathexpr;

import java.math.BigDecimal;
import java.math.RoundingMode;

//Mi implementación de esta operación consistió en descomponerla en un entero y un decimal
//El entero lo elevo aplicando el método pow de BigDecimal y el decimal aplicando el método pow de Math.
//El resultado es solamene la multiplicacion de estos dos valores
//Ediciones adhoc para potencias negativas: Multiplico el exponente por -1 y devuelvo como resultado 1 dividido
//entre el resultado de la operación, usando el método divide de BigDecimal.

public class PowerOperator extends MathOperators.BinaryOperator
{
    // Conjunto de operadores que aporta el contexto matemático
    public final MathOperators parent;
    public PowerOperator(MathOperators mathOperators,String name, int precedence, boolean leftAssoc) {
        mathOperators.super(name, precedence, leftAssoc);
        parent = mathOperators;
    }
    @Override
    public BigDecimal evaluate(BigDecimal int1, BigDecimal int2)
    {
        MathOperators.checkOperands(int1, int2);
        // The sign of the exponent is kept so a negative power can be computed as the positive
        // power and then inverted.
        int SignoExponente = int2.signum();
        double posInt1 = int1.doubleValue();
        BigDecimal EnterosInt2 = int2.multiply(BigDecimal.valueOf(SignoExponente));
        // Multiplying by the sign makes the exponent non-negative, so the remainder by one is the
        // fractional part, e.g. 2.5 gives 0.5 and integer part 2.
        BigDecimal Decimales = EnterosInt2.remainder(BigDecimal.ONE);
        EnterosInt2 = EnterosInt2.subtract(Decimales);
        // intValueExact throws ArithmeticException if the integer part does not fit in an int.
        BigDecimal ResultadoParteEntera = int1.pow(EnterosInt2.intValueExact(),parent.mathContext);
        // The fractional power uses double, so a negative base with a fractional exponent yields
        // NaN and valueOf then throws.
        BigDecimal ResultadoDecimales = BigDecimal.valueOf(Math.pow(posInt1,Decimales.doubleValue()));
        ResultadoParteEntera =ResultadoParteEntera.multiply(ResultadoDecimales,parent.mathContext);
        if (SignoExponente==-1)
        {
            int preci = parent.mathContext.getPrecision();
            // For a negative exponent the result is inverted, e.g. 2^-2 becomes 1/4 = 0.25 at the
            // context's precision as decimal places.
            ResultadoParteEntera = BigDecimal.ONE.divide(ResultadoParteEntera,preci, RoundingMode.HALF_UP);
        }
        return ResultadoParteEntera;
    }
}
