/*
 * Applies advance-Transformation with the fixed transformation t to each element of the input list
 * through map, yielding the list of rewritten transformations. Fails if map fails, for example on
 * a non-list input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  // map(advance-Transformation(|t))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
  {
    context.push("advanceTransformations_0_1");
    final AdvanceTransform advanceTransform = new AdvanceTransform();
    // t reaches the per-element strategy through this TermReference field rather than through a
    // captured variable.
    advanceTransform.transformation = new TermReference(t);
    term = map_1_0.instance.invoke(context, term, advanceTransform);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
