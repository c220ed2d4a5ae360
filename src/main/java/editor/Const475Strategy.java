/*
 * A constant strategy: whatever term it is given, it succeeds with editor_2.const475, and it
 * pushes no stack frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Const475Strategy extends Strategy
{
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const475;
    return term;
  }
  
  public static final Const475Strategy instance = new Const475Strategy();
}
