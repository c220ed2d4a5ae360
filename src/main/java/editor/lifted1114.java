/*
 * Ignores its input and returns the shared constant editor_2.const513, the same term that
 * lifted1146 yields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1114 extends Strategy 
{ 
   public static final lifted1114 instance = new lifted1114(); 
   
  lifted1114() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const513;
    return term;
  } 
}
