/*
 * Strips annotations, applies type$Name_0_0, then strips annotations again, and binds or matches
 * that value against name. On success it returns the untouched input saved in tmp_id$0_2, so the
 * strategy acts as a guard.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted1087 extends Strategy 
{ 
  
TermReference name;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_id$0_2 = null;
    tmp_id$0_2 = term;
            term = strip_annos_0_0.instance.invoke(context, term); 
    if(term == null)
      return null;
    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = strip_annos_0_0.instance.invoke(context, term);
    if(term == null)
      return null;

    if (name.value == null) { 
      name.value = term;
    } else if (name.value != term && !name.value.match(term)) { 
      return null; 
    }
    // Restoring the saved input keeps the derived name out of the result.
    term = tmp_id$0_2;

    return term;
  }



}
