/*
 * Wraps s in try, binding the shared captured reference to the current term on first use and
 * requiring a match on later uses. When the match or s fails, try returns the input unchanged, so
 * the strategy as a whole still succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryCapture extends Strategy
{ 
  TermReference captured;
  Strategy s;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = try_1_0.instance.invoke(context, term, new Strategy() 
    { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        if (captured.value == null)
        {
          // This binding survives even when s fails and try rolls the term back.
          captured.value = term;
        }
        else if (captured.value != term && !captured.value.match(term))
        {
          return null;
        }
        term = s.invoke(context, term);
        if (term != null)
        {
          return term;
        }
        return null;
      }
    });
    if(term == null)
    { 
      return null;
    }
    return term;
  }
}
