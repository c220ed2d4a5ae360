/*
 * Identity strategy: invoke hands back the term it receives unchanged, and the static instance
 * field gives a shared ready object.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1178 extends Strategy 
{ 
   public static final lifted1178 instance = new lifted1178(); 
   
  lifted1178() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    return term;
  } 
}
