package mathexpr;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

// Evaluador de expresiones de las calculadoras: EvalEx con TAN, COT y CSCH en radianes, la potencia
// y el resto propios en lugar de los de la librería.
public class MathOperators extends Expression
{
    // Contexto matemático de la expresión (el de EvalEx por defecto)
    public final MathContext mathContext;

    public MathOperators(String expression)
    {
        // DECIMAL32 keeps 7 significant digits with half-even rounding, so 2/3 gives 0.6666667.
        super(expression, MathContext.DECIMAL32);
        // Must stay equal to the context given to super, or the two would disagree.
        mathContext = MathContext.DECIMAL32;
        // Right-associative (false), so 2^3^2 is 2^9 = 512.
        addOperator(new PowerOperator(this, "^", OPERATOR_PRECEDENCE_POWER, false));
        // Left-associative at multiplicative precedence, so 10%4*2 is (10%4)*2 = 4.
        addOperator(new RemainderOperator(this, "%", OPERATOR_PRECEDENCE_MULTIPLICATIVE, true));
        addFunction(new TanFunction(this, "TAN", 1));
        addFunction(new CotFunction(this, "COT", 1));
        addFunction(new CschFunction(this, "CSCH", 1));
    }

    /**
     * Each call evaluates the expression again.
     */
    public BigDecimal evaluate()
    {
        return eval();
    }

    public static void checkOperand(BigDecimal operand)
    {
        assertNotNull(operand);
    }

    public static void checkOperands(BigDecimal operand1, BigDecimal operand2)
    {
        assertNotNull(operand1, operand2);
    }

    // Función de un argumento; el segundo parámetro es el número de argumentos que recibe
    public abstract class UnaryFunction extends Function
    {
        public UnaryFunction(String name, int numParams)
        {
            super(name, numParams);
        }

        public abstract BigDecimal evaluate(List<BigDecimal> values);

        @Override
        public BigDecimal eval(List<BigDecimal> parameters)
        {
            return evaluate(parameters);
        }
    }

    /**
     * Inner as well. evaluate gets both operands in written order, left then right.
     */
    public abstract class BinaryOperator extends Operator
    {
        public BinaryOperator(String name, int precedence, boolean leftAssoc)
        {
            super(name, precedence, leftAssoc);
        }

        public abstract BigDecimal evaluate(BigDecimal int1, BigDecimal int2);

        @Override
        public BigDecimal eval(BigDecimal v1, BigDecimal v2)
        {
            return evaluate(v1, v2);
        }
    }
}
