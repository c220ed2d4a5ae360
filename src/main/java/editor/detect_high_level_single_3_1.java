/*
 * Handles one (head, ot) pair. It builds the tuple (head, pi), runs c on it and binds the result
 * in j_i. It then applies a lifted1050 closure, which captures f, g, j_i and i, to the first
 * subterm of ot on which it succeeds, so the head's result is shared with that step. The call
 * fails if the term is not a 2-tuple, pi is null, c fails, or no subterm of ot succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class detect_high_level_single_3_1 extends Strategy 
{ 
 public static detect_high_level_single_3_1 instance = new detect_high_level_single_3_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy c, Strategy f, Strategy g, IStrategoTerm pi)
 {
  ITermFactory factory = context.getFactory();
  TermReference i = new TermReference(pi);
  context.push("detect_high_level_single_3_1");
  IStrategoTerm head = null;
  IStrategoTerm ot = null;
  TermReference j_i = new TermReference();
  if(!(term.getTermType() == IStrategoTerm.TUPLE))
  {
   context.popOnFailure();
   return null;
  }
  if(!(term.getSubtermCount() == 2))
  {
   context.popOnFailure();
   return null;
  }
  head = term.getSubterm(0);
  ot = term.getSubterm(1);
  {
   if(!(i.value != null))
   {
    context.popOnFailure();
    return null;
   }
  }
  term = factory.makeTuple(new IStrategoTerm[]{head, i.value});
  term = c.invoke(context, term);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  // j_i is created empty above, so this branch always binds it here.
  if(j_i.value == null)
  {
   j_i.value = term;
  }
  else if(j_i.value != term && !j_i.value.match(term))
  {
   context.popOnFailure();
   return null;
  }
  lifted1050 lifted1050_0_global = new lifted1050();
  lifted1050_0_global.n_544 = f;
  lifted1050_0_global.o_544 = g;
  lifted1050_0_global.l_544 = j_i;
  lifted1050_0_global.i_544 = i;
  term = SRTS_one.instance.invoke(context, ot, lifted1050_0_global);
  if(term != null)
  {
   context.popOnSuccess();
   return term;
  }
  context.popOnFailure();
  return null;
 }
}
