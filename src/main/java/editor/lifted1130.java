/*
 * Returns eval_0_1 of test's value with the incoming term as argument, or null when test holds no
 * value or evaluation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1130 extends Strategy 
{ 
  
TermReference test;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if(test.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, test.value, term);
    if(term == null)
      return null;

    return term;
  }



}
