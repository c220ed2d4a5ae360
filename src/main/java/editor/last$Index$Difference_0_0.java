package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  // (p1, p2) in the same list -> index of p2 minus index of p1. A path ends in AbbrIndexStep(i) at element i of its list,
  // or is the list itself (index 0): an addition is located at its list (derive-Transformation-List-Recursive).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("lastIndexDifference_0_0");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm p1 = term.getSubterm(0);
      IStrategoTerm p2 = term.getSubterm(1);
      IStrategoTerm i = combine$Index$Step_0_0.index(p1);
      IStrategoTerm j = combine$Index$Step_0_0.index(p2);
      IStrategoTerm list1 = i == null ? p1 : p1.getSubterm(0);
      IStrategoTerm list2 = j == null ? p2 : p2.getSubterm(0);
      if (list1.match(list2))
      {
        term = context.getFactory().makeInt((j == null ? 0 : ((IStrategoInt)j).intValue()) - (i == null ? 0 : ((IStrategoInt)i).intValue()));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
