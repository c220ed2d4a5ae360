/*
 * Returns the first element of a non-empty tuple or list, e.g. ("a", "b") gives "a" and [1, 2]
 * gives 1. An empty tuple, an empty list or any other kind of term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("fst_0_0");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() > 0) {
      context.popOnSuccess();
      return term.getSubterm(0);
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      context.popOnSuccess();
      return ((IStrategoList)term).head();
    }
    context.popOnFailure();
    return null;
  }
}
