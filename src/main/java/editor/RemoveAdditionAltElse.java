/*
 * Inverts removes-Addition: this strategy fails when that call succeeds, and otherwise it leaves
 * the term as it was.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemoveAdditionAltElse extends Strategy
{ 
  TermReference element;
  TermReference list;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Succeeds with the unchanged term only when removes-Addition fails
    org.spoofax.interpreter.terms.IStrategoTerm aterm = term;
    term = removes$Addition_0_2.instance.invoke(context, term, element.value, list.value);
    if(term != null)
    { 
      return null;
    }
    // The failed call left term null, so the saved input is restored as the result.
    term = aterm;
    return term;
  }
}
