/*
 * Wraps a path in a new Step node whose children are the old path and the given step, so calls
 * nest: p, then Step(p, s1), then Step(Step(p, s1), s2).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  // p -> Step(p, step)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step)
  {
    context.push("extendAPath_0_1");
    term = context.getFactory().makeAppl(editor_2._consStep_2, new IStrategoTerm[] {term, step});
    context.popOnSuccess();
    return term;
  }
}
