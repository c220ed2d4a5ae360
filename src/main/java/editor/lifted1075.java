/*
 * Child side of a fork: runs childStrategy and then childContinuation on its result, failing if
 * either fails. fork_3_0 and fork_and_wait_extended_3_0 set both fields before handing it to
 * fork_2_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1075 extends Strategy 
{ 
  
Strategy childStrategy;
Strategy childContinuation;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = childStrategy.invoke(context, term);
    if(term == null)
      return null;
    term = childContinuation.invoke(context, term);
    if(term == null)
      return null;

    return term;
  }



}
