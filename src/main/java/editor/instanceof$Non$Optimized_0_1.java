/*
 * Tests a pair (t, d) against typeTerm and returns the pair unchanged on success. is$Super_0_1 is
 * asked about (typeTerm, t) within d, the same call shape that get$Sub$Type$Query_0_1 uses for a
 * type and a candidate. Anything other than a 2-tuple fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy
{
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm)
  {
    context.push("instanceofNonOptimized_0_1");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm pair = context.getFactory().makeTuple(typeTerm, term.getSubterm(0));
      if(is$Super_0_1.instance.invoke(context, pair, term.getSubterm(1)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
