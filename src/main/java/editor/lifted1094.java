/*
 * Applies eval_0_1 to the value bound in step, passing the incoming term as its term argument, and
 * returns whatever that evaluation yields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1094 extends Strategy 
{ 
  
TermReference step;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An unbound step makes this strategy fail.
    if(step.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, step.value, term);
    if(term == null)
      return null;

    return term;
  }



}
