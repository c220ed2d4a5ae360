/*
 * Ignores its input and returns the shared constant editor_2.const477, so a fixed term can be
 * passed wherever a Strategy is expected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1047 extends Strategy 
{ 
   public static final lifted1047 instance = new lifted1047(); 
   
  lifted1047() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const477;
    return term;
  } 
}
