/*
 * Removes from a list every element that equals the term held in captured, and binds captured to
 * the first element while it is still unbound. For example, with captured unbound, [a, b, a] binds
 * a, drops both a elements and keeps b, giving [b].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemoveAll extends Strategy
{ 
  TermReference captured;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = try_1_0.instance.invoke(context, term, new Strategy() 
    { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = remove_all_1_0.instance.invoke(context, term, new Strategy() 
        { 
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm term)
          {
            if (captured.value == null)
            {
              // remove-all drops each element on which this inner strategy succeeds, so a failed
              // match here is what keeps an element.
              captured.value = term;
            }
            else if (captured.value != term && !captured.value.match(term))
            {
              return null;
            }
            return term;
          }
        });
        if (term == null)
        {
          return null;
        }
        return term;
      }
    });
    if(term == null)
    { 
      return null;
    }
    return term;
  }
}
