/*
 * Ignores its input and returns the shared constant editor_2.const479, so a fixed term can be
 * passed wherever a Strategy is expected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1049 extends Strategy 
{ 
   public static final lifted1049 instance = new lifted1049(); 
   
  lifted1049() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const479;
    return term;
  } 
}
