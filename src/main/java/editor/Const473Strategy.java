/*
 * Strategy that ignores its input and always succeeds with the shared constant editor_2.const473,
 * which SingularDeclType hands to debug as its message.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Const473Strategy extends Strategy
{
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const473;
    return term;
  }
  
  public static final Const473Strategy instance = new Const473Strategy();
}
