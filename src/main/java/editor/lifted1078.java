/*
 * Ignores its input term and always returns the shared constant editor_2.const508, so any caller
 * gets the same term back through the singleton instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1078 extends Strategy 
{ 
   public static final lifted1078 instance = new lifted1078(); 
   
  lifted1078() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const508;
    return term;
  } 
}
