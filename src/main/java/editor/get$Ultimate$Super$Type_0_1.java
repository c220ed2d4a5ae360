/*
 * Follows the supertype chain from the given term to its end and does not fail. type$Super_0_0
 * yields a reference, get$Type_0_1 resolves it against i_564, and the result is fed back in. When
 * any step fails, the current term is returned, so for A with supertype B, where B has none, the
 * result is B.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_564)
  {
    final IStrategoTerm originalTerm = term;

    context.push("getUltimateSuperType_0_1");
    term = type$Super_0_0.instance.invoke(context, term);
    if(term == null) term = originalTerm;
    else
    {
      term = get$Type_0_1.instance.invoke(context, i_564, term);
      if(term == null) term = originalTerm;
      else
      {
        term = this.invoke(context, term, i_564);
        if(term == null) term = originalTerm;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
