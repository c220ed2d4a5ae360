/*
 * Ignores its input and returns the shared constant editor_2.const505, so a fixed term can be
 * passed wherever a Strategy is expected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1071 extends Strategy 
{ 
   public static final lifted1071 instance = new lifted1071(); 
   
  lifted1071() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const505;
    return term;
  } 
}
