/*
 * Ignores its input and succeeds with the term held in the shared current reference, failing while
 * that reference is still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CurrentValue extends Strategy
{ 
  TermReference current;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if (current.value == null)
    {
      return null;
    }
    else
    {
      term = current.value;
    }
    return term;
  }
}
