/*
 * Identity strategy: invoke returns its input term as it is, and the static instance field holds a
 * shared object for reuse.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1181 extends Strategy 
{ 
   public static final lifted1181 instance = new lifted1181(); 
   
  lifted1181() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    return term;
  } 
}
