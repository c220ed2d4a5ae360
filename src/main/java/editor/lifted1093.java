/*
 * Converts the term with make_int_0_0 and succeeds only when that yields the integer 1, returning
 * it. A null, non-integer or any other number makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1093 extends Strategy 
{ 
  public static final lifted1093 instance = new lifted1093(); 
   
  lifted1093() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
     
    term = make_int_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.INT ||  1 != ((IStrategoInt) term).intValue())
      return null;

    return term;
  }



}
