/*
 * Attempts insert-before on the current term with the shared target and element values. If that
 * fails, try keeps the input term, so the strategy succeeds either way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryInsertBefore extends Strategy
{ 
  TermReference target;
  TermReference element;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = try_1_0.instance.invoke(context, term, new Strategy() 
    { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Both arguments come from references bound elsewhere, and their values are read afresh on
        // each run.
        term = insert_before_0_2.instance.invoke(context, term, target.value, element.value);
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
