/*
 * Identity strategy: invoke returns the incoming term untouched, and the static instance field
 * exposes a single shared object to callers.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1183 extends Strategy 
{ 
   public static final lifted1183 instance = new lifted1183(); 
   
  lifted1183() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    return term;
  } 
}
