/*
 * Applies removes-Addition to the current term with the bound element and list values, returning
 * its result or null when that strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemoveAdditionAlt extends Strategy
{ 
  TermReference element;
  TermReference list;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = removes$Addition_0_2.instance.invoke(context, term, element.value, list.value);
    if(term == null)
    { 
      return null;
    }
    return term;
  }
}
