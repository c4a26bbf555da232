/*
 * Checks the plain-string results MathOperators gives for the app's trigonometric functions,
 * powers, remainder and operator precedence, and the exceptions it throws for undefined or
 * malformed input.
 */
package mathexpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.udojava.evalex.Expression;

import org.junit.Test;

public class MathOperatorsTest {

    private static String eval(String expression) {
        // toPlainString avoids exponent notation, so expected values are written as ordinary
        // decimals rounded to seven significant digits.
        return new MathOperators(expression).evaluate().toPlainString();
    }

    @Test
    public void trigonometricFunctionsWorkInRadians() {
        assertEquals("1.557408", eval("TAN(1)"));
        assertEquals("0.6420926", eval("COT(1)"));
        assertEquals("0.8509181", eval("CSCH(1)"));
        assertEquals("0", eval("TAN(0)"));
        // Infinite cotangent: the BigDecimal constructor rejects it.
        assertThrows(NumberFormatException.class, () -> eval("COT(0)"));
    }

    @Test
    public void powerTakesNegativeAndFractionalExponents() {
        assertEquals("8", eval("2^3"));
        assertEquals("0.25", eval("2^-2"));
        assertEquals("5.656854", eval("2^2.5"));
        assertEquals("0.5", eval("4^-0.5"));
        // A negative base with a fractional exponent has no real result.
        assertThrows(NumberFormatException.class, () -> eval("(0-4)^0.5"));
    }

    @Test
    public void remainderKeepsTheSignOfTheDividend() {
        assertEquals("1", eval("7%3"));
        // -7 % 3 gives -1, not 2: the result takes the dividend's sign.
        assertEquals("-1", eval("(0-7)%3"));
        assertEquals("0.5", eval("5.5%1"));
        assertThrows(ArithmeticException.class, () -> eval("7%0"));
    }

    @Test
    public void precedenceBetweenTheAppOperators() {
        // ^ binds tighter than *: 3^2 = 9, then 2 * 9 = 18, then 1 + 18 = 19.
        assertEquals("19", eval("1+2*3^2"));
        // % is applied before the multiplication that follows it: 10 % 4 = 2, 2 * 4.5 = 9, then 2
        // + 9 = 11.
        assertEquals("11", eval("2+10%4*4.5"));
        assertEquals("64", eval("(1+3)^3"));
        assertEquals("3", eval("1+TAN(0)+2"));
    }

    @Test
    public void invalidExpressionRaisesExpressionException() {
        assertThrows(Expression.ExpressionException.class, () -> eval("2*(3+"));
        assertThrows(Expression.ExpressionException.class, () -> eval("2**3"));
    }
}
