/*
 * Runs substitute-With on the current term with the bound replacement value, returning the
 * substituted term or null when that strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SubstituteWith extends Strategy
{ 
  TermReference replacement;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = substitute$With_0_1.instance.invoke(context, term, replacement.value);
    if(term == null)
    { 
      return null;
    }
    return term;
  }
}
