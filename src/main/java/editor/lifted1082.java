/*
 * Applies instanceof$Non$Optimized_0_1 to the current term, with the value held in typeTerm as its
 * term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1082 extends Strategy 
{ 
  
TermReference typeTerm;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
     
    term = instanceof$Non$Optimized_0_1.instance.invoke(context, term, typeTerm.value);
    // A null result from that strategy means failure and is passed straight on.
    if(term == null)
      return null;

    return term;
  }



}
