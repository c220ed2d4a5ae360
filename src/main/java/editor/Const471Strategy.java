/*
 * Strategy that ignores its input term and always succeeds with the shared constant
 * editor_2.const471, through its singleton instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Const471Strategy extends Strategy
{
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const471;
    return term;
  }
  
  public static final Const471Strategy instance = new Const471Strategy();
}
