/*
 * Accepts only a non-empty list term. It hands that list to detect_high_level_3_2 with the three
 * strategies, pi and a constant from editor_2, and keeps the context frame balanced on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect_high_level_3_1 extends Strategy 
{ 
 public static detect_high_level_3_1 instance = new detect_high_level_3_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy isItemSpecial, Strategy c, Strategy f, IStrategoTerm pi)
 {
  context.push("detect_high_level_3_1");
  IStrategoTerm l = null;
  // A tuple or any other non-list term fails here, before anything else is called.
  if(!(term.getTermType() == IStrategoTerm.LIST))
  {
   context.popOnFailure();
   return null;
  }
  // An empty list also fails, so an input of [] never produces a result.
  if(((IStrategoList) term).isEmpty())
  {
   context.popOnFailure();
   return null;
  }
  l = term;
  term = detect_high_level_3_2.instance.invoke(context, l, isItemSpecial, c, f, pi, editor_2.constNil0);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  context.popOnSuccess();
  return term;
 }
}
