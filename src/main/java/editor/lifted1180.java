/*
 * Identity strategy: invoke passes the input term straight back unchanged, and the static instance
 * field provides a shared object to reuse.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1180 extends Strategy 
{ 
   public static final lifted1180 instance = new lifted1180(); 
   
  lifted1180() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    return term;
  } 
}
