/*
 * Runs the list-level detection with three fixed strategies and passes pi through unchanged. It
 * returns that result, or null on failure, and pops the context frame either way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect$Push$Feature_0_1 extends Strategy 
{ 
 public static detect$Push$Feature_0_1 instance = new detect$Push$Feature_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pi)
 {
  context.push("detectPushFeature_0_1");
  // Fails whenever detect_high_level_3_1 fails, for example on a non-list or an empty list.
  term = detect_high_level_3_1.instance.invoke(context, term, attribute$Removed_0_0.instance, attribute$Added_0_0.instance, detect$Push$Feature$C_0_0.instance, pi);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  context.popOnSuccess();
  return term;
 }
}
