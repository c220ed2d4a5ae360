/*
 * Binds or checks q_421: with the reference unbound the input is stored and accepted; once bound,
 * later inputs succeed only if identical to it or matching it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted848 extends Strategy
{
  TermReference q_421;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(q_421.value == null)
    {
      q_421.value = term;
    }
    else if(q_421.value != term && !q_421.value.match(term))
    {
      return null;
    }
    return term;
  }
}
