/*
 * Filter step: evaluates predicate's value with eval_0_1 on the term and, if that yields anything
 * but an empty list, returns the original term unchanged; otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1131 extends Strategy 
{ 
  
TermReference predicate;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_id$0_6 = null;
    tmp_id$0_6 = term;
    if(predicate.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, predicate.value, term);
    if(term == null)
      return null;
    // fails when the evaluation yields an empty list
    if(term.getTermType() == IStrategoTerm.LIST &&  ((IStrategoList)term).isEmpty())
      return null;
    // Restores the input saved before evaluation, so the evaluated value only decides success or
    // failure.
    term = tmp_id$0_6;

    return term;
  }



}
