/*
 * Identity strategy: invoke returns the term it is given unchanged, and the static instance field
 * offers one shared object for callers.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1179 extends Strategy 
{ 
   public static final lifted1179 instance = new lifted1179(); 
   
  lifted1179() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    return term;
  } 
}
