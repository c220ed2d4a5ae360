/*
 * Computes a weight by trying custom$Weight_0_0 on the term and, only if that fails,
 * default$Weight_0_0 on the same input; if both fail the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("computeWeight_0_0");

    IStrategoTerm input = null; 

    // Try the custom weight first, fall back to the default weight
    input = term; 
    term = custom$Weight_0_0.instance.invoke(context, term); 
    if (term == null) 
    { 
      // A failed call leaves null in term, so the saved input is restored before the fallback
      // runs.
      term = input; 
      term = default$Weight_0_0.instance.invoke(context, term); 
      if (term == null) 
      { 
        context.popOnFailure(); 
        return null; 
      } 
    } 
    context.popOnSuccess(); 
    return term; 
  } 
}
