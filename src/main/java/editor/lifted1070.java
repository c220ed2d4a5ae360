/*
 * Ignores its input and returns the shared constant editor_2.const504, so a fixed term can be
 * passed wherever a Strategy is expected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1070 extends Strategy 
{ 
   public static final lifted1070 instance = new lifted1070(); 
   
  lifted1070() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const504;
    return term;
  } 
}
