/*
 * Binds ref to the incoming term on first use, or returns null when an existing binding neither is
 * nor matches it, then returns whatever is_string_0_0 yields on the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted1084 extends Strategy 
{ 
  
TermReference ref;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if (ref.value == null) { 
      ref.value = term;
    } else if (ref.value != term && !ref.value.match(term)) { 
      return null; 
    }
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
      return null;

    return term;
  }



}
