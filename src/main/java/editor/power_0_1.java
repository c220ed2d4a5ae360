/*
 * Raises a numeric term to the power of the numeric argument e with Math.pow on both values as
 * doubles, and on success always yields a real term. A non-numeric input or exponent fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  // x -> x^e as a real; x and e are ints or reals
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e)
  {
    context.push("power_0_1");
    if ((term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL)
        && (e.getTermType() == IStrategoTerm.INT || e.getTermType() == IStrategoTerm.REAL))
    {
      term = context.getFactory().makeReal(Math.pow(number(term), number(e)));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

  private static double number(IStrategoTerm t)
  {
    // Ints are widened to double; e.g. 2 and 3 give the real 8.0, and 4 with exponent 0.5 gives
    // 2.0.
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)t).intValue() : ((IStrategoReal)t).realValue();
  }
}
