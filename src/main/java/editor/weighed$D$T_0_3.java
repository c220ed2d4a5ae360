/*
 * Derives a transformation between two terms under a weight bound. It records the bound and the
 * pair's node count as dynamic rules, then runs derive$Transformation from the root path. Finally
 * it checks the result against the same bound with bound$On$Weight, and a failure of either step
 * makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  // rules(TransformationDetectionWeightBound := bound; NrNodes := <size> (first, second));
  // <derive-Transformation(|RootPath(), bound)> (first, second); bound-On-Weight(|bound)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstTerm, IStrategoTerm secondTerm, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("weighedDT_0_3");
    // The pair (first, second) is the current term for both rule settings and the input to the
    // size count and the derivation.
    term = termFactory.makeTuple(new IStrategoTerm[] {firstTerm, secondTerm});
    dr_set_rule_0_3.instance.invoke(context, term, editor_2.const487, editor_2.constCons37, termFactory.makeTuple(new IStrategoTerm[] {editor_2.const488, bound}));
    // Both rules are set before derivation, so any lookup of them during derive$Transformation
    // sees this call's values. No rule scope is opened here, so the rules stay set after a failure
    // too.
    dr_set_rule_0_3.instance.invoke(context, term, editor_2.const489, editor_2.constCons37,
      termFactory.makeTuple(new IStrategoTerm[] {editor_2.const490, termFactory.makeInt(so$How$Small$Is$This$Node$Relatively_0_0.size(term))}));
    term = derive$Transformation_0_2.instance.invoke(context, term, editor_2.constRootPath0, bound);
    if (term != null)
    {
      // the arguments of a constructor are derived under the same bound: their product must keep to it too
      term = bound$On$Weight_0_1.instance.invoke(context, term, bound);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
