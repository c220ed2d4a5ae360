/*
 * Chooses one alternative from a list by computing each element's weight with weight_0_0 and
 * keeping the element with the largest weight.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  // The alternative of highest weight, the earlier one on ties; fails on []
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getSimplest_0_0");
    IStrategoTerm best = null;
    double bestWeight = 0;
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      for (IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm w = weight_0_0.instance.invoke(context, l.head());
        // Every weight must be a real number; a single failing or non-real weight fails the whole
        // choice.
        if (w == null || w.getTermType() != IStrategoTerm.REAL)
        {
          context.popOnFailure();
          return null;
        }
        // The best == null test forces the first element in, so the initial bestWeight of 0 plays
        // no part. Strict > keeps the earlier of equal weights: weights [0.5, 0.8, 0.8] select the
        // second element.
        if (best == null || ((IStrategoReal)w).realValue() > bestWeight)
        {
          best = l.head();
          bestWeight = ((IStrategoReal)w).realValue();
        }
      }
    }
    // A term that is not a list also leaves best null, so it fails the same way as [].
    if (best == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return best;
  }
}
