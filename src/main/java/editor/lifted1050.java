/*
 * Composes two strategies with two captured terms. All four fields must be assigned before invoke,
 * because the instance has no other source for them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1050 extends Strategy 
{ 
  Strategy n_544;

  Strategy o_544;

  TermReference l_544;

  TermReference i_544;

  // \o -> <o_544> (l_544, <n_544> (o, i_544), i_544)\
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A TermReference whose value is still null is an unbound variable, and the strategy fails
    // before either strategy runs.
    if (l_544.value == null || i_544.value == null)
    {
      return null;
    }
    term = n_544.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[] {term, i_544.value}));
    // o_544 is never tried when n_544 fails.
    if (term == null)
    {
      return null;
    }
    return o_544.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[] {l_544.value, term, i_544.value}));
  }
}
