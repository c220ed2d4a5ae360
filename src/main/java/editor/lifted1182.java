/*
 * Identity strategy: invoke gives back the term it receives without change, and the static
 * instance field supplies a shared usable object.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1182 extends Strategy 
{ 
   public static final lifted1182 instance = new lifted1182(); 
   
  lifted1182() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    return term;
  } 
}
