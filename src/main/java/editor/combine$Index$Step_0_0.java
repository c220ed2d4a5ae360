/*
 * Merges the last two index steps of a path into one by adding their indexes. It also provides
 * index, which other transformation code uses to read the trailing index of a path. Only the last
 * two steps are examined, and the strategy never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  // Step(Step(p, AbbrIndexStep(i)), AbbrIndexStep(j)) -> Step(p, AbbrIndexStep(i + j)); other paths stay as they are
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    // j is the last index; without one the path is returned unchanged.
    IStrategoTerm j = index(term);
    if (j != null)
    {
      IStrategoTerm i = index(term.getSubterm(0));
      if (i != null)
      {
        // For example, Step(Step(p, AbbrIndexStep(2)), AbbrIndexStep(3)) gives AbbrIndexStep(5)
        // over p, and p itself is not combined further. The rebuilt Step carries no annotations
        // from the input.
        IStrategoTerm sum = context.getFactory().makeInt(((IStrategoInt)i).intValue() + ((IStrategoInt)j).intValue());
        term = context.getFactory().makeAppl(editor_2._consStep_2, new IStrategoTerm[] {term.getSubterm(0).getSubterm(0),
          context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] {sum})});
      }
    }
    context.popOnSuccess();
    return term;
  }

  // The i of Step(_, AbbrIndexStep(i)), or null
  static IStrategoTerm index(IStrategoTerm path)
  {
    if (path.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)path).getConstructor() == editor_2._consStep_2)
    {
      IStrategoTerm step = path.getSubterm(1);
      // The INT check makes the later IStrategoInt casts valid, and a non-integer index counts as
      // no index.
      if (step.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)step).getConstructor() == editor_2._consAbbrIndexStep_1
          && step.getSubterm(0).getTermType() == IStrategoTerm.INT)
      {
        return step.getSubterm(0);
      }
    }
    return null;
  }
}
