/*
 * Runs eval_0_1 on the operand's term with the node's term as argument, ignoring the incoming
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1149 extends Strategy 
{ 
  
TermReference operand;
TermReference node;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An empty operand reference fails the strategy before eval_0_1 runs.
    if(operand.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, operand.value, node.value);
    if(term == null)
      return null;

    return term;
  }



}
