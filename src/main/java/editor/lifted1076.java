/*
 * Parent side of fork_and_wait_extended_3_0. Given (pid, input), it waits for that process and
 * applies childFinish to input only when the first child of waitpid's result is 0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.waitpid_0_0;

final class lifted1076 extends Strategy 
{ 
  
Strategy childFinish;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The input is saved first because term is overwritten by waitpid's result.
    IStrategoTerm input = term.getSubterm(1);
    term = waitpid_0_0.instance.invoke(context, term.getSubterm(0));
    if(term == null || ((IStrategoInt)term.getSubterm(0)).intValue() != 0)
      return null;
    term = childFinish.invoke(context, input);
    if(term == null)
      return null;

    return term;
  }



}
