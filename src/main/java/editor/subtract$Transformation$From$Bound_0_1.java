/*
 * Divides a bound by a transformation's weight. It uses weight_0_0, so a weight read from an
 * annotation is preferred over a computed one. It fails if getting the weight or the division
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  // The bound left for the rest when t is taken: <div>(bound, <weight> t), weights being multiplied
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    context.push("subtractTransformationFromBound_0_1");
    term = weight_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // The tuple order makes the bound the dividend: a bound of 12 and a weight of 3 give 4.
      term = div_0_0.instance.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[] {bound, term}));
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
