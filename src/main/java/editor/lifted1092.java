/*
 * Converts the term with make_int_0_0 and succeeds only when the result is the integer 0,
 * returning it. A null, non-integer or any other value returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1092 extends Strategy 
{ 
  public static final lifted1092 instance = new lifted1092(); 
   
  lifted1092() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
     
    term = make_int_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.INT ||  0 != ((IStrategoInt) term).intValue())
      return null;

    return term;
  }



}
