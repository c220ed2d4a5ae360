/*
 * Replaces the current term by the replacement argument but gives it the current term's
 * annotations, which take the place of any the replacement had; it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitute$With_0_1 extends Strategy 
{ 
  public static substitute$With_0_1 instance = new substitute$With_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm replacement)
  {
    context.push("substituteWith_0_1");
    term = context.getFactory().annotateTerm(replacement, term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
